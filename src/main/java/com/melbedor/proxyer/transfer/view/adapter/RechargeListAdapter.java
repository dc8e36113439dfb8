/*
 * A view holder for a customer who can be recharged. It shares item_proxy_customer_list with
 * CustomerNeedJoinAdapter but fills the time field from getSignTime, and a tap calls
 * ProxyRechargeActivity.openRecharge with the customer id.
 */
package com.melbedor.proxyer.transfer.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.domain.ProxyRechargeListBean;
import com.melbedor.proxyer.transfer.view.activity.ProxyRechargeActivity;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 可充值客户Item: a tap opens the recharge of that customer.
 */
@ItemLayout(R.layout.item_proxy_customer_list)
public class RechargeListAdapter extends ItemAdapter.ViewHolder<ProxyRechargeListBean.CustomerList> {

    public RechargeListAdapter(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(final ProxyRechargeListBean.CustomerList bean, ItemAdapter adapter, final Context context, int position) {
        ((TextView) itemView.findViewById(R.id.tv_customer_name)).setText(bean.getCustomerName());
        ((TextView) itemView.findViewById(R.id.tv_account_info)).setText(bean.getAccountInfo());
        ((TextView) itemView.findViewById(R.id.tv_status)).setText(bean.getStatusShow());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getSignTime());
        // The tap works only when the context is an Activity, since openRecharge takes one.
        // Otherwise the listener is set to null, so a recycled row cannot keep an older customer's
        // handler.
        itemView.setOnClickListener(context instanceof Activity
                ? v -> ProxyRechargeActivity.openRecharge((Activity) context, bean.getCustomerId()) : null);
    }
}
