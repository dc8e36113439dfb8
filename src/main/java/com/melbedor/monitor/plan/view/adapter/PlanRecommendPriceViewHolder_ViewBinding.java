/*
 * Wires PlanRecommendPriceViewHolder to its row: tvPrice is both filled and made clickable, with
 * taps sent to the holder's onClick through a debouncing listener that merges rapid repeat taps.
 * unbind clears the field and removes that listener. clickView is kept only so unbind can reach
 * the same view.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlanRecommendPriceViewHolder_ViewBinding implements Unbinder {
  private PlanRecommendPriceViewHolder target;

  private View clickView;

  public PlanRecommendPriceViewHolder_ViewBinding(final PlanRecommendPriceViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One id serves both the field and the click, so the view is found once as a plain View and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlanRecommendPriceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
