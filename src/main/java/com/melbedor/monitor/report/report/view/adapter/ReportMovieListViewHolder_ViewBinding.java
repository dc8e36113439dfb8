/*
 * Connects a ReportMovieListViewHolder to its four text views by id when constructed, and nulls
 * those fields in unbind.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportMovieListViewHolder_ViewBinding implements Unbinder {

    private ReportMovieListViewHolder target;

    public ReportMovieListViewHolder_ViewBinding(ReportMovieListViewHolder target, View source) {
        this.target = target;

        // A lookup fails if the id is absent or is not a TextView, naming the quoted field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
        target.tvShowTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_showtime_count, "field 'tvShowTimeCount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportMovieListViewHolder target = this.target;
        // A second unbind throws because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPersonCount = null;
        target.tvShowTimeCount = null;
        target.tvAmount = null;
    }
}
