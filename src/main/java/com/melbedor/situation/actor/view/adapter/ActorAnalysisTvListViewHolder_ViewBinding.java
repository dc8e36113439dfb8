/*
 * Connects the views of one TV-list row layout to the fields of ActorAnalysisTvListViewHolder
 * through ButterKnife, and lets them be cleared again. The constructor fills every field from the
 * row's root view. unbind drops the holder reference, nulls the same fields, and may run only
 * once.
 */
package com.melbedor.situation.actor.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ActorAnalysisTvListViewHolder_ViewBinding implements Unbinder {
    private ActorAnalysisTvListViewHolder target;

    public ActorAnalysisTvListViewHolder_ViewBinding(ActorAnalysisTvListViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error quoting the field description when the id is missing
        // from the row layout or the view has another type, so the layout and the holder must
        // change together.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvBoxOffice = Utils.findRequiredViewAsType(source, R.id.tv_box_office, "field 'tvBoxOffice'", TextView.class);
        target.tvMarker = Utils.findRequiredViewAsType(source, R.id.tv_marker, "field 'tvMarker'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ActorAnalysisTvListViewHolder target = this.target;
        // A second unbind finds no target left and throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvScore = null;
        target.tvType = null;
        target.tvBoxOffice = null;
        target.tvMarker = null;
        target.layoutItem = null;
    }
}
