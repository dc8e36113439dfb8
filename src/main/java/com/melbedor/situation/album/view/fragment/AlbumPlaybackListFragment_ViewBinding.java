/*
 * Fills the fragment's six bound view fields from the inflated layout by id and clears them on
 * unbind. Each lookup through Butterknife's findRequiredViewAsType throws if the id is missing or
 * the view has another type. unbind nulls the target and every field, and a second call throws
 * IllegalStateException. The nulled layoutHeader is what makes the fragment's null guards ignore
 * late presenter callbacks.
 */
package com.melbedor.situation.album.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.movie.view.component.NestPassiveRecyclerView;

public class AlbumPlaybackListFragment_ViewBinding implements Unbinder {
  private AlbumPlaybackListFragment target;

  public AlbumPlaybackListFragment_ViewBinding(AlbumPlaybackListFragment target, View source) {
    this.target = target;

    target.nsScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'nsScroll'", NestedScrollView.class);
    target.rvListHeader = Utils.findRequiredViewAsType(source, R.id.rv_header_list, "field 'rvListHeader'", NestPassiveRecyclerView.class);
    target.rvListLeft = Utils.findRequiredViewAsType(source, R.id.rv_date_list, "field 'rvListLeft'", NestPassiveRecyclerView.class);
    target.layoutDataList = Utils.findRequiredViewAsType(source, R.id.layout_data_list, "field 'layoutDataList'", FrameLayout.class);
    target.tvLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'", TextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlbumPlaybackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsScroll = null;
    target.rvListHeader = null;
    target.rvListLeft = null;
    target.layoutDataList = null;
    target.tvLoadingEmpty = null;
    target.layoutHeader = null;
  }
}
