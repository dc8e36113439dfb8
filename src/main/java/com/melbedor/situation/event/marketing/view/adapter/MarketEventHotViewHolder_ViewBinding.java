/*
 * Fills the hot ranking holder's badge, rank, title, value and row views from its item view, and
 * nulls them again on unbind. Each lookup requires its id to exist with the stated type. Otherwise
 * construction throws with the field named.
 */
package com.melbedor.situation.event.marketing.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.event.marketing.view.component.RoundCornerLayout;

public class MarketEventHotViewHolder_ViewBinding implements Unbinder {
  private MarketEventHotViewHolder target;

  /**
   * The holder is kept so that unbind knows which fields to clear.
   */
  public MarketEventHotViewHolder_ViewBinding(MarketEventHotViewHolder target, View source) {
    this.target = target;

    target.layoutCorner = Utils
        .findRequiredViewAsType(source, R.id.layout_rank, "field 'layoutCorner'", RoundCornerLayout.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.layoutItem = Utils
        .findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketEventHotViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first turns a second unbind into the IllegalStateException above,
    // instead of a silent repeat.
    this.target = null;

    target.layoutCorner = null;
    target.tvRank = null;
    target.tvTitle = null;
    target.tvHot = null;
    target.layoutItem = null;
  }
}
