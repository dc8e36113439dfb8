/*
 * Renders a selectable city row whose name text carries the cinema count.
 */
package com.melbedor.p2.plan.view.adapter;

import android.view.View;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.plan.view.adapter.CitySelectViewHolder;

import dc.android.base.annotation.ItemLayout;
/**
 * Description : 城市选择项，名称后显示影院数量
 */
@ItemLayout(R.layout.item_city_select_city_select)
public class ProxyerCitySelectViewHolder extends CitySelectViewHolder {

    public ProxyerCitySelectViewHolder(View view) {
        super(view);
    }

    @Override
    protected void bindName() {
        // Replaces only the name text; for example, city "X" with 12 cinemas becomes "X(12)".
        tvName.setText(String.format("%s(%d)", city.getCityName(), city.getCinemaCount()));
    }
}
