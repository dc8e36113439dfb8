/*
 * ItemAdapter holding a list of strings; getItems returns the field itself, so callers change the
 * stored list directly.
 */
package com.melbedor.monitor.wallet.view.adapter;

import dc.android.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class StringListItem extends ItemAdapter {
    public List<String> getItems() {
        return items;
    }

    private List<String> items = new ArrayList<>();
}
