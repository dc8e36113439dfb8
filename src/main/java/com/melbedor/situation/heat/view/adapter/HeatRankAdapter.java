/*
 * Holds state shared by all rows of a heat ranking list. It stores an update-time string and two
 * arrow drawables (up and down) that are loaded once per adapter. Each arrow is given bounds equal
 * to its minimum size, so rows can attach it with setCompoundDrawables.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melbedor.monitor.advertiser.R;

import dc.android.base.adapter.ItemAdapter;

public class HeatRankAdapter extends ItemAdapter {

    private String updateTime;
    private Drawable upArrow;
    private Drawable downArrow;
    private int viewType;

    public HeatRankAdapter(Context context) {
        upArrow = context.getResources().getDrawable(R.drawable.up_arrow);
        downArrow = context.getResources().getDrawable(R.drawable.down_arrow);
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds must be set
        // here; without them the arrows would draw at zero size. Every row then shares these same
        // two Drawable instances.
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Drawable getUpArrow() {
        return upArrow;
    }

    public Drawable getDownArrow() {
        return downArrow;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
