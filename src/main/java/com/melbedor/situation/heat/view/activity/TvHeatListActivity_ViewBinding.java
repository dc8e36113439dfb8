/*
 * Binds the TV heat screen's title text, title bar, pager and tab layout onto its activity, and
 * routes back-icon clicks to onClick. unbind clears those four fields and the back icon's
 * listener. It may run only once, because target is nulled on the first call and a later call
 * throws IllegalStateException.
 */
package com.melbedor.situation.heat.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TvHeatListActivity_ViewBinding implements Unbinder {
  private TvHeatListActivity target;

  /**
   * The back icon has no field on the activity, so this reference is the only way unbind can
   * remove its listener.
   */
  private View viewIvBack;

  public TvHeatListActivity_ViewBinding(final TvHeatListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap calls onClick once
    // rather than finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TvHeatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutBarTitle = null;
    target.vpContainer = null;
    target.layoutTab = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
