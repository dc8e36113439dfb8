/*
 * Binds SortViewHolder's name text and sends debounced taps on it to onClick. The holder's
 * ButterKnife.bind call creates this binding. unbind clears the field and the listener and throws
 * if it is called again.
 */
package com.melbedor.monitor.user.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SortViewHolder_ViewBinding implements Unbinder {
    private SortViewHolder target;

    private View nameView;

    public SortViewHolder_ViewBinding(final SortViewHolder target, View source) {
        this.target = target;

        View view;
        // The same view is both the field and the click target, so it is looked up once.
        view = Utils.findRequiredView(source, R.id.tv_sort_name, "field 'tvName' and method 'onClick'");
        target.tvName = Utils.castView(view, R.id.tv_sort_name, "field 'tvName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SortViewHolder target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;

        // Removing the listener drops its reference to the holder.
        nameView.setOnClickListener(null);
        nameView = null;
    }
}
