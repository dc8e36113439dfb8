/*
 * Wires CitySelectViewHolder to its chip layout. The name and the delete icon are only looked up
 * and type-checked, while the chip container also gets a debounced listener that calls
 * onViewClickedItem. unbind clears the three fields and the listener, and a second call throws.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CitySelectViewHolder_ViewBinding implements Unbinder {
  private CitySelectViewHolder target;

  private View layoutCityClickView;

  public CitySelectViewHolder_ViewBinding(final CitySelectViewHolder target, View source) {
    this.target = target;

    View view;
    // The type check makes a mismatched layout fail at bind time instead of at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_city_select_city_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onViewClickedItem'");
    target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    layoutCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedItem();
      }
    });
    // ivDelete is bound without a listener; the holder only sets its tint.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CitySelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutCity = null;
    target.ivDelete = null;

    // Removing the listener ends its hold on the holder before the reference is cleared.
    layoutCityClickView.setOnClickListener(null);
    layoutCityClickView = null;
  }
}
