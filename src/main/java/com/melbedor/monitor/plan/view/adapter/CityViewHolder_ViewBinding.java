/*
 * Fills CityViewHolder's tvName from the row view when built and clears it in unbind. The lookup
 * needs the id to exist and to hold a TextView.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CityViewHolder_ViewBinding implements Unbinder {
  private CityViewHolder target;

  public CityViewHolder_ViewBinding(CityViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_city_select_city_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CityViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
