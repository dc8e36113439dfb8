/*
 * ItemAdapter that stores one int position, which is -1 until setPosition is called.
 */
package com.melbedor.monitor.wallet.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class SelectableItem extends ItemAdapter {
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position = -1;
}
