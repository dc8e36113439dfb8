/*
 * Renders one selectable recharge amount in a list. bind records the adapter and row position,
 * then writes the amount and unit text. When the adapter implements SelectableItem, the row is
 * coloured as selected if the adapter's position equals this row's, and as unselected otherwise. A
 * tap on the row passes the stored position and row layout to the adapter's item click listener.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.AmountListBean;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
@ItemLayout(R.layout.item_recharge_view)
public class AmountViewHolder extends ItemAdapter.ViewHolder<AmountListBean> {

    @BindView(R.id.tv_amount_unit)
    TextView tvAmountUnit;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;
    private ItemAdapter adapter;
    /**
     * Updated on every bind, so a recycled holder reports the row it currently shows when clicked.
     */
    private int position;

    public AmountViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindAmount(AmountListBean itemBean, ItemAdapter adapter, Context context) {
        tvAmount.setText(itemBean.getAmountShow());
        tvAmountUnit.setText(itemBean.getAmountUnitShow());
        // With any other adapter type, no colours are set, so a recycled row keeps whatever
        // styling it last had.
        if (adapter instanceof SelectableItem) {
            // For example, if the adapter's position is 2, only the holder bound at position 2
            // gets the ffce8d background and 723D00 text; every other row gets the a5bef8
            // background.
            if (((SelectableItem) adapter).getPosition() == position){
                layoutItem.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_10_solid_ffce8d));
                tvAmountUnit.setTextColor(context.getResources().getColor(R.color.color_723D00));
                tvAmount.setTextColor(context.getResources().getColor(R.color.color_723D00));
            }else {
                layoutItem.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_10_solid_a5bef8));
                tvAmountUnit.setTextColor(context.getResources().getColor(R.color.color_1E386F));
                tvAmount.setTextColor(context.getResources().getColor(R.color.color_1E386F));
            }
        }
    }

    @Override
    public void bind(AmountListBean itemBean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindAmount(itemBean, adapter, context);
    }

    @OnClick(R.id.layout_item)
    public void onClick() {
        // Requires bind to have run first and the adapter to have an item click listener set.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
