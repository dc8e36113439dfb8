/*
 * Connects a CinemaFilterViewHolder to its layout. The constructor fills the icon, label and
 * container fields and sends clicks on the container to onClick. unbind, which may run only once,
 * clears these fields and removes the listener.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CinemaFilterViewHolder_ViewBinding implements Unbinder {
    private CinemaFilterViewHolder target;

    private View clickTarget;

    public CinemaFilterViewHolder_ViewBinding(CinemaFilterViewHolder target, View source) {
        this.target = target;

        View view;
        target.ivConsume = Utils.findRequiredViewAsType(source, R.id.iv_consume, "field 'ivConsume'", ImageView.class);
        target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
        // Throws IllegalStateException if the layout has no layout_consume; castView throws if the
        // view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.layout_consume, "field 'layoutConsume' and method 'onClick'");
        target.layoutConsume = Utils.castView(view, R.id.layout_consume, "field 'layoutConsume'", LinearLayout.class);
        clickTarget = view;
        // Blocks repeat clicks that arrive in the same frame before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CinemaFilterViewHolder target = this.target;
        // Stops a second unbind here, before it can reach the clickTarget that is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivConsume = null;
        target.tvConsume = null;
        target.layoutConsume = null;

        // Detaches the listener so the container no longer refers to the holder.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
