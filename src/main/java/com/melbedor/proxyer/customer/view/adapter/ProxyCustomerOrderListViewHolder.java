/*
 * Renders one row of a proxy customer's order list. bind stores the adapter and position, then
 * fills the logo, order name, status text, delivery period, customer name and related ad text from
 * the order. It then sets a fresh click listener that reports the position and item view to the
 * adapter's item click listener. The order status code decides, independently, whether the money
 * line appears and which colour the status text takes. Every branch sets visibility and colour
 * explicitly, so a recycled row keeps nothing from its previous bind.
 */
package com.melbedor.proxyer.customer.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.domain.ProxyCustomerOrderListBean;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageUrlBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 订单列表Item
 */
@ItemLayout(R.layout.item_proxy_order_view)
public class ProxyCustomerOrderListViewHolder extends ItemAdapter.ViewHolder<ProxyCustomerOrderListBean.OrderList> {
    /**
     * Kept so the click listener can hand this exact view back to the adapter.
     */
    private final View itemView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_ad_name)
    TextView tvAdName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_put_cycle)
    TextView tvPutCycle;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_ad)
    TextView relateAdShow;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private ItemAdapter adapter;
    private int position;

    public ProxyCustomerOrderListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(ProxyCustomerOrderListBean.OrderList data, final ItemAdapter adapter, Context context, final int position) {
        this.adapter = adapter;
        this.position = position;
        bindOrder(data, context);
        // A new listener replaces the old one on every bind, so a recycled row reports the current
        // position and adapter, captured from the final parameters.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.getOnItemClickListener().onClick(position, itemView);
            }
        });
    }

    private void bindOrder(ProxyCustomerOrderListBean.OrderList data, Context context) {
        ImageUrlBean logoBean = data.getCompanyLogo();
        // Without a logo the default person image is set directly. Otherwise the loader draws the
        // URL as a 1:1 circle and shows the same default image while loading or on error.
        if (logoBean != null) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivLogo)
                    .circle(true)
                    .load(logoBean.getUrl(), logoBean.getSource())
                    .error(context.getResources().getDrawable(R.drawable.person_default))
                    .placeholder(context.getResources().getDrawable(R.drawable.person_default))
                    .show();
        } else {
            ivLogo.setImageResource(R.drawable.person_default);
        }
        tvAdName.setText(data.getOrderName());
        tvStatus.setText(data.getOrderStatusShow());
        tvPutCycle.setText(data.getThrowPeriod());
        tvCustomerName.setText(data.getCustomerName());
        relateAdShow.setText(data.getRelateAdShow());

        // Only statuses 3, 6, 7, 8, 10 and 12 show the money line, titled with the status text.
        // Status 13, like any other code, hides it.
        switch (data.getOrderStatus()) {
            case 3:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
                showMoney(data.getOrderStatusShow(), data.getOrderCost());
                break;
            default:
                hideMoneyViews();
        }

        // Colour is chosen apart from the money line: 12 and 13 use 404D66, 8 uses 3C8EFF and
        // every other code FD3E72. So status 12 shows money and gets 404D66.
        switch (data.getOrderStatus()) {
            case 12:
            case 13:
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_404D66));
                break;
            case 8:
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_3C8EFF));
                break;
            default:
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_FD3E72));
                break;
        }
    }

    /**
     * GONE makes the hidden title and amount take no space in the row.
     */
    public void hideMoneyViews() {
        tvMoneyTitle.setVisibility(View.GONE);
        tvMoney.setVisibility(View.GONE);
    }

    public void showMoney(String title, String money) {
        tvMoneyTitle.setText(title);
        tvMoney.setText(money);
        tvMoneyTitle.setVisibility(View.VISIBLE);
        tvMoney.setVisibility(View.VISIBLE);
    }
}
