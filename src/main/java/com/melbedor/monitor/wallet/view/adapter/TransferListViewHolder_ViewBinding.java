/*
 * Assigns the seven view fields of a TransferListViewHolder from its row view and clears them
 * again on unbind. Each lookup throws an error naming the field if the id is missing or the view
 * is not of the requested type. No listeners are attached, so unbinding only nulls references, and
 * it is allowed once.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TransferListViewHolder_ViewBinding implements Unbinder {
    private TransferListViewHolder target;

    public TransferListViewHolder_ViewBinding(TransferListViewHolder target, View source) {
        this.target = target;

        // Finds the view by id and casts it to the requested class, failing if either step does
        // not succeed.
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAdId = Utils.findRequiredViewAsType(source, R.id.tv_ad_id, "field 'tvAdId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.ivAd = null;
        target.tvType = null;
        target.tvName = null;
        target.tvAdId = null;
        target.tvDate = null;
        target.tvState = null;
        target.tvAmount = null;
    }
}
