/*
 * Looks up the container and the three text views of PlaybackDateViewHolder by id and nulls them
 * on unbind. Binding happens once per holder, and unbind is valid only once after it.
 */
package com.melbedor.situation.album.view.adapter;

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

    // Here layout_item must be a ConstraintLayout, while PlaybackDataViewHolder_ViewBinding needs
    // a LinearLayout under the same id. Each binding therefore matches only its own layout.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tvWeek'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaybackDateViewHolder target = this.target;
    // target is set to null on the next line, so calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvMark = null;
  }
}
