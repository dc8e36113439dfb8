/*
 * Binds NetworkEventEditorActivity's title view and back-button click, and removes both in unbind.
 * The constructor fails if either view is missing from source. unbind works once, then throws.
 */
package com.melbedor.situation.event.network.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class NetworkEventEditorActivity_ViewBinding implements Unbinder {

    private NetworkEventEditorActivity target;
    private View backClickView;

    public NetworkEventEditorActivity_ViewBinding(final NetworkEventEditorActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        backClickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The debouncing listener ignores a click that closely follows another, so a quick second
        // tap is dropped.
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        NetworkEventEditorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind fails at the check above.
        this.target = null;

        target.tvTitle = null;

        // Removing the listener stops the view from referencing the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
