/*
 * Binds a city list row that adds the city's cinema count in brackets to the base city row.
 */
package com.melbedor.p2.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.plan.view.adapter.CityViewHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * Description : 城市列表项，显示影院数量
 */
@ItemLayout(R.layout.item_proxyer_city_list_select)
public class ProxyerCityListViewHolder extends CityViewHolder {

    @BindView(R.id.tv_cinema_count)
    TextView tvCinemaCount;

    public ProxyerCityListViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(CityBean data, ItemAdapter itemAdapter, Context context, int position) {
        super.bind(data, itemAdapter, context, position);
        // The base bind runs first, then the count is shown; for example, a city with 12 cinemas
        // shows "(12)".
        tvCinemaCount.setText(StringUtils.concat("(", data.getCinemaCount(), ")"));

    }

    @Override
    protected void setNameColor(int position) {
        super.setNameColor(position);
        // After the base class sets the name colour, the count text takes its colour from
        // ResourceUtils.getColor for the same position.
        tvCinemaCount.setTextColor(ResourceUtils.getColor(position));
    }
}
