/*
 * Holds the current search keyword beside the result list so that PoiSearchListViewHolder can
 * highlight it in each name it binds.
 */
package com.melbedor.monitor.cinema.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class PoiSearchAdapter extends ItemAdapter {
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
