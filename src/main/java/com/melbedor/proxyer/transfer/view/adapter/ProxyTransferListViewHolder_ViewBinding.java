/*
 * Binds the seven row widgets of ProxyTransferListViewHolder by id, throwing IllegalStateException
 * if any view is missing or has the wrong type. unbind clears them and may run only once. No click
 * listeners are set here, so unlike the activity binding there is nothing else to release.
 */
package com.melbedor.proxyer.transfer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * 划转记录
 */
public class ProxyTransferListViewHolder_ViewBinding implements Unbinder {

    private ProxyTransferListViewHolder target;

    public ProxyTransferListViewHolder_ViewBinding(ProxyTransferListViewHolder target, View source) {
        this.target = target;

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
        ProxyTransferListViewHolder target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
