package com.melbedor.situation.movie.view.adapter;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.adapter.ItemAdapter;

public class DataColumnAdapter extends ItemAdapter {
    // Indexes of the quota values shown as columns
    private List<Integer> dataIndexes = new ArrayList<>();

    /**
     * Returns the field itself, so callers change the columns by editing it in place.
     */
    public List<Integer> getDataIndexes() {
        return dataIndexes;
    }

}
