/*
 * Connects a ProxyReportListViewHolder to its row view. The constructor looks up and type-checks
 * the image and text views by id, stores them in the holder and wires the monitor and report
 * buttons to the holder's shared click handler. unbind clears the fields and both listeners, and
 * may be called only once.
 */
package com.melbedor.proxyer.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ProxyReportListViewHolder_ViewBinding implements Unbinder {
    private ProxyReportListViewHolder target;

    /**
     * Both button views are kept so unbind can detach their listeners; only the monitor button is
     * also a holder field.
     */
    private View btnMonitorView;
    private View btnReportView;

    public ProxyReportListViewHolder_ViewBinding(final ProxyReportListViewHolder target, View source) {
        this.target = target;

        target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
        target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
        target.tvPlanTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_type_title, "field 'tvPlanTypeTitle'", TextView.class);
        target.tvPlanTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_plan_type_value, "field 'tvPlanTypeValue'", TextView.class);
        target.tvPlanNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_name_title, "field 'tvPlanNameTitle'", TextView.class);
        target.tvPlanNameValue = Utils.findRequiredViewAsType(source, R.id.tv_plan_name_value, "field 'tvPlanNameValue'", TextView.class);
        target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
        View view;
        // The description names both the field and the method, so a missing btn_monitor id reports
        // every use that needs it.
        view = Utils.findRequiredView(source, R.id.btn_monitor, "field 'btnMonitor' and method 'onViewClickedContent'");
        target.btnMonitor = Utils.castView(view, R.id.btn_monitor, "field 'btnMonitor'", TextView.class);
        btnMonitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        // btn_report has no field in the holder, so it is looked up only to attach the listener.
        // The handler receives the clicked view and switches on its id.
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClickedContent'");
        btnReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProxyReportListViewHolder target = this.target;
        // Clearing target before anything else makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReport = null;
        target.tvReportTitle = null;
        target.tvPlanTypeTitle = null;
        target.tvPlanTypeValue = null;
        target.tvPlanNameTitle = null;
        target.tvPlanNameValue = null;
        target.tvReportDate = null;
        target.btnMonitor = null;

        btnMonitorView.setOnClickListener(null);
        btnMonitorView = null;
        btnReportView.setOnClickListener(null);
        btnReportView = null;
    }
}
