/*
 * A list row for a customer still waiting to be signed: each bind fills name, account info, status
 * and apply time from the bean, then sets or clears the row's click. AutoLayoutHelper.auto runs
 * once per holder in the constructor, not on every bind.
 */
package com.melbedor.proxyer.customer.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.proxyer.domain.ProxyCustomerSignListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 待签约客户Item: while the application may be resubmitted, a tap reopens the sign-up form for it.
 */
@ItemLayout(R.layout.item_proxy_customer_list)
public class CustomerNeedJoinAdapter extends ItemAdapter.ViewHolder<ProxyCustomerSignListBean.CustomerListBean> {

    public CustomerNeedJoinAdapter(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(final ProxyCustomerSignListBean.CustomerListBean bean, ItemAdapter adapter, final Context context, int position) {
        ((TextView) itemView.findViewById(R.id.tv_customer_name)).setText(bean.getCustomerName());
        ((TextView) itemView.findViewById(R.id.tv_account_info)).setText(bean.getAccountInfo());
        ((TextView) itemView.findViewById(R.id.tv_status)).setText(bean.getStatusShow());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getApplyTime());
        // The listener is set to null, not left alone, when the row cannot be resubmitted or the
        // context is not an Activity. Without that, a recycled holder would keep the previous
        // row's lambda, which holds that row's bean and would open its customer id.
        itemView.setOnClickListener(bean.getHasCanResubmit() && context instanceof Activity
                ? v -> WebBridge.startProxyCustomerSignAdd((Activity) context, bean.getCustomerId()) : null);
    }
}
