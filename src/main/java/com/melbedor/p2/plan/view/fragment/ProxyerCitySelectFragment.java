/*
 * Sets the row types for this city selection fragment: the base province rows and city rows that
 * show the cinema count.
 */
package com.melbedor.p2.plan.view.fragment;

import com.melbedor.monitor.plan.view.adapter.ProvinceViewHolder;
import com.melbedor.monitor.plan.view.fragment.CitySelectFragment;
import com.melbedor.p2.plan.view.adapter.ProxyerCityListViewHolder;

/**
 * Description : 代理商的城市选择页面
 */

public class ProxyerCitySelectFragment extends CitySelectFragment {

    @Override
    protected void registerViewHolders() {
        provinceAdapter.register(ProvinceViewHolder.class);
        cityAdapter.register(ProxyerCityListViewHolder.class);
    }
}
