/*
 * Assigns the four views of a date row to PlaybackDateViewHolder's fields, each looked up by id
 * and cast to the expected class. unbind nulls them and marks the binding as cleared, so calling
 * it again throws IllegalStateException.
 */
package com.melbedor.situation.song.view.adapter;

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

    // A missing id or a view of another class fails the whole bind with an exception naming the
    // field.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'",
        ConstraintLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tvWeek'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaybackDateViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a repeat unbind is caught by the check above.
    this.target = null;

    target.layoutItem = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvMark = null;
  }
}
