/*
 * Connects CompanyDetailActivity to its layout. The constructor finds the back icon and title
 * inside the given root view and assigns them to the activity's fields. It routes back-icon clicks
 * to onViewClickedTitle. unbind reverses all of this and may run only once.
 */
package com.melbedor.monitor.user.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.user.R;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
    private CompanyDetailActivity target;

    private View viewIvBack;

    public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // A debounced listener turns rapid repeated taps into a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyDetailActivity target = this.target;
        // A second unbind fails at once instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;

        // Detaching the listener drops its hold on the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
