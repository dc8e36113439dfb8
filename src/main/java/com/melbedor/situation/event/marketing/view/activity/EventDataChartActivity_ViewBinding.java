/*
 * Connects EventDataChartActivity's view fields to the views in its layout and sends clicks on the
 * two filter labels and the back icon to onViewClicked. The constructor looks up each required
 * view by id and casts it to the field's type. It keeps the three clickable views so unbind can
 * detach their listeners. unbind clears every field and listener and works once; a second call
 * throws IllegalStateException.
 */
package com.melbedor.situation.event.marketing.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melbedor.monitor.advertiser.R;

public class EventDataChartActivity_ViewBinding implements Unbinder {
  private EventDataChartActivity target;

  private View viewTvEventFilter;

  private View viewTvEventFilterTime;

  private View viewIvBack;

  /**
   * Each required lookup fails, naming the quoted field or method, when the view is missing or has
   * the wrong type.
   */
  public EventDataChartActivity_ViewBinding(final EventDataChartActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_event_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_event_filter, "field 'tvFilter'", TextView.class);
    viewTvEventFilter = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one rapid double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_filter_time, "field 'tvFilterTime' and method 'onViewClicked'");
    target.tvFilterTime = Utils.castView(view, R.id.tv_event_filter_time, "field 'tvFilterTime'", TextView.class);
    viewTvEventFilterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lcChart = Utils.findRequiredViewAsType(source, R.id.lc_chart, "field 'lcChart'", LineChart.class);
    target.lvSourcePlatform = Utils.findRequiredViewAsType(source, R.id.lv_source_platform, "field 'lvSourcePlatform'", ListView.class);
    target.layoutBottomType = Utils.findRequiredViewAsType(source, R.id.layout_bottom_type, "field 'layoutBottomType'", LinearLayout.class);
    target.tvLoadingChartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_chart_empty, "field 'tvLoadingChartEmpty'", TextView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", FrameLayout.class);
    target.layoutChartData = Utils.findRequiredViewAsType(source, R.id.layout_chart_data, "field 'layoutChartData'", LinearLayout.class);
    target.tvLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    EventDataChartActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind reaches the check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFilter = null;
    target.tvFilterTime = null;
    target.ivBack = null;
    target.lcChart = null;
    target.lvSourcePlatform = null;
    target.layoutBottomType = null;
    target.tvLoadingChartEmpty = null;
    target.layoutData = null;
    target.layoutChartData = null;
    target.tvLoadingEmpty = null;

    // The clickable views are kept only so their listeners can be removed here, which drops the
    // listeners' references to the activity.
    viewTvEventFilter.setOnClickListener(null);
    viewTvEventFilter = null;
    viewTvEventFilterTime.setOnClickListener(null);
    viewTvEventFilterTime = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
