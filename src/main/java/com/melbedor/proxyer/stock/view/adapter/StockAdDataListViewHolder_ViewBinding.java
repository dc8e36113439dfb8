/*
 * Connects the StockAdDataListViewHolder view fields to views in the row layout and clears them
 * again on unbind.
 */
package com.melbedor.proxyer.stock.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class StockAdDataListViewHolder_ViewBinding implements Unbinder {
  private StockAdDataListViewHolder target;

  public StockAdDataListViewHolder_ViewBinding(StockAdDataListViewHolder target, View source) {
    this.target = target;

    // Each lookup is by id and expected class; findRequiredViewAsType throws rather than returning
    // null when the view is missing or of another type, naming the quoted field in its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StockAdDataListViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.tvType = null;
    target.layoutItem = null;
  }
}
