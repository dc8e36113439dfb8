/*
 * Row view holder for the transfer record list. The constructor scales the item view and then
 * binds its seven widgets, and bind fills them from one trade bean. bindTradeInfo picks the icon
 * and the amount colour from the trade type and copies the display strings straight from the bean.
 */
package com.melbedor.proxyer.transfer.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.domain.ProxyTransferListBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * 划转记录
 */
@ItemLayout(R.layout.item_transfer_list)
public class ProxyTransferListViewHolder extends ItemAdapter.ViewHolder<ProxyTransferListBean.ProxyTradeListBean> {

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

    public ProxyTransferListViewHolder(View itemView) {
        super(itemView);
        // Sizes are adjusted through AutoLayoutHelper before ButterKnife looks up the child views.
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The icon and the colour are both set on each call, defaults included, so no value from an
     * earlier bind of this holder stays behind. Example: type 4 gives ic_refund with color_FD3E72,
     * type 3 gives ic_ad with color_4A4A4A, types 1, 11 and 13 keep ic_recharge with color_FD3E72,
     * and any other type, say 2, keeps both defaults.
     */
    private void bindTradeInfo(final ProxyTransferListBean.ProxyTradeListBean bean, Context context) {
        int imgRes = R.drawable.ic_recharge;
        int amountColorRes = R.color.color_4A4A4A;
        if (bean.getTradeType() == 1
                || bean.getTradeType() == 11
                || bean.getTradeType() == 13) {
            amountColorRes = R.color.color_FD3E72;
        } else if (bean.getTradeType() == 3) {
            // Same as the default colour; for type 3 only the icon changes.
            amountColorRes = R.color.color_4A4A4A;
            imgRes = R.drawable.ic_ad;
        } else if (bean.getTradeType() == 4) {
            amountColorRes = R.color.color_FD3E72;
            imgRes = R.drawable.ic_refund;
        }
        ivAd.setImageResource(imgRes);
        tvAmount.setTextColor(ContextCompat.getColor(context, amountColorRes));
        tvType.setText(bean.getTradeTypeShow());
        tvName.setText(bean.getTradeName());
        tvAdId.setText(bean.getTradeIdShow());
        tvDate.setText(bean.getTradeDateShow());
        tvState.setText(bean.getTradeStatusShow());
        tvAmount.setText(bean.getTradeCostShow());
    }

    @Override
    public void bind(ProxyTransferListBean.ProxyTradeListBean bean, ItemAdapter adapter, Context context, int pos) {
        bindTradeInfo(bean, context);
    }
}
