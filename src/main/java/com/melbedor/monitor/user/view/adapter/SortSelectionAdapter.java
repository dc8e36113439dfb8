/*
 * Item adapter holding the ids of selected rows; getSelectedIds returns the live list, so callers
 * change the selection by editing that list.
 */
package com.melbedor.monitor.user.view.adapter;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.adapter.ItemAdapter;

public class SortSelectionAdapter extends ItemAdapter {
    private List<String> selectedIds = new ArrayList<>();

    public List<String> getSelectedIds() {
        return selectedIds;
    }
}
