/*
 * Connects the single layoutItem field of StockAdHeatDataViewHolder to the row view and clears it
 * on unbind.
 */
package com.melbedor.proxyer.stock.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class StockAdHeatDataViewHolder_ViewBinding implements Unbinder {
  private StockAdHeatDataViewHolder target;

  public StockAdHeatDataViewHolder_ViewBinding(StockAdHeatDataViewHolder target, View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockAdHeatDataViewHolder target = this.target;
    // Calling unbind twice throws because the first call nulls target; afterwards the holder's
    // layoutItem is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
  }
}
