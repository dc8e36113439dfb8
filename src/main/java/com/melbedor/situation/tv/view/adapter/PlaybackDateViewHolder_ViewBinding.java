/*
 * Wires PlaybackDateViewHolder's layoutItem, tvDate, tvWeek and tvMark fields to their views, and
 * clears all four on unbind.
 */
package com.melbedor.situation.tv.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlaybackDateViewHolder_ViewBinding implements Unbinder {
  private PlaybackDateViewHolder target;

  public PlaybackDateViewHolder_ViewBinding(PlaybackDateViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing from the layout or has a different view
    // type. For example, layout_item must be a ConstraintLayout.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tvWeek'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaybackDateViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled, so the holder no longer refers to the views after unbind.
    target.layoutItem = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvMark = null;
  }
}
