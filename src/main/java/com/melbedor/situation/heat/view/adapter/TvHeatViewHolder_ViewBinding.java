/*
 * Connects TvHeatViewHolder's thirteen view fields to views found by id under source. Any missing
 * view, or one of the wrong class, throws at construction with the quoted field name in the
 * message. No listeners are attached here, because the holder sets its click listener itself in
 * bind. unbind nulls every field and may run only once, since a second call finds target already
 * null and throws IllegalStateException.
 */
package com.melbedor.situation.heat.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TvHeatViewHolder_ViewBinding implements Unbinder {
  private TvHeatViewHolder target;

  /**
   * target is kept so unbind can clear the same holder's fields later.
   */
  public TvHeatViewHolder_ViewBinding(TvHeatViewHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'",
        TextView.class);
    target.tvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'tvRankNumber'",
        TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'",
        ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'",
        LinearLayout.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'",
        TextView.class);
    target.tvHeatValue = Utils.findRequiredViewAsType(source, R.id.tv_heat_value, "field 'tvHeatValue'",
        TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'",
        TextView.class);
    target.tvDynamicValue = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_value, "field 'tvDynamicValue'",
        TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'",
        TextView.class);
    target.tvLikeValue = Utils.findRequiredViewAsType(source, R.id.tv_like_value, "field 'tvLikeValue'",
        TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'",
        TextView.class);
    // layout_item is looked up as a ConstraintLayout, so the layout's root item view must have
    // that type.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'",
        ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TvHeatViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvRank = null;
    target.tvRankNumber = null;
    target.ivIcon = null;
    target.tvName = null;
    target.layoutImage = null;
    target.tvHeat = null;
    target.tvHeatValue = null;
    target.tvDynamic = null;
    target.tvDynamicValue = null;
    target.tvLike = null;
    target.tvLikeValue = null;
    target.tvUpdateTime = null;
    target.layoutItem = null;
  }
}
