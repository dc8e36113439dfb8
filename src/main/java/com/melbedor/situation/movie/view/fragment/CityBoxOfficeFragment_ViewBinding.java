/*
 * Binds the fragment's annotated fields to views in its layout and routes clicks on the date
 * buttons and the quota setting button to onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and assigns it directly to the fragment; the four clickable views
 * are also kept here. unbind reverses this once: it clears the fragment's fields and the click
 * listeners, and a second call throws. It must be created after the fragment's view exists and
 * unbound when that view is torn down.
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

public class CityBoxOfficeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CityBoxOfficeFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are already cleared.
     */
    private View viewBeforeDay;
    private View viewDate;
    private View viewAfterDay;
    private View viewIndexSetting;

    /**
     * findRequiredView throws if an id is absent from the layout, using the description string to
     * name the field and method in the message.
     */
    public CityBoxOfficeFragment_ViewBinding(final CityBoxOfficeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_before_day, "field 'tvBeforeDay' and method 'onViewClicked'");
        target.tvBeforeDay = Utils.castView(view, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
        viewBeforeDay = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap on the previous-day
        // button does not move back two days at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_after_day, "field 'tvAfterDay' and method 'onViewClicked'");
        target.tvAfterDay = Utils.castView(view, R.id.tv_after_day, "field 'tvAfterDay'", TextView.class);
        viewAfterDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_index_setting, "field 'tvIndexSetting' and method 'onViewClicked'");
        target.tvIndexSetting = Utils.castView(view, R.id.tv_index_setting, "field 'tvIndexSetting'", TextView.class);
        viewIndexSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are only assigned to fields; they get no listeners.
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
        CityBoxOfficeFragment target = this.target;
        // Only the first call proceeds; any later call fails here before touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the destroyed view tree be released while the fragment itself
        // lives on.
        target.tvBeforeDay = null;
        target.tvDate = null;
        target.tvAfterDay = null;
        target.tvIndexSetting = null;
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

        // Removing the listeners drops the views' references back to the fragment through the
        // anonymous click handlers.
        viewBeforeDay.setOnClickListener(null);
        viewBeforeDay = null;
        viewDate.setOnClickListener(null);
        viewDate = null;
        viewAfterDay.setOnClickListener(null);
        viewAfterDay = null;
        viewIndexSetting.setOnClickListener(null);
        viewIndexSetting = null;
    }
}
