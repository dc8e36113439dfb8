/*
 * Looks up each view of a brand or music row by id and stores it in the matching ViewHolder field.
 * unbind clears those fields once.
 */
package com.melbedor.situation.actor.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ActorAnalysisBrandListViewHolder_ViewBinding implements Unbinder {
    private ActorAnalysisBrandListViewHolder target;

    public ActorAnalysisBrandListViewHolder_ViewBinding(ActorAnalysisBrandListViewHolder target, View source) {
        this.target = target;

        // A missing id makes the lookup fail with the quoted field description.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ActorAnalysisBrandListViewHolder target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvIndustry = null;
        target.layoutItem = null;
    }
}
