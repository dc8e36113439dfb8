/*
 * Binds one RecommendPlanBean into a recommended-plan card whose accent colour and backgrounds
 * depend on the plan type. The constructor wires the views with ButterKnife and scales them. bind
 * stores the adapter and position, then fills the texts and colours. A tap anywhere on the card
 * reports that stored position to the adapter's item click listener, so bind must run before any
 * tap can be handled.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.RecommendPlanBean;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 推荐排期列表
 */
@ItemLayout(R.layout.item_recommend_plan)
public class RecommendPlanViewHolder extends ItemAdapter.ViewHolder<RecommendPlanBean> {

    @BindView(R.id.v_plan_type)
    View vPlanType;
    @BindView(R.id.tv_plan_type)
    TextView tvPlanType;
    @BindView(R.id.tv_plan_date)
    TextView tvPlanDate;
    @BindView(R.id.tv_cinema_number)
    TextView tvCinemaNumber;
    @BindView(R.id.tv_exposure_number)
    TextView tvExposureNumber;
    @BindView(R.id.tv_exposure_price)
    TextView tvExposurePrice;
    @BindView(R.id.tv_cinema_number_text)
    TextView tvCinemaNumberText;
    @BindView(R.id.tv_exposure_number_text)
    TextView tvExposureNumberText;
    @BindView(R.id.tv_exposure_price_text)
    TextView tvExposurePriceText;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_price_total_text)
    TextView tvPriceTotalText;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_check_detail)
    TextView tvCheckDetail;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    /**
     * Kept from the last bind so onClick can reach the adapter's click listener and report this
     * holder's current position.
     */
    private ItemAdapter adapter;
    private int position;

    public RecommendPlanViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindPlan(RecommendPlanBean plan, Context context) {
        tvPlanType.setText(plan.getPlanTypeShow());
        tvCinemaNumber.setText(plan.getCinemaCountShow());
        tvExposureNumber.setText(plan.getPredictShow());
        tvExposurePrice.setText(plan.getSinglePredictShow());
        tvPriceTotal.setText(plan.getAllCostShow());
        tvPlanDate.setText(plan.getBeginThrowShow());

        // These defaults apply to every plan type not matched below, including a null type,
        // because each comparison calls equals on the string literal.
        int color = context.getResources().getColor(R.color.color_784401);
        Drawable itemBg = context.getResources().getDrawable(R.drawable.shape_radius_20_solid_ffe5c3);
        Drawable dateBg = context.getResources().getDrawable(R.drawable.shape_radius_left_100_solid_dfbd94);
        String type = plan.getPlanType();
        if ("lbs".equals(type)) {
            //LBS排期
            color = context.getResources().getColor(R.color.color_304A86);
            itemBg = context.getResources().getDrawable(R.drawable.shape_radius_20_solid_bbd0ff);
            dateBg = context.getResources().getDrawable(R.drawable.shape_radius_left_100_solid_8ea5d9);
        } else if ("movieCrowd".equals(type) || "cinemaCrowd".equals(type)) {
            //人群排期
            color = context.getResources().getColor(R.color.color_084D49);
            itemBg = context.getResources().getDrawable(R.drawable.shape_radius_20_solid_c0f1ee);
            dateBg = context.getResources().getDrawable(R.drawable.shape_radius_left_100_solid_7cc6c1);
        }
        // Every accent view, including the icon tint, is recoloured on each bind, so a reused
        // holder never keeps the previous plan's colours. A new accent view must be added here to
        // follow the type.
        vPlanType.setBackgroundColor(color);
        vLine.setBackgroundColor(color);
        tvPlanType.setTextColor(color);
        tvCinemaNumber.setTextColor(color);
        tvCinemaNumberText.setTextColor(color);
        tvExposureNumber.setTextColor(color);
        tvExposureNumberText.setTextColor(color);
        tvExposurePrice.setTextColor(color);
        tvExposurePriceText.setTextColor(color);
        tvPriceTotal.setTextColor(color);
        tvPriceTotalText.setTextColor(color);
        tvCheckDetail.setTextColor(color);
        ivRightIcon.setColorFilter(color);
        // Backgrounds are swapped as whole drawables per type rather than tinted with the accent
        // colour.
        layoutItem.setBackground(itemBg);
        tvPlanDate.setBackground(dateBg);
    }

    @Override
    public void bind(RecommendPlanBean item, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        // Adapter and position are stored before the views are filled, so a click after this call
        // reports this item.
        bindPlan(item, context);
    }

    @OnClick(R.id.layout_item)
    public void onClick() {
        // Passes the card layout as the clicked view, and the adapter's listener is looked up at
        // tap time.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
