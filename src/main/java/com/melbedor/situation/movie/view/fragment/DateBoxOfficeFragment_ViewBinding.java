/*
 * Connects DateBoxOfficeFragment to its inflated layout. The constructor finds each annotated view
 * in source by id and stores it in the fragment's matching field. It also routes taps on the
 * quota-setting text through a debouncing listener to onViewClicked. unbind undoes both steps, and
 * it may run only once per instance, because the first call clears target.
 */
package com.melbedor.situation.movie.view.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.movie.view.component.MyHorizontalScrollView;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;

/**
 * 日票房数据表格ViewBinding
 */
public class DateBoxOfficeFragment_ViewBinding implements Unbinder {
    private DateBoxOfficeFragment target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View indexSettingView;

    public DateBoxOfficeFragment_ViewBinding(final DateBoxOfficeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and puts the given
        // description in the message. A layout missing any of these views therefore fails at
        // binding time, not at first use.
        view = Utils.findRequiredView(source, R.id.tv_index_setting, "field 'tvIndexSetting' and method 'onViewClicked'");
        // The same view is stored in the field and also given the click handler below.
        target.tvIndexSetting = Utils.castView(view, R.id.tv_index_setting, "field 'tvIndexSetting'", TextView.class);
        indexSettingView = view;
        // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession, so
        // a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.layoutBoxOffice = Utils.findRequiredViewAsType(source, R.id.layout_movie_box_office, "field 'layoutBoxOffice'", LinearLayout.class);
        target.vDivideLine = Utils.findRequiredView(source, R.id.view_divide_line, "field 'vDivideLine'");
        target.layoutTableHeader = Utils.findRequiredViewAsType(source, R.id.layout_table_header, "field 'layoutTableHeader'", LinearLayout.class);
        target.rvLeftList = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'rvLeftList'", RecyclerView.class);
        target.rvRightList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'rvRightList'", RecyclerView.class);
        target.hsHeaderScroll = Utils.findRequiredViewAsType(source, R.id.hs_header_scroll, "field 'hsHeaderScroll'", MyHorizontalScrollView.class);
        target.hsDataScroll = Utils.findRequiredViewAsType(source, R.id.hs_data_scroll, "field 'hsDataScroll'", MyHorizontalScrollView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", AppBarLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", FrameLayout.class);
        target.tvLoadingFailed = Utils.findRequiredViewAsType(source, R.id.tv_loading_failed, "field 'tvLoadingFailed'", TextView.class);
        target.tvLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'", TextView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
        target.layoutListData = Utils.findRequiredViewAsType(source, R.id.layout_list_data, "field 'layoutListData'", LinearLayout.class);
        target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeDefaultFrameLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied locally and cleared before anything else, so a second unbind throws
        // instead of touching the fragment again.
        DateBoxOfficeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvIndexSetting = null;
        target.layoutBoxOffice = null;
        target.vDivideLine = null;
        target.layoutTableHeader = null;
        target.rvLeftList = null;
        target.rvRightList = null;
        target.hsHeaderScroll = null;
        target.hsDataScroll = null;
        target.layoutTop = null;
        target.layoutData = null;
        target.tvLoadingFailed = null;
        target.tvLoadingEmpty = null;
        target.layoutHeader = null;
        target.layoutListData = null;
        target.layoutSwipe = null;

        // Removing the listener drops the anonymous handler, which holds a reference to the
        // fragment.
        indexSettingView.setOnClickListener(null);
        indexSettingView = null;
    }
}
