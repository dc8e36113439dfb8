/*
 * Connects a ReportCinemaListViewHolder to the five text views of its row by id in the
 * constructor, and clears those holder fields again in unbind.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportCinemaListViewHolder_ViewBinding implements Unbinder {

    private ReportCinemaListViewHolder target;

    public ReportCinemaListViewHolder_ViewBinding(ReportCinemaListViewHolder target,
                                                  View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the row layout or is not a TextView; the
        // quoted field name appears in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
        target.tvShowTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_showtime_count, "field 'tvShowTimeCount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportCinemaListViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets target to null before clearing
        // the fields through the local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCity = null;
        target.tvPersonCount = null;
        target.tvShowTimeCount = null;
        target.tvAmount = null;
    }
}
