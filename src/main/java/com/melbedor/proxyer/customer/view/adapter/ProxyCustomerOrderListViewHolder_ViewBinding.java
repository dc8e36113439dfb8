/*
 * Connects a ProxyCustomerOrderListViewHolder to its row view. The constructor finds each of the
 * eight annotated views by id, checks its type and stores it in the holder. unbind nulls those
 * fields, and only once. No click is wired here, since the holder sets its own listener in bind.
 */
package com.melbedor.proxyer.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ProxyCustomerOrderListViewHolder_ViewBinding implements Unbinder {
    private ProxyCustomerOrderListViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is missing from the layout or the
     * view has another type, so the layout must keep all eight ids.
     */
    public ProxyCustomerOrderListViewHolder_ViewBinding(ProxyCustomerOrderListViewHolder target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvAdName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPutCycle = Utils.findRequiredViewAsType(source, R.id.tv_put_cycle, "field 'tvPutCycle'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.relateAdShow = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'relateAdShow'", TextView.class);
        target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        ProxyCustomerOrderListViewHolder target = this.target;
        // A second unbind throws here, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvAdName = null;
        target.tvStatus = null;
        target.tvPutCycle = null;
        target.tvCustomerName = null;
        target.relateAdShow = null;
        target.tvMoneyTitle = null;
        target.tvMoney = null;
    }
}
