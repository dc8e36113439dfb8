/*
 * Binds views from a layout into fields of InvestmentBoxOfficeFragment and sends clicks on four
 * text views to its onViewClicked method. The constructor looks up each view by id with
 * ButterKnife's Utils, which raises an error naming the field if the id is missing or the view has
 * the wrong type. It keeps its own handles to the clickable views. unbind reverses everything: it
 * clears the fragment's fields and detaches the click listeners, and it may succeed only once per
 * binding.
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
 * Holds the fragment it fills until unbind sets it to null; a null target marks the binding as
 * already cleared.
 */
public class InvestmentBoxOfficeFragment_ViewBinding implements Unbinder {
  private InvestmentBoxOfficeFragment target;

  /**
   * Separate handles to the clickable views, so unbind can still reach them to remove listeners
   * after it has nulled the fragment's fields.
   */
  private View tvBeforeDayView;
  private View tvDateView;
  private View tvAfterDayView;
  private View tvIndexSettingView;

  public InvestmentBoxOfficeFragment_ViewBinding(final InvestmentBoxOfficeFragment target,
      View source) {
    this.target = target;

    View view;
    // The description text is used only in the error message if this id cannot be found, so it
    // names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_before_day, "field 'tvBeforeDay' and method 'onViewClicked'");
    target.tvBeforeDay = Utils.castView(view, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
    tvBeforeDayView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this handler, so the fragment has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_day, "field 'tvAfterDay' and method 'onViewClicked'");
    target.tvAfterDay = Utils.castView(view, R.id.tv_after_day, "field 'tvAfterDay'", TextView.class);
    tvAfterDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_setting, "field 'tvIndexSetting' and method 'onViewClicked'");
    target.tvIndexSetting = Utils.castView(view, R.id.tv_index_setting, "field 'tvIndexSetting'",
        TextView.class);
    tvIndexSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views take no clicks, so a single call both finds and casts each of them and
    // no handle is kept.
    target.layoutTableHeader = Utils.findRequiredViewAsType(source, R.id.layout_table_header, "field 'layoutTableHeader'",
        LinearLayout.class);
    target.rvLeftList = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'rvLeftList'", RecyclerView.class);
    target.rvRightList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'rvRightList'",
        RecyclerView.class);
    target.hsHeaderScroll = Utils.findRequiredViewAsType(source, R.id.hs_header_scroll, "field 'hsHeaderScroll'",
        MyHorizontalScrollView.class);
    target.hsDataScroll = Utils.findRequiredViewAsType(source, R.id.hs_data_scroll, "field 'hsDataScroll'",
        MyHorizontalScrollView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", AppBarLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", FrameLayout.class);
    target.tvLoadingFailed = Utils.findRequiredViewAsType(source, R.id.tv_loading_failed, "field 'tvLoadingFailed'",
        TextView.class);
    target.tvLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'",
        TextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'",
        LinearLayout.class);
    target.layoutListData = Utils.findRequiredViewAsType(source, R.id.layout_list_data, "field 'layoutListData'",
        LinearLayout.class);
    target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'",
        SwipeDefaultFrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a second unbind call fails on
    // the check above rather than clearing fields again.
    InvestmentBoxOfficeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    // Leaves the fragment holding no references to views of the layout that was bound.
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

    // Listeners are removed through the saved handles, because the matching fragment fields were
    // already set to null above.
    tvBeforeDayView.setOnClickListener(null);
    tvBeforeDayView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvAfterDayView.setOnClickListener(null);
    tvAfterDayView = null;
    tvIndexSettingView.setOnClickListener(null);
    tvIndexSettingView = null;
  }
}
