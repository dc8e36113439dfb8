/*
 * Binds one selected-city chip. It sets the city name, fixes the name's height at 28 dp, and
 * colours the chip from the position the adapter reports when the adapter is a PositionBean. A tap
 * on the chip container is forwarded to the adapter's item click listener with the row position.
 * bindName is protected, so a subclass can change the label while keeping the styling and click
 * handling.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CityBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.DensityUtils;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * description:已选择城市
 */
@ItemLayout(R.layout.item_city_select_city_select)
public class CitySelectViewHolder extends ItemAdapter.ViewHolder<CityBean> {
    /**
     * The item last bound, read by bindName.
     */
    protected CityBean city;
    @BindView(R.id.tv_city_select_city_name)
    protected TextView tvName;
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private int position;
    private ItemAdapter adapter;

    public CitySelectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(CityBean item, final ItemAdapter itemAdapter, final Context context, int position) {
        // A null item returns before anything is set, so the row keeps the content, position and
        // adapter from its previous bind.
        if (item == null) return;
        adapter = itemAdapter;
        this.position = position;
        city = item;
        applyTheme(itemAdapter, context);
    }

    private void applyTheme(final ItemAdapter itemAdapter, final Context context) {
        //普通样式
        bindName();
        //设置宽高布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 28.0F));
        tvName.setLayoutParams(layoutParams);
        //配色由外部传入
        if (itemAdapter instanceof PositionBean) {
            // This is the adapter's position, not the row's, and it shadows the position field. A
            // value of 0 picks the first palette and any other value the second, applied alike to
            // the chip background, the text colour and the delete-icon tint.
            int position = ((PositionBean) itemAdapter).getPosition();
            //默认靛蓝色
            if (position == 0) {
                layoutCity.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_10_solid_a5bef8));
                tvName.setTextColor(context.getResources().getColor(R.color.color_2E2F5A));
                ivDelete.setColorFilter(context.getResources().getColor(R.color.color_2E2F5A));
            } else {
                layoutCity.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_10_solid_ffbf69));
                tvName.setTextColor(context.getResources().getColor(R.color.color_784401));
                ivDelete.setColorFilter(context.getResources().getColor(R.color.color_784401));
            }
        }
    }

    protected void bindName() {
        tvName.setText(city.getCityName());
    }

    @OnClick(R.id.layout_city)
    public void onViewClickedItem() {
        // Only the container is clickable here; ivDelete is only tinted.
        adapter.getOnItemClickListener().onClick(position, layoutCity);
    }
}
