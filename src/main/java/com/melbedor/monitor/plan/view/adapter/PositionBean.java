/*
 * Holds one integer position, 0 until set, as an ItemAdapter subclass.
 */
package com.melbedor.monitor.plan.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class PositionBean extends ItemAdapter {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
