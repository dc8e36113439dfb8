/*
 * Connects a ProxyCustomerCoverCinemaViewHolder to its item view. The constructor looks up each
 * annotated view by id, stores it in the holder's fields and sends the item layout's clicks to the
 * holder's onClick. unbind reverses all of this, and only once. Each description string names the
 * field or method for the exception raised when a required view is missing or has the wrong type.
 */
package com.melbedor.proxyer.customer.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ProxyCustomerCoverCinemaViewHolder_ViewBinding implements Unbinder {
    private ProxyCustomerCoverCinemaViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View layoutItemView;

    public ProxyCustomerCoverCinemaViewHolder_ViewBinding(final ProxyCustomerCoverCinemaViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'tvName'", TextView.class);
        target.tvEstimateSession = Utils.findRequiredViewAsType(source, R.id.tv_estimate_session, "field 'tvEstimateSession'", TextView.class);
        target.tvEstimatePerson = Utils.findRequiredViewAsType(source, R.id.tv_estimate_person, "field 'tvEstimatePerson'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
        layoutItemView = view;
        // The debouncing listener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap is handled once.
        layoutItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProxyCustomerCoverCinemaViewHolder target = this.target;
        // Clearing target first makes a second unbind fail here with an exception instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvEstimateSession = null;
        target.tvEstimatePerson = null;
        target.tvCity = null;
        target.layoutItem = null;

        layoutItemView.setOnClickListener(null);
        layoutItemView = null;
    }
}
