/*
 * Connects a DistanceListSelectViewHolder to its layout. The constructor binds tvName and sends
 * its clicks to onViewClicked. unbind, which is allowed once, clears the field and removes the
 * listener.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class DistanceListSelectViewHolder_ViewBinding implements Unbinder {
    private DistanceListSelectViewHolder target;

    private View clickTarget;

    public DistanceListSelectViewHolder_ViewBinding(DistanceListSelectViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field and the method, if the layout has no
        // tv_name.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        clickTarget = view;
        // Blocks repeat clicks that arrive in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DistanceListSelectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;

        // Detaches the listener so the text view no longer refers to the holder.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
