/*
 * Binds the activity's annotated fields to views found under the given root and wires the back
 * button to onViewClicked; unbind later clears them all. The constructor looks up each id as a
 * required view and casts it to the field's type. unbind may run only once, because it nulls
 * target, and a second call throws IllegalStateException.
 */
package com.melbedor.situation.tv.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.movie.view.component.NestPassiveRecyclerView;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;

public class PlaybackMonitorListActivity_ViewBinding implements Unbinder {

  private PlaybackMonitorListActivity target;

  private View ivBackView;

  public PlaybackMonitorListActivity_ViewBinding(final PlaybackMonitorListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so every bound id
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutSwipe = Utils
        .findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeDefaultFrameLayout.class);
    target.layoutContent = Utils
        .findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutAppbar = Utils
        .findRequiredViewAsType(source, R.id.layout_appbar, "field 'layoutAppbar'", AppBarLayout.class);
    target.tvTotalPlayback = Utils
        .findRequiredViewAsType(source, R.id.tv_total_playback, "field 'tvTotalPlayback'", TextView.class);
    target.rvListLeft = Utils
        .findRequiredViewAsType(source, R.id.rv_date_list, "field 'rvListLeft'",
            NestPassiveRecyclerView.class);
    target.layoutDataList = Utils
        .findRequiredViewAsType(source, R.id.layout_data_list, "field 'layoutDataList'", FrameLayout.class);
    target.rvListHeader = Utils
        .findRequiredViewAsType(source, R.id.rv_header_list, "field 'rvListHeader'",
            NestPassiveRecyclerView.class);
    target.nsScroll = Utils
        .findRequiredViewAsType(source, R.id.ns_scroll, "field 'nsScroll'", NestedScrollView.class);
    target.tvLoadingEmpty = Utils
        .findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'", TextView.class);
    target.layoutHeader = Utils
        .findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
    // Bound as a plain View, which matches the field's declared type, so no cast is needed.
    target.layoutListData = Utils.findRequiredView(source, R.id.layout_list_data, "field 'layoutListData'");
    target.tvLoadingFailed = Utils
        .findRequiredViewAsType(source, R.id.tv_loading_failed, "field 'tvLoadingFailed'", TextView.class);

  }

  @Override
  public void unbind() {
    PlaybackMonitorListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutSwipe = null;
    target.layoutContent = null;
    target.layoutAppbar = null;
    target.tvTotalPlayback = null;
    target.rvListLeft = null;
    target.layoutDataList = null;
    target.rvListHeader = null;
    target.nsScroll = null;
    target.tvLoadingEmpty = null;
    target.layoutHeader = null;
    target.layoutListData = null;
    target.tvLoadingFailed = null;

    // The listener is detached through the kept reference, because target.ivBack is already null
    // at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

  }
}
