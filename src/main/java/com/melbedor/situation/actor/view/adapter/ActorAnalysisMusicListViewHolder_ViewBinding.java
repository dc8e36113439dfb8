/*
 * Looks up each view of a music row by id and stores it in the matching ViewHolder field. unbind
 * clears those fields once.
 */
package com.melbedor.situation.actor.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ActorAnalysisMusicListViewHolder_ViewBinding implements Unbinder {
    private ActorAnalysisMusicListViewHolder target;

    public ActorAnalysisMusicListViewHolder_ViewBinding(ActorAnalysisMusicListViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The tvScore field is filled from the tv_industry id, matching the annotation in the
        // ViewHolder.
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvScore'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ActorAnalysisMusicListViewHolder target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvScore = null;
        target.layoutItem = null;
    }
}
