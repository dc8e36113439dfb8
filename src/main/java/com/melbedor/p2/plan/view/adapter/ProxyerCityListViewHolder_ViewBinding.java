/*
 * Finds and later clears the tvCinemaCount view of a ProxyerCityListViewHolder, on top of the
 * parent's bindings.
 */
package com.melbedor.p2.plan.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.plan.view.adapter.CityViewHolder_ViewBinding;

public class ProxyerCityListViewHolder_ViewBinding extends CityViewHolder_ViewBinding {
  private ProxyerCityListViewHolder target;

  public ProxyerCityListViewHolder_ViewBinding(ProxyerCityListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the layout has no tv_cinema_count TextView, so the row
    // layout must define it.
    target.tvCinemaCount = Utils.findRequiredViewAsType(source, R.id.tv_cinema_count, "field 'tvCinemaCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProxyerCityListViewHolder target = this.target;
    // A second unbind throws. This class's own field is cleared before super.unbind clears the
    // parent's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCinemaCount = null;

    super.unbind();
  }
}
