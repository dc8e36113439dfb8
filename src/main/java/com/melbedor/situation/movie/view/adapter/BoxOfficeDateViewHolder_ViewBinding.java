/*
 * Assigns the four BoxOfficeDateViewHolder view fields from the row layout by id. On unbind it
 * clears the holder reference before nulling those fields, so a repeated unbind fails fast with
 * IllegalStateException.
 */
package com.melbedor.situation.movie.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class BoxOfficeDateViewHolder_ViewBinding implements Unbinder {
    private BoxOfficeDateViewHolder target;

    public BoxOfficeDateViewHolder_ViewBinding(BoxOfficeDateViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent or the view is not of the requested class, and
        // names the quoted field in the error.
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tvWeek'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    }

    @Override
    public void unbind() {
        BoxOfficeDateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutItem = null;
        target.tvDate = null;
        target.tvWeek = null;
        target.tvMark = null;
    }
}
