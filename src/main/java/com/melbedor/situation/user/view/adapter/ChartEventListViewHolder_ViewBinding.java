/*
 * Finds the holder's event-name view by id and stores it in the holder's field, failing if the
 * view is missing. unbind clears that field and drops the held holder, so it can run only once.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ChartEventListViewHolder_ViewBinding implements Unbinder {
  private ChartEventListViewHolder target;

  public ChartEventListViewHolder_ViewBinding(ChartEventListViewHolder target, View source) {
    this.target = target;

    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartEventListViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventName = null;
  }
}
