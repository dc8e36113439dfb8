/*
 * Fills all twelve view fields of the platform heat row holder from its item view: the avatar,
 * account, time, content, bottom strip, three mark text views, three mark image views and the
 * content layout. unbind nulls the same twelve fields. Each lookup is required, so a missing id or
 * a view of another type makes construction throw an error naming the field. The binding keeps its
 * holder until the first unbind and throws on any later one.
 */
package com.melbedor.situation.event.marketing.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlatformHeatDetailViewHolder_ViewBinding implements Unbinder {
  private PlatformHeatDetailViewHolder target;

  public PlatformHeatDetailViewHolder_ViewBinding(PlatformHeatDetailViewHolder target,
      View source) {
    // The holder is kept so unbind can find the fields it must clear.
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The bottom strip and the six mark views are looked up together here, and bind then switches
    // their visibility by the number of marks.
    target.layoutBottom = Utils
        .findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.layoutContent = Utils
        .findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PlatformHeatDetailViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first means a repeated unbind stops at the check above, before it
    // touches any field.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no view references
    // after unbind.
    target.ivIcon = null;
    target.tvAccount = null;
    target.tvTime = null;
    target.tvContent = null;
    target.layoutBottom = null;
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.ivLeft = null;
    target.ivMiddle = null;
    target.ivRight = null;
    target.layoutContent = null;
  }
}
