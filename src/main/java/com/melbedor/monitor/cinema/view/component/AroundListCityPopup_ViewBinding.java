/*
 * Binds the city popup's list field: it finds the view with id rv_list in the inflated root,
 * failing if it is missing or not a RecyclerView. unbind clears that field, and a second unbind
 * throws.
 */
package com.melbedor.monitor.cinema.view.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * Holding target only until unbind lets the null check below detect a repeated call.
 */
public class AroundListCityPopup_ViewBinding implements Unbinder {
  private AroundListCityPopup target;

  public AroundListCityPopup_ViewBinding(AroundListCityPopup target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AroundListCityPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
