/*
 * Connects a PoiSearchListViewHolder to its layout by filling tvName and tvAddr. No click
 * listeners are attached, so unbind, which is allowed once, only clears the two fields.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PoiSearchListViewHolder_ViewBinding implements Unbinder {
    private PoiSearchListViewHolder target;

    public PoiSearchListViewHolder_ViewBinding(PoiSearchListViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view is missing or is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    }

    @Override
    public void unbind() {
        PoiSearchListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAddr = null;

    }
}
