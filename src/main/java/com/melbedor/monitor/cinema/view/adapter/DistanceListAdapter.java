/*
 * Holds the selected distance string beside the list items so that each
 * DistanceListSelectViewHolder can highlight the matching rows when it binds.
 */
package com.melbedor.monitor.cinema.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class DistanceListAdapter extends ItemAdapter {
    /**
     * Must be set to a non-null value before rows bind, because the holder calls indexOf on it.
     */
    private String selectedDistance;

    public void setSelectedDistance(String selectedDistance) {
        this.selectedDistance = selectedDistance;
    }

    public String getSelectedDistance() {
        return selectedDistance;
    }
}
