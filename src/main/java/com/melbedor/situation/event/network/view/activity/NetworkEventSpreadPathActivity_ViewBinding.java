/*
 * Binds NetworkEventSpreadPathActivity's title view and back-button click, and removes both in
 * unbind. The constructor fails if either view is missing from source.
 */
package com.melbedor.situation.event.network.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class NetworkEventSpreadPathActivity_ViewBinding implements Unbinder {

    private NetworkEventSpreadPathActivity target;
    private View backClickView;

    public NetworkEventSpreadPathActivity_ViewBinding(final NetworkEventSpreadPathActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        backClickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Debouncing ignores a tap that closely follows another, so a quick second tap does not
        // reach onClick.
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        NetworkEventSpreadPathActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes unbind one-shot: a second call throws at the check above.
        this.target = null;

        target.tvTitle = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
