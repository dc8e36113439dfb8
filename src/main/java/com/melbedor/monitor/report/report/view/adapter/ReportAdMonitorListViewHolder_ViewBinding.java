/*
 * Connects a ReportAdMonitorListViewHolder to the views in its row. The constructor looks up each
 * required id in the source view and assigns it, cast to the expected type, to the matching holder
 * field. unbind clears those fields again.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportAdMonitorListViewHolder_ViewBinding implements Unbinder {

    private ReportAdMonitorListViewHolder target;

    public ReportAdMonitorListViewHolder_ViewBinding(ReportAdMonitorListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.tvCinemaName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'tvCinemaName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportAdMonitorListViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws. The local copy still lets
        // this call clear the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.ivPlayIcon = null;
        target.tvCinemaName = null;
        target.tvDate = null;
        target.tvInfo = null;
    }
}
