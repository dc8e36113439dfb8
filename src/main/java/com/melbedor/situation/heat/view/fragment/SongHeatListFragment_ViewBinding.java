/*
 * Connects SongHeatListFragment's view fields to views in an inflated layout, and disconnects them
 * again. The constructor looks up each required view by id and type and stores it on the target.
 * unbind nulls the same fields and drops the target, and a second unbind throws.
 */
package com.melbedor.situation.heat.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.movie.view.component.MyHorizontalScrollView;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;

public class SongHeatListFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set to null by unbind, which is how a repeated unbind is detected.
     */
    private SongHeatListFragment target;

    /**
     * Each lookup requires the view to exist with the given id and type; the quoted field name
     * goes into the error message when it does not.
     */
    public SongHeatListFragment_ViewBinding(SongHeatListFragment target, View source) {
        this.target = target;

        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.layoutTableHeader = Utils.findRequiredViewAsType(source, R.id.layout_table_header, "field 'layoutTableHeader'", LinearLayout.class);
        target.hsHeaderScroll = Utils.findRequiredViewAsType(source, R.id.hs_header_scroll, "field 'hsHeaderScroll'", MyHorizontalScrollView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
        // rvDateList and rvDataList are two separate lists that come from different ids.
        target.rvDateList = Utils.findRequiredViewAsType(source, R.id.rv_date_list, "field 'rvDateList'", RecyclerView.class);
        target.rvDataList = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rvDataList'", RecyclerView.class);
        // The header and data areas each get their own MyHorizontalScrollView.
        target.hsDataScroll = Utils.findRequiredViewAsType(source, R.id.hs_data_scroll, "field 'hsDataScroll'", MyHorizontalScrollView.class);
        target.layoutListData = Utils.findRequiredViewAsType(source, R.id.layout_list_data, "field 'layoutListData'", LinearLayout.class);
        target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeDefaultFrameLayout.class);
        target.tvLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        SongHeatListFragment target = this.target;
        // Guards against a second unbind: once target is cleared, calling again is treated as an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer holds the fragment even
        // while they are being reset.
        this.target = null;

        // The same eleven fields set in the constructor are nulled here, so the fragment keeps no
        // references to the old view tree.
        target.tvUpdateTime = null;
        target.layoutTableHeader = null;
        target.hsHeaderScroll = null;
        target.layoutHeader = null;
        target.layoutData = null;
        target.rvDateList = null;
        target.rvDataList = null;
        target.hsDataScroll = null;
        target.layoutListData = null;
        target.layoutSwipe = null;
        target.tvLoadingEmpty = null;
    }
}
