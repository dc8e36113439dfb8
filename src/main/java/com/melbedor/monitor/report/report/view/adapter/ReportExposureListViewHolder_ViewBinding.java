/*
 * Connects a ReportExposureListViewHolder to its four text views by id in the constructor, and
 * clears those fields in unbind.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportExposureListViewHolder_ViewBinding implements Unbinder {

    private ReportExposureListViewHolder target;

    public ReportExposureListViewHolder_ViewBinding(ReportExposureListViewHolder target,
                                                    View source) {
        this.target = target;

        // Each lookup requires the id in the row layout and a TextView there; otherwise it fails
        // and names the quoted field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
        target.tvShowTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_showtime_count, "field 'tvShowTimeCount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportExposureListViewHolder target = this.target;
        // target becomes null after the first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPersonCount = null;
        target.tvShowTimeCount = null;
        target.tvAmount = null;
    }
}
