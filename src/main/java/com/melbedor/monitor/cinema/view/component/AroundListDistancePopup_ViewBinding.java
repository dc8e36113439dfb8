/*
 * Binds the distance popup's list field by finding the view with id rv_list in the inflated root,
 * failing if it is missing or not a RecyclerView. unbind clears the field and throws if called
 * again.
 */
package com.melbedor.monitor.cinema.view.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * target is kept only until unbind so that a repeated call can be detected.
 */
public class AroundListDistancePopup_ViewBinding implements Unbinder {
  private AroundListDistancePopup target;

  public AroundListDistancePopup_ViewBinding(AroundListDistancePopup target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AroundListDistancePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
