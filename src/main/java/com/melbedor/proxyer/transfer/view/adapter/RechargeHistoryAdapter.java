/*
 * A view holder for one recharge-history row, with no click handling: bind writes the customer
 * name, cost, trade id, date and status texts from the bean's getters.
 */
package com.melbedor.proxyer.transfer.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.domain.ProxyRechargeHistoryBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 充值记录Item
 */
@ItemLayout(R.layout.item_proxy_recharge_history)
public class RechargeHistoryAdapter extends ItemAdapter.ViewHolder<ProxyRechargeHistoryBean.TradeList> {

    public RechargeHistoryAdapter(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * All five fields are written on every bind, so a recycled holder never keeps text from the
     * row it showed before. A null getter value is shown as empty text by setText.
     */
    @Override
    public void bind(ProxyRechargeHistoryBean.TradeList bean, ItemAdapter adapter, Context context, int position) {
        ((TextView) itemView.findViewById(R.id.tv_customer_name)).setText(bean.getCustomerName());
        ((TextView) itemView.findViewById(R.id.tv_amount)).setText(bean.getTradeCostShow());
        ((TextView) itemView.findViewById(R.id.tv_trade_id)).setText(bean.getTradeIdShow());
        ((TextView) itemView.findViewById(R.id.tv_date)).setText(bean.getTradeDateShow());
        ((TextView) itemView.findViewById(R.id.tv_status)).setText(bean.getTradeStatusShow());
    }
}
