/*
 * Holds a row index and a column index as an ItemAdapter subclass. Both start at 0 and are set
 * independently through plain accessors.
 */
package com.melbedor.monitor.plan.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class CellPositionBean extends ItemAdapter {
    private int rowIndex;
    private int columnIndex;

    public int getColumnIndex() {
        return columnIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
