/*
 * Connects the top-three holder to its layout by finding each of its seven views by id, and every
 * one of them must exist. The detail icon and the rival report view also get debouncing click
 * listeners that call the holder's onViewClicked. Those two views are kept in fields so unbind can
 * remove their listeners after nulling the holder's view fields.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melbedor.monitor.advertiser.R;

public class LikeTop3ViewHolder_ViewBinding implements Unbinder {
  private LikeTop3ViewHolder target;

  /**
   * Held so unbind can detach the click listener even after the holder's own field has been
   * nulled.
   */
  private View ivToDetailView;

  private View tvRivalReportView;

  public LikeTop3ViewHolder_ViewBinding(final LikeTop3ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The untyped view is found first because the listener is attached to it, and the holder's
    // field then receives the typed cast.
    view = Utils.findRequiredView(source, R.id.iv_to_detail, "field 'ivToDetail' and method 'onViewClicked'");
    target.ivToDetail = Utils.castView(view, R.id.iv_to_detail, "field 'ivToDetail'", ImageView.class);
    ivToDetailView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lcHeatChart = Utils.findRequiredViewAsType(source, R.id.lc_heat, "field 'lcHeatChart'", LineChart.class);
    target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
    target.tvRivalDynamic = Utils.findRequiredViewAsType(source, R.id.tv_rival_dynamic, "field 'tvRivalDynamic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rival_report, "field 'tvRivalReport' and method 'onViewClicked'");
    target.tvRivalReport = Utils.castView(view, R.id.tv_rival_report, "field 'tvRivalReport'", TextView.class);
    tvRivalReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvChartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_chart_empty, "field 'tvChartEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeTop3ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivToDetail = null;
    target.lcHeatChart = null;
    target.tvTrendTitle = null;
    target.tvRivalDynamic = null;
    target.tvRivalReport = null;
    target.tvChartEmpty = null;

    // Detaching the listeners stops later clicks from reaching the holder after it has been
    // unbound.
    ivToDetailView.setOnClickListener(null);
    ivToDetailView = null;
    tvRivalReportView.setOnClickListener(null);
    tvRivalReportView = null;
  }
}
