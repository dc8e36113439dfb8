/*
 * Binds IndustryViewHolder's name text and selection marker and sends debounced taps on the name
 * to onClick. The holder's ButterKnife.bind call creates this binding. unbind clears both fields
 * and the listener, and it may run only once.
 */
package com.melbedor.monitor.user.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class IndustryViewHolder_ViewBinding implements Unbinder {
    private IndustryViewHolder target;

    private View nameView;

    public IndustryViewHolder_ViewBinding(final IndustryViewHolder target, View source) {
        this.target = target;

        View view;
        // The name view is both a field and a click target, so it is looked up once, cast, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_industry_name, "field 'tvName' and method 'onClick'");
        target.tvName = Utils.castView(view, R.id.tv_industry_name, "field 'tvName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // vSelect is a plain View, so no cast is needed.
        target.vSelect = Utils.findRequiredView(source, R.id.v_select, "field 'vSelect'");
    }

    @Override
    public void unbind() {
        IndustryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.vSelect = null;

        // Detaching the listener releases its reference to the holder.
        nameView.setOnClickListener(null);
        nameView = null;
    }
}
