/*
 * Shows one CityBean as a row in an ItemAdapter list. bind stores the adapter, position and bean,
 * writes the name and colours, then sets a click listener that sends the position to the adapter's
 * item-click listener. Colours are chosen only when the adapter is also a MonthSelectBean, from
 * its week labels and selected index. With any other adapter the colours from the row's last bind
 * stay.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CityBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import com.melbedor.common.util.ResourceUtils;

/**
 * Row for one city in the city picker. The layout comes from ItemLayout and tvName from ButterKnife.
 */
@ItemLayout(R.layout.item_city_select_city)
public class CityViewHolder extends ItemAdapter.ViewHolder<CityBean> {

    @BindView(R.id.tv_city_select_city_name)
    protected TextView tvName;

    /**
     * Kept as a field so that refreshName, which subclasses can override, can read the current
     * bean without a parameter.
     */
    protected CityBean cityBean;
    private int position;
    private ItemAdapter adapter;

    public CityViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(CityBean cityBean, ItemAdapter adapter, Context context, int position) {
        // A null bean returns before any field is stored or the listener is replaced, so the row
        // keeps whatever the previous bind left.
        if (cityBean == null) {
            return;
        }
        this.adapter = adapter;
        this.position = position;
        // This must be assigned before applyCityState runs, because refreshName reads the field
        // rather than the parameter.
        this.cityBean = cityBean;
        applyCityState(cityBean, adapter, context);
        itemView.setOnClickListener((view -> handleItemClick(adapter, position, view)));
    }

    private void applyCityState(CityBean cityBean, ItemAdapter adapter, Context context) {
        refreshName();
        if (adapter instanceof MonthSelectBean) {
            MonthSelectBean monthBean = (MonthSelectBean) adapter;
            // A city whose id is in getWeekLabels is drawn as chosen. A non-zero getSelectedIndex
            // then switches to color_784401 on the ffbf69 shape. For example, index 0 keeps
            // color_2E2F5A on the a5bef8 shape.
            if (monthBean.getWeekLabels().contains(cityBean.getCityId())) {
                setNameColor(R.color.color_2E2F5A);
                itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_10_solid_a5bef8));
                if (monthBean.getSelectedIndex() != 0) {
                    itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_10_solid_ffbf69));
                    setNameColor(R.color.color_784401);
                } else {
                    setNameColor(R.color.color_2E2F5A);
                    itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_10_solid_a5bef8));
                }
            } else {
                setNameColor(R.color.color_808080);
                itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_unselect_city_bg));
            }
        }
    }

    protected void refreshName() {
        tvName.setText(cityBean.getCityName());
    }

    protected void setNameColor(int ResId) {
        tvName.setTextColor(ResourceUtils.getColor(ResId));
    }

    private void handleItemClick(ItemAdapter adapter, int position, View v) {
        // Passes tvName, not the tapped itemView, as the view argument, with the position captured
        // at bind time.
        adapter.getOnItemClickListener().onClick(position, tvName);
    }

}
