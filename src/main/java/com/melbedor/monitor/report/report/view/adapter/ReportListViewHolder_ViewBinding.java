/*
 * Connects a ReportListViewHolder to its row. The constructor assigns six view fields by id and
 * attaches debouncing click listeners to the monitor and report buttons, each forwarding to
 * onViewClickedContent. unbind nulls the fields and detaches both listeners using the button
 * references kept here.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportListViewHolder_ViewBinding implements Unbinder {

    private ReportListViewHolder target;

    /**
     * Kept so unbind can remove the listener; the report button has no field on the holder, so
     * this class is the only place holding it.
     */
    private View monitorButton;

    private View reportButton;

    public ReportListViewHolder_ViewBinding(final ReportListViewHolder target, View source) {
        this.target = target;

        target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
        target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
        target.tvPlanTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_type_title, "field 'tvPlanTypeTitle'", TextView.class);
        target.tvPlanTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_plan_type_value, "field 'tvPlanTypeValue'", TextView.class);
        target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
        View view;
        // One lookup serves both as the btnMonitor field and as the click source; castView checks
        // that it is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_monitor, "field 'btnMonitor' and method 'onViewClickedContent'");
        target.btnMonitor = Utils.castView(view, R.id.btn_monitor, "field 'btnMonitor'", TextView.class);
        monitorButton = view;
        // DebouncingOnClickListener passes the click on through doClick, which forwards the
        // clicked view so the holder can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        // btn_report only gets a listener and is not stored on the holder, so any view type is
        // accepted.
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClickedContent'");
        reportButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReport = null;
        target.tvReportTitle = null;
        target.tvPlanTypeTitle = null;
        target.tvPlanTypeValue = null;
        target.tvReportDate = null;
        target.btnMonitor = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the unbound holder.
        monitorButton.setOnClickListener(null);
        monitorButton = null;
        reportButton.setOnClickListener(null);
        reportButton = null;
    }
}
