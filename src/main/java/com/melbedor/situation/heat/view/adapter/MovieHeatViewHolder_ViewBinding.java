/*
 * Assigns each MovieHeatViewHolder view field from the row layout and clears them on unbind. Every
 * id must be found or construction throws. unbind is allowed once, and a second call throws
 * IllegalStateException.
 */
package com.melbedor.situation.heat.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * ButterKnife.bind in MovieHeatViewHolder's constructor finds this class by name, so the two class
 * names must stay matched.
 */
public class MovieHeatViewHolder_ViewBinding implements Unbinder {
  private MovieHeatViewHolder target;

  public MovieHeatViewHolder_ViewBinding(MovieHeatViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id throws with the quoted field name in its message, and
    // the class argument casts the found view.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'tvRankNumber'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    target.tvHeatValue = Utils.findRequiredViewAsType(source, R.id.tv_heat_value, "field 'tvHeatValue'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicValue = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_value, "field 'tvDynamicValue'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvLikeValue = Utils.findRequiredViewAsType(source, R.id.tv_like_value, "field 'tvLikeValue'", TextView.class);
    // tvUpdateTime must exist in every row layout, even though bind shows it only at position 0.
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MovieHeatViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.tvRank = null;
    target.tvRankNumber = null;
    target.ivIcon = null;
    target.tvName = null;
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
