/*
 * Connects AutoPlanActivity's two annotated views to its layout. Each is looked up as a required
 * view, cast to its field type and given a debouncing click listener that forwards to onClick.
 * unbind reverses this once, clearing the fields and listeners, and throws if it is called again.
 */
package com.melbedor.monitor.plan.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AutoPlanActivity_ViewBinding implements Unbinder {
  private AutoPlanActivity target;

  private View ivBackView;
  private View tvStartView;

  public AutoPlanActivity_ViewBinding(final AutoPlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept so that unbind can detach its listener after the target field has been
    // cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AutoPlanActivity target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // touching cleared views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvStart = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
