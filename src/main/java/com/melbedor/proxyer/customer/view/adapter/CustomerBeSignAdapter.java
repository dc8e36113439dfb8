/*
 * Item holder for a signed customer row, bound through ItemAdapter with the layout from
 * @ItemLayout. bind writes the name, account info, status and sign time, and a tap opens that
 * customer's detail through WebBridge.
 */
package com.melbedor.proxyer.customer.view.adapter;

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
 * 已签约客户Item: a tap opens the customer's detail.
 */
@ItemLayout(R.layout.item_proxy_customer_list)
public class CustomerBeSignAdapter extends ItemAdapter.ViewHolder<ProxyCustomerSignListBean.CustomerListBean> {

    public CustomerBeSignAdapter(View itemView) {
        super(itemView);
        // Adjusts the item view once, when the holder is created, not on every bind.
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(final ProxyCustomerSignListBean.CustomerListBean bean, ItemAdapter adapter, Context context, int position) {
        ((TextView) itemView.findViewById(R.id.tv_customer_name)).setText(bean.getCustomerName());
        ((TextView) itemView.findViewById(R.id.tv_account_info)).setText(bean.getAccountInfo());
        ((TextView) itemView.findViewById(R.id.tv_status)).setText(bean.getStatusShow());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getSignTime());
        // The listener is reset on each bind, so a recycled row opens the customer it currently
        // shows, by name and id.
        itemView.setOnClickListener(v -> WebBridge.startProxyCustomerDetail(bean.getCustomerName(), bean.getCustomerId()));
    }
}
