/*
 * Binds the views and click handlers of a tab screen onto its activity's fields, and reads a color
 * array from resources. The constructor finds each required view in the source hierarchy, casts it
 * and stores it on the target. It also wires the back and right icons to the target's handlers.
 * unbind reverses this once and rejects a second call.
 */
package com.melbedor.situation.heat.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class HeatSongTabActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HeatSongTabActivity target;

  /**
   * Kept so unbind can detach the click listener from the right icon.
   */
  private View viewIvRight;

  private View viewIvBack;

  public HeatSongTabActivity_ViewBinding(final HeatSongTabActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClickContent'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickContent(v);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedTitle'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle();
      }
    });
    // The color array comes from resources rather than the layout, and unbind leaves it on the
    // target.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.arrTitleColor = res.getIntArray(R.array.tab_nav_like_color);
  }

  @Override
  public void unbind() {
    HeatSongTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.layoutTab = null;
    target.vpContainer = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
