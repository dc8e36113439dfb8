/*
 * Holds the selected city name beside the city list so that each PointMapCityListSelectViewHolder
 * can highlight the row whose name equals it.
 */
package com.melbedor.monitor.cinema.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class PointMapCityListAdapter extends ItemAdapter {
    /**
     * May be null, in which case no row is highlighted.
     */
    private String selectedCity;

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public String getSelectedCity() {
        return selectedCity;
    }
}
