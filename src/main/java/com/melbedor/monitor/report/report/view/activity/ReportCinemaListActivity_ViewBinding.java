/*
 * Binds tvTitle and the back button of a ReportCinemaListActivity from the given root view, and
 * clears them again in unbind. A tap on the back button is forwarded to the activity's onClick.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportCinemaListActivity_ViewBinding implements Unbinder {
    private ReportCinemaListActivity target;
    private View backView;

    public ReportCinemaListActivity_ViewBinding(final ReportCinemaListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The description string only appears in the error raised when iv_back is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReportCinemaListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvTitle = null;

            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
