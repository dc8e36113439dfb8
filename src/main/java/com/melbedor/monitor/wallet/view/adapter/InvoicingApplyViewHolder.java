/*
 * Renders one order row in an invoicing selection list. bind stores the adapter and position and
 * shows the order name, throw period and cost. It marks the row selected when the adapter is a
 * StringListItem whose items contain this order's id. Tapping the row passes the stored position
 * and layout to the adapter's item click listener, so any change of selection happens outside this
 * holder and appears on the next bind.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.InvoicingApplyBean;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
@ItemLayout(R.layout.item_invoicing_apply)
public class InvoicingApplyViewHolder extends ItemAdapter.ViewHolder<InvoicingApplyBean.ApplyBean> {

    @BindView(R.id.tv_ad_content)
    TextView tvAdContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_select_item)
    ImageView ivSelectItem;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    private ItemAdapter adapter;
    private int position;

    public InvoicingApplyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindItem(InvoicingApplyBean.ApplyBean payTypeBean, ItemAdapter adapter, Context context) {
        tvAdContent.setText(payTypeBean.getOrderName());
        tvTime.setText(payTypeBean.getThrowPeriod());
        tvAmount.setText(payTypeBean.getOrderCostShow());

        // With a different adapter type, the mark is left as it was, so a recycled row can show
        // its previous state.
        if (adapter instanceof StringListItem) {
            // Selection is kept by order id in the adapter rather than by position, and contains
            // compares the ids with equals.
            if (((StringListItem) adapter).getItems().contains(payTypeBean.getOrderId())){
                ivSelectItem.setImageDrawable(context.getResources().getDrawable(R.drawable.invoicing_select));
            }else {
                ivSelectItem.setImageDrawable(context.getResources().getDrawable(R.drawable.invoicing_unselect));
            }
        }
    }

    @Override
    public void bind(InvoicingApplyBean.ApplyBean itemBean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;

        bindItem(itemBean, adapter, context);
    }

    @OnClick(R.id.layout_item)
    public void onViewClickedItem() {
        // Requires bind to have run and the adapter to have a click listener; the position sent is
        // the last one bound.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
