/*
 * Links an ActorHeatViewHolder to its row view. The constructor looks up each of the twelve views
 * by id and stores it in the matching holder field. unbind nulls all twelve fields and forgets the
 * holder, and it can run only once.
 */
package com.melbedor.situation.heat.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ActorHeatViewHolder_ViewBinding implements Unbinder {
	private ActorHeatViewHolder target;

	public ActorHeatViewHolder_ViewBinding(ActorHeatViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is missing from the row or the view has the
		// wrong type. The quoted field name is used in that error message.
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
		target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
		target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
	}

	/**
	 * The holder reference is cleared before its fields. A second call therefore finds it null and
	 * throws instead of clearing the fields again.
	 */
	@Override
	public void unbind() {
		ActorHeatViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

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
