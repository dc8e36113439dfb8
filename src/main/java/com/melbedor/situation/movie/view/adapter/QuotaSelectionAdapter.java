/*
 * Adapter for quota options that keeps a mutable list of selected positions, which it hands out
 * directly to callers and view holders.
 */
package com.melbedor.situation.movie.view.adapter;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.adapter.ItemAdapter;

public class QuotaSelectionAdapter extends ItemAdapter {
    private List<Integer> selectedPositions = new ArrayList<>();

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }
}
