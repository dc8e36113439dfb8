/*
 * Shows one trade in the transfer list. The constructor applies AutoLayoutHelper and then
 * ButterKnife binding. bind hands each TradeListBean to bindTrade. bindTrade first picks an icon
 * and an amount colour from the trade type, then fills the six text views with the bean's display
 * strings.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.TransferListBean;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_transfer_list)
public class TransferListViewHolder extends ItemAdapter.ViewHolder<TransferListBean.TradeListBean> {
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ad_id)
    TextView tvAdId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    public TransferListViewHolder(View view) {
        super(view);
        AutoLayoutHelper.auto(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Every branch sets both the icon and the amount colour, so a recycled row never keeps the
     * styling of the trade it showed before.
     */
    private void bindTrade(TransferListBean.TradeListBean trade, Context context) {
        // Types 1, 11 and 13 get the recharge icon with the FD3E72 colour; type 3 gets the ad icon
        // with 4A4A4A; type 4 gets the refund icon with FD3E72. Any other type, for example 2,
        // falls back to the recharge icon but with 4A4A4A. getTradeType is read again for each
        // comparison.
        if (trade.getTradeType() == 1 || trade.getTradeType() == 11 || trade.getTradeType() == 13) {
            ivAd.setImageResource(R.drawable.ic_recharge);
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_FD3E72));
        } else if (trade.getTradeType() == 3) {
            ivAd.setImageResource(R.drawable.ic_ad);
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_4A4A4A));
        } else if (trade.getTradeType() == 4) {
            ivAd.setImageResource(R.drawable.ic_refund);
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_FD3E72));
        } else {
            ivAd.setImageResource(R.drawable.ic_recharge);
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_4A4A4A));
        }

        // These texts are shown as the bean supplies them; this class does no formatting.
        tvType.setText(trade.getTradeTypeShow());
        tvName.setText(trade.getTradeName());
        tvAdId.setText(trade.getTradeIdShow());
        tvDate.setText(trade.getTradeDateShow());
        tvState.setText(trade.getTradeStatusShow());
        tvAmount.setText(trade.getTradeCostShow());

    }


    @Override
    public void bind(TransferListBean.TradeListBean item, ItemAdapter adapter, Context context, int position) {
        bindTrade(item, context);
    }
}
