/*
 * Connects CompanyListActivity to its layout. The constructor finds the back icon and title, fills
 * the activity's fields and routes back-icon clicks to onViewClickedTitle. unbind undoes this and
 * throws if it is called twice.
 */
package com.melbedor.monitor.user.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.user.R;

public class CompanyListActivity_ViewBinding implements Unbinder {
    private CompanyListActivity target;

    private View viewIvBack;

    public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id raises an error whose message includes this description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debounced, so rapid repeated taps produce one call.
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
        CompanyListActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;

        // Detaching the listener lets go of the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
