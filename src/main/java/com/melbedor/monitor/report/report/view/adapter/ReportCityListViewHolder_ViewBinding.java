/*
 * Connects a ReportCityListViewHolder to its four text views by id when constructed, and nulls
 * those fields in unbind.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportCityListViewHolder_ViewBinding implements Unbinder {

    private ReportCityListViewHolder target;

    public ReportCityListViewHolder_ViewBinding(ReportCityListViewHolder target,
                                                View source) {
        this.target = target;

        // A missing id or a view that is not a TextView makes the lookup fail, and the quoted
        // field name appears in the error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
        target.tvShowTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_showtime_count, "field 'tvShowTimeCount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportCityListViewHolder target = this.target;
        // The first unbind clears target, so any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPersonCount = null;
        target.tvShowTimeCount = null;
        target.tvAmount = null;
    }
}
