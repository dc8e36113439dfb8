/*
 * Connects a ReportCityListActivity to its layout: tv_title becomes tvTitle and a tap on iv_back
 * calls onClick. unbind reverses both, so the views stop referring to the activity.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportCityListActivity_ViewBinding implements Unbinder {
    private ReportCityListActivity target;
    private View backView;

    public ReportCityListActivity_ViewBinding(final ReportCityListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
        // leads to a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReportCityListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means any later call to unbind takes the exception branch.
            this.target = null;

            target.tvTitle = null;

            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
