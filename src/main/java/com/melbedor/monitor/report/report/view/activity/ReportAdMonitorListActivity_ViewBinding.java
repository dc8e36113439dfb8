/*
 * Links a ReportAdMonitorListActivity to its views: the constructor fills tvTitle and routes taps
 * on iv_back to onClick, and unbind undoes both. It must be built after the layout is set, and
 * unbound only once.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportAdMonitorListActivity_ViewBinding implements Unbinder {
    private ReportAdMonitorListActivity target;
    private View backView;

    public ReportAdMonitorListActivity_ViewBinding(final ReportAdMonitorListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // This is a required lookup, so it fails when the binding is built if the layout has no
        // iv_back, not later when someone taps.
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
        ReportAdMonitorListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.tvTitle = null;


            // Removing the listener releases the anonymous class, which holds the activity through
            // the final target parameter.
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
