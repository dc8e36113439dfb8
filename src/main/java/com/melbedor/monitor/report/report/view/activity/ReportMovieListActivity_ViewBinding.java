/*
 * Binds a ReportMovieListActivity: the constructor takes tvTitle from the source view and sends
 * iv_back taps to onClick. It keeps the back view so that unbind can remove its listener later.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportMovieListActivity_ViewBinding implements Unbinder {
    private ReportMovieListActivity target;
    private View backView;

    /**
     * source is the root to search, and the lookups below throw if either id is absent from it.
     */
    public ReportMovieListActivity_ViewBinding(final ReportMovieListActivity target, View source) {
        this.target = target;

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
        ReportMovieListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Nulling the field ends the activity's hold on the TextView once it is unbound.
            target.tvTitle = null;

            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
