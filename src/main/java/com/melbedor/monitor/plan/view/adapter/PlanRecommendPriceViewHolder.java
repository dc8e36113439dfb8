/*
 * Shows one RecommendPriceBean as a price pill. bind records the adapter and position, writes the
 * price text and resets the text colour and background to defaults. It then overrides them when
 * the adapter is also a DayListBean. Taps on tvPrice reach onClick through the ButterKnife binding
 * and report the stored position to the adapter's item-click listener.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.RecommendPriceBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_plan_recommend_price)
public class PlanRecommendPriceViewHolder extends ItemAdapter.ViewHolder<RecommendPriceBean> {
    private ItemAdapter adapter;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private int position;

    public PlanRecommendPriceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(RecommendPriceBean priceBean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        applyPriceState(priceBean, adapter, context);
    }

    private void applyPriceState(RecommendPriceBean priceBean, ItemAdapter adapter, Context context) {
        tvPrice.setText(priceBean.getPriceRegionShow());
        // The defaults are set on every bind, so a recycled row that was styled before goes back
        // to the plain look unless a branch below changes it.
        tvPrice.setTextColor(context.getResources().getColor(R.color.color_784401));
        tvPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_100_stroke_2_b4c1d3));
        if (adapter instanceof DayListBean) {
            DayListBean dayBean=(DayListBean)adapter;
            // A selected price changes only the background. An unselected price whose position is
            // in getDays gets color_DAE0E9 text instead, and all others keep the defaults.
            if(priceBean.isHasSelect()){
                tvPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_100_solid_ffce8d));
            }else {
                if(dayBean.getDays().contains(position)){
                    tvPrice.setTextColor(context.getResources().getColor(R.color.color_DAE0E9));
                }
            }
        }
    }

    @OnClick(R.id.tv_price)
    public void onClick() {
        adapter.getOnItemClickListener().onClick(position,tvPrice);
    }
}
