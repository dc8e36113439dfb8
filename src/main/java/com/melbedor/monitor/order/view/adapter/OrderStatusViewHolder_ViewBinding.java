/*
 * Connects an OrderStatusViewHolder to its row. The single status-name view is resolved by id,
 * cast to TextView and stored in the holder, and it gets a debounced listener that calls onClick.
 * unbind, allowed once, nulls the field and then detaches the listener through its own kept
 * reference to the view.
 */
package com.melbedor.monitor.order.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class OrderStatusViewHolder_ViewBinding implements Unbinder {
  private OrderStatusViewHolder target;

  private View statusNameView;

  public OrderStatusViewHolder_ViewBinding(final OrderStatusViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_status_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_status_name, "field 'tvName'", TextView.class);
    statusNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderStatusViewHolder target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    statusNameView.setOnClickListener(null);
    statusNameView = null;
  }
}
