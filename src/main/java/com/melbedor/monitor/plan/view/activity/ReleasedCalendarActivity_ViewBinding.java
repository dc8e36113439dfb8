/*
 * Connects ReleasedCalendarActivity to its layout. The constructor looks up each annotated view in
 * source, checks its type and stores it in the activity's field, and for the six clickable views
 * it installs a listener that calls onViewClickedContent. Each clickable view is also kept in a
 * private field so unbind can remove its listener later. unbind clears the activity's view fields
 * and these listeners, and it may run only once.
 */
package com.melbedor.monitor.plan.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReleasedCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ReleasedCalendarActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the five view fields below.
   */
  private View backClickView;

  private View beforeWeekClickView;

  private View afterWeekClickView;

  private View dateRangeClickView;

  private View holidayClickView;

  private View putPlanClickView;

  public ReleasedCalendarActivity_ViewBinding(final ReleasedCalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, and
    // castView fails when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedContent'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and passes the view to the
    // activity's single handler, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // The title needs no listener, so a single typed lookup is enough.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_before_week, "field 'ivBeforeWeek' and method 'onViewClickedContent'");
    target.ivBeforeWeek = Utils.castView(view, R.id.iv_before_week, "field 'ivBeforeWeek'", ImageView.class);
    beforeWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_after_week, "field 'ivAfterWeek' and method 'onViewClickedContent'");
    target.ivAfterWeek = Utils.castView(view, R.id.iv_after_week, "field 'ivAfterWeek'", ImageView.class);
    afterWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onViewClickedContent'");
    target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    dateRangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // tv_holiday gets the same listener even though the activity's handler has no branch for it.
    view = Utils.findRequiredView(source, R.id.tv_holiday, "field 'tvHoliday' and method 'onViewClickedContent'");
    target.tvHoliday = Utils.castView(view, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    holidayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rv_movie_list, "field 'rvMovieList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_put_plan, "field 'tvPutPlan' and method 'onViewClickedContent'");
    target.tvPutPlan = Utils.castView(view, R.id.tv_put_plan, "field 'tvPutPlan'", TextView.class);
    putPlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReleasedCalendarActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from referring to views of this layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivBeforeWeek = null;
    target.ivAfterWeek = null;
    target.tvDateRange = null;
    target.tvHoliday = null;
    target.rvMovieList = null;
    target.tvPutPlan = null;
    target.layoutEmpty = null;

    // Each listener is removed before the view reference is dropped, since the listener holds the
    // target activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    beforeWeekClickView.setOnClickListener(null);
    beforeWeekClickView = null;
    afterWeekClickView.setOnClickListener(null);
    afterWeekClickView = null;
    dateRangeClickView.setOnClickListener(null);
    dateRangeClickView = null;
    holidayClickView.setOnClickListener(null);
    holidayClickView = null;
    putPlanClickView.setOnClickListener(null);
    putPlanClickView = null;
  }
}
