/*
 * Attaches a ReportExposureListActivity to its views: the constructor looks up tv_title into
 * tvTitle and wires iv_back to onClick, and unbind releases both references.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportExposureListActivity_ViewBinding implements Unbinder {
    private ReportExposureListActivity target;
    private View backView;

    public ReportExposureListActivity_ViewBinding(final ReportExposureListActivity target, View source) {
        this.target = target;

        // The type-checked lookup fails at once if tv_title is missing or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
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
        ReportExposureListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvTitle = null;

            // The listener is removed before the view reference is dropped, because the listener
            // is what keeps the activity reachable from the view.
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
