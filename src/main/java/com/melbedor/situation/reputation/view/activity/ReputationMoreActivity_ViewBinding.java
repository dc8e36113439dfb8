/*
 * Binds ReputationMoreActivity's title, title bar and swipe layout by id as required views. Taps
 * on the back button go through a debouncing listener to the activity's no-argument onClick.
 * unbind clears those fields and the listener, and throws if called a second time.
 */
package com.melbedor.situation.reputation.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;

public class ReputationMoreActivity_ViewBinding implements Unbinder {
  private ReputationMoreActivity target;

  /**
   * Kept only so unbind can remove its listener, since the back button has no field on the
   * activity.
   */
  private View viewIvBack;

  public ReputationMoreActivity_ViewBinding(final ReputationMoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
    target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeDefaultFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReputationMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutBarTitle = null;
    target.layoutSwipe = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
