/*
 * Binds one order into a list row with a logo, name, status, period, cost and four action buttons.
 * bind stores the adapter and position, then updateViews derives the payment label, status colour
 * and payment visibility from the numeric order status. It also shows each button from its own
 * flag on the order. Taps on the row or any button go through onItemClicked, which reports the
 * stored position and the tapped view to the adapter's item click listener so it can tell the
 * actions apart.
 */
package com.melbedor.monitor.order.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.OrderBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_order_view)
public class OrderListViewHolder extends ItemAdapter.ViewHolder<OrderBean> {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_ad_name)
    TextView tvAdName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pay_text)
    TextView tvPayText;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_put_cycle)
    TextView tvPutCycle;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R.id.tv_related_ad_btn)
    TextView tvRelatedAdBtn;
    @BindView(R.id.tv_report_btn)
    TextView tvReportBtn;
    @BindView(R.id.tv_cancel_btn)
    TextView tvCancelBtn;

    private int position;

    private ItemAdapter adapter;

    public OrderListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    /**
     * Each branch below sets both outcomes, so a holder bound again for another order never keeps
     * the previous order's label, colour or visibility. For example, status 3 gives the first
     * label, color_FD3E72 and visible payment views. Status 13 gives the second label and
     * color_404D66, and hides the label and amount. Status 2 gives the second label, color_404D66
     * and visible payment views.
     */
    private void updateViews(OrderBean orderBean, Context context) {
        if (orderBean.getOrderStatus() == 3 ||
                orderBean.getOrderStatus() == 10) {
            tvPayText.setText("应付款");
        } else {
            tvPayText.setText("实付款");
        }

        if (orderBean.getOrderStatus() == 13 ||
                orderBean.getOrderStatus() == 12 ||
                orderBean.getOrderStatus() == 9 ||
                orderBean.getOrderStatus() == 2) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_404D66));
        } else {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_FD3E72));
        }

        // Only status 13 hides the payment pair; the label chosen above for it is still set but
        // not shown.
        if (orderBean.getOrderStatus() == 13) {
            tvPayText.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        } else {
            tvPayText.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
        }

        tvAdName.setText(orderBean.getOrderName());
        tvStatus.setText(orderBean.getOrderStatusShow());
        tvPutCycle.setText(orderBean.getThrowPeriod());
        tvPay.setText(orderBean.getOrderCost());

        // A missing logo clears the image view rather than showing person_default, which the
        // loader uses only while loading or on failure. A present logo is requested square and
        // drawn as a circle.
        ImageBean icon = orderBean.getCompanyLogo();
        if (null != icon) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1).into(ivLogo)
                    .circle(true)
                    .load(icon.getUrl(), icon.getSource())
                    .placeholder(context.getResources().getDrawable(R.drawable.person_default))
                    .error(context.getResources().getDrawable(R.drawable.person_default))
                    .show();
        } else {
            ivLogo.setImageDrawable(null);
        }

        // Each action button follows its own flag, independent of the status code, so the row can
        // show any combination of the four buttons, including none.
        tvPayBtn.setVisibility(orderBean.isHasCanPay() ? View.VISIBLE : View.GONE);
        tvRelatedAdBtn.setVisibility(orderBean.isHasCanRelateAD() ? View.VISIBLE : View.GONE);
        tvReportBtn.setVisibility(orderBean.isHasLookReport() ? View.VISIBLE : View.GONE);
        tvCancelBtn.setVisibility(orderBean.isHasCanCancel() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(OrderBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        updateViews(data, context);
    }

    @OnClick({R.id.layout_item, R.id.tv_pay_btn, R.id.tv_related_ad_btn, R.id.tv_report_btn, R.id.tv_cancel_btn})
    public void onItemClicked(View view) {
        ListActionListener listener = adapter.getOnItemClickListener();
        int viewId = view.getId();
        // The field passed matches the clicked view; an id not listed here reports nothing.
        switch (viewId) {
            case R.id.layout_item:
                listener.onClick(position, layoutItem);
                break;
            case R.id.tv_pay_btn:
                listener.onClick(position, tvPayBtn);
                break;
            case R.id.tv_related_ad_btn:
                listener.onClick(position, tvRelatedAdBtn);
                break;
            case R.id.tv_report_btn:
                listener.onClick(position, tvReportBtn);
                break;
            case R.id.tv_cancel_btn:
                listener.onClick(position, tvCancelBtn);
                break;
        }
    }
}
