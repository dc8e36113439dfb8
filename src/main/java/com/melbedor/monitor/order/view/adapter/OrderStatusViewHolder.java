/*
 * Shows one order status as a selectable chip. bind stores the adapter and position and styles the
 * name by the status's selected flag. A tap on the name reports the stored position to the
 * adapter's item click listener. Changing the selection takes new data and another bind, since the
 * holder reads the flag only at bind time.
 */
package com.melbedor.monitor.order.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.OrderStatusBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_order_status)
public class OrderStatusViewHolder extends ItemAdapter.ViewHolder<OrderStatusBean> {

    @BindView(R.id.tv_status_name)
    TextView tvName;


    private int position;

    private ItemAdapter adapter;

    public OrderStatusViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    private void updateViews(OrderStatusBean status, Context context) {
        tvName.setText(status.getStatusName());
        // Both branches set the text colour and the background, so a rebound chip fully switches
        // between the filled selected look and the outlined unselected one.
        if (status.isSelect()) {
            tvName.setTextColor(context.getResources().getColor(R.color.color_1E386F));
            tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_100_solid_a5bef8));
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.color_A5BEF8));
            tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_50_stroke_2_a5bef8));
        }

    }

    @Override
    public void bind(OrderStatusBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        updateViews(data, context);
    }

    @OnClick(R.id.tv_status_name)
    public void onClick() {
        adapter.getOnItemClickListener().onClick(position, tvName);
    }
}
