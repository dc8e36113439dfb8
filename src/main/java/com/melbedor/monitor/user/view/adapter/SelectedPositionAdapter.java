/*
 * Item adapter holding one selected row position for IndustryViewHolder. It starts at 0, so the
 * first row shows as selected, and setSelectedPosition does no range check.
 */
package com.melbedor.monitor.user.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class SelectedPositionAdapter extends ItemAdapter {

    private int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
