/*
 * Wires CalendarSelectActivity's bound views and its onClick handler to a given root view, and
 * releases them in unbind. Cancel and confirm are looked up, cast into their fields and given
 * listeners that call onClick. The cycle label, the date layout and the date text are only looked
 * up and assigned. unbind is single-use: it clears the target's fields and both listeners, and a
 * repeat call throws.
 */
package com.melbedor.monitor.plan.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CalendarSelectActivity_ViewBinding implements Unbinder {
  private CalendarSelectActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same applies to confirmView.
   */
  private View cancelView;

  private View confirmView;

  public CalendarSelectActivity_ViewBinding(final CalendarSelectActivity target, View source) {
    this.target = target;

    View view;
    // If the view is absent from the layout, the description string names the field and the method
    // in the thrown message.
    view = Utils.findRequiredView(source, R.id.tv_calendar_select_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_calendar_select_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores further clicks until its posted re-enable has run, so a
    // quick double tap on cancel or confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectPutCycle = Utils.findRequiredViewAsType(source, R.id.tv_calendar_select_put_cycle, "field 'tvSelectPutCycle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_calendar_select_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_calendar_select_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutDate and tvDate get no listeners, so unbind only nulls their fields.
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_put_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarSelectActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSelectPutCycle = null;
    target.tvConfirm = null;
    target.layoutDate = null;
    target.tvDate = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
