/*
 * Looks up each view of a movie or TV row by id and stores it in the matching ViewHolder field.
 * unbind clears all eight fields once.
 */
package com.melbedor.situation.actor.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ActorAnalysisMovieListViewHolder_ViewBinding implements Unbinder {
    private ActorAnalysisMovieListViewHolder target;

    public ActorAnalysisMovieListViewHolder_ViewBinding(ActorAnalysisMovieListViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and cast to the declared type. A missing id fails with the
        // quoted field description.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvBoxOffice = Utils.findRequiredViewAsType(source, R.id.tv_box_office, "field 'tvBoxOffice'", TextView.class);
        // The marker is bound even though movie rows hide it, because the layout is shared with TV
        // rows.
        target.tvMarker = Utils.findRequiredViewAsType(source, R.id.tv_marker, "field 'tvMarker'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ActorAnalysisMovieListViewHolder target = this.target;
        // The target is cleared on the first call, so a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
