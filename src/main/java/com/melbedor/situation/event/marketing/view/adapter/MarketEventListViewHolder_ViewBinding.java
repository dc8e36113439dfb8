/*
 * Fills the event row holder's type, time, content and content layout views from its item view,
 * and nulls them on unbind. A missing id or a wrong view type makes construction throw with the
 * field named. unbind works once, and a second call throws.
 */
package com.melbedor.situation.event.marketing.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class MarketEventListViewHolder_ViewBinding implements Unbinder {
  private MarketEventListViewHolder target;

  public MarketEventListViewHolder_ViewBinding(MarketEventListViewHolder target, View source) {
    // The holder is kept so unbind can null exactly the fields set here.
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutContent = Utils
        .findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketEventListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.layoutContent = null;
  }
}
