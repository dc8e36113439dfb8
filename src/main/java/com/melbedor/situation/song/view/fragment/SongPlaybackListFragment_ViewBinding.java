/*
 * Fills the six view fields of a SongPlaybackListFragment from a root view by id and type, and
 * clears them again on unbind. findRequiredViewAsType names the field in its error, so a missing
 * or mistyped view fails while binding rather than later. unbind may run only once. It sets the
 * fields to null, and SongPlaybackListFragment checks for null to drop callbacks that arrive
 * afterwards.
 */
package com.melbedor.situation.song.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.movie.view.component.NestPassiveRecyclerView;

public class SongPlaybackListFragment_ViewBinding implements Unbinder {
    private SongPlaybackListFragment target;

    public SongPlaybackListFragment_ViewBinding(SongPlaybackListFragment target, View source) {
        this.target = target;

        target.nsScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'nsScroll'",  NestedScrollView.class);
        target.rvListLeft = Utils.findRequiredViewAsType(source, R.id.rv_date_list, "field 'rvListLeft'",  NestPassiveRecyclerView.class);
        target.layoutDataList = Utils.findRequiredViewAsType(source, R.id.layout_data_list, "field 'layoutDataList'",  FrameLayout.class);
        target.rvListHeader = Utils.findRequiredViewAsType(source, R.id.rv_header_list, "field 'rvListHeader'",  NestPassiveRecyclerView.class);
        target.tvLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'",  TextView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'",  LinearLayout.class);
    }

    @Override
    public void unbind() {
        SongPlaybackListFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder lets go of the fragment before the fields are cleared.
        this.target = null;

        target.nsScroll = null;
        target.rvListLeft = null;
        target.layoutDataList = null;
        target.rvListHeader = null;
        target.tvLoadingEmpty = null;
        target.layoutHeader = null;
    }
}
