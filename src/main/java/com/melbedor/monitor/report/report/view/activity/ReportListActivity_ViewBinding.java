/*
 * Wires a ReportListActivity to its layout: tvTitle comes from tv_title and taps on iv_back call
 * onViewClickedTitle. unbind clears both.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportListActivity_ViewBinding implements Unbinder {
    private ReportListActivity target;
    private View backView;

    public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedTitle'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is not passed on, because onViewClickedTitle takes no
                // parameters, unlike the onClick handlers of the other report screens.
                target.onViewClickedTitle();
            }
        });
    }

    @Override
    public void unbind() {
        ReportListActivity target = this.target;
        if (target == null) {
            // Unbinding twice is rejected: the first call sets target to null, and the second sees
            // that and throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.tvTitle = null;


            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
