/*
 * Finds the detail screen's title, three circle label and value text views and the app bar inside
 * a source view, stores each on the activity, and routes clicks on the back icon to the activity's
 * onClick. The binding keeps the activity and the back view so that unbind can later null the
 * activity's fields and detach the listener. unbind can run once per binding, and a second call
 * throws.
 */
package com.melbedor.situation.event.marketing.view.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlatformHeatDetailActivity_ViewBinding implements Unbinder {
  private PlatformHeatDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs on it.
   */
  private View viewBack;

  public PlatformHeatDetailActivity_ViewBinding(final PlatformHeatDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: if an id is absent from the source view or its view has another
    // type, construction throws an error naming the field, and the fields after it stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeftCircle = Utils.findRequiredViewAsType(source, R.id.tv_left_circle, "field 'tvLeftCircle'", TextView.class);
    target.tvLeftCircleValue = Utils
        .findRequiredViewAsType(source, R.id.tv_left_circle_value, "field 'tvLeftCircleValue'", TextView.class);
    target.tvMiddleCircle = Utils
        .findRequiredViewAsType(source, R.id.tv_middle_circle, "field 'tvMiddleCircle'", TextView.class);
    target.tvMiddleCircleValue = Utils
        .findRequiredViewAsType(source, R.id.tv_middle_circle_value, "field 'tvMiddleCircleValue'", TextView.class);
    target.tvRightCircle = Utils
        .findRequiredViewAsType(source, R.id.tv_right_circle, "field 'tvRightCircle'", TextView.class);
    target.tvRightCircleValue = Utils
        .findRequiredViewAsType(source, R.id.tv_right_circle_value, "field 'tvRightCircleValue'", TextView.class);
    target.layoutAppbar = Utils
        .findRequiredViewAsType(source, R.id.layout_appbar, "field 'layoutAppbar'", AppBarLayout.class);
    view = Utils
        .findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on back does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlatformHeatDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before nulling the fields makes any later unbind hit the check above
    // and throw.
    this.target = null;

    target.tvTitle = null;
    target.tvLeftCircle = null;
    target.tvLeftCircleValue = null;
    target.tvMiddleCircle = null;
    target.tvMiddleCircleValue = null;
    target.tvRightCircle = null;
    target.tvRightCircleValue = null;
    target.layoutAppbar = null;

    // Detaching the listener drops the back view's reference to the activity through the anonymous
    // listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
