/*
 * Looks up the single LinearLayout that SongHeatDataViewHolder fills with value cells, and clears
 * it on unbind. A second unbind throws IllegalStateException.
 */
package com.melbedor.situation.heat.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SongHeatDataViewHolder_ViewBinding implements Unbinder {
  private SongHeatDataViewHolder target;

  public SongHeatDataViewHolder_ViewBinding(SongHeatDataViewHolder target, View source) {
    this.target = target;

    // Throws if layout_item is absent or is not a LinearLayout.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SongHeatDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
  }
}
