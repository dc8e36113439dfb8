/*
 * Binds the QuotaSettingViewHolder label and routes its clicks to onViewClicked through
 * ButterKnife's debouncing listener. unbind clears the field, detaches the listener and drops the
 * stored view, so the holder stops receiving clicks.
 */
package com.melbedor.situation.movie.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class QuotaSettingViewHolder_ViewBinding implements Unbinder {
    private QuotaSettingViewHolder target;

    /**
     * Kept apart from the holder's field so unbind can still remove the click listener after
     * tvName is nulled.
     */
    private View tvNameView;

    public QuotaSettingViewHolder_ViewBinding(final QuotaSettingViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click wiring, and castView checks that the view
        // is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QuotaSettingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;

        tvNameView.setOnClickListener(null);
        tvNameView = null;
    }
}
