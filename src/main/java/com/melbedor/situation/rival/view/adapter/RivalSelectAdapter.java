/*
 * Holds the rival type and cancel listener that selected-rival rows read when they bind and when
 * their cancel icon is tapped.
 */
package com.melbedor.situation.rival.view.adapter;

import com.melbedor.monitor.advertiser.R;

import dc.android.base.adapter.ItemAdapter;
/**
 * 已选列表ADP
 */
public class RivalSelectAdapter extends ItemAdapter {

    private int type;

    /**
     * May stay null, in which case RivalSetSelectViewHolder ignores cancel taps.
     */
    private RivalSelectListener listener;

    public interface RivalSelectListener {

        void onCancelClick(String id);

    }

    public void setListener(RivalSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the same type-to-placeholder mapping as RivalListAdapter, so types outside 1 to 6
     * return 0.
     */
    public int getPlaceholderRes() {
        return type == 1 ? R.drawable.layer_default_brand : type == 2 ? R.drawable.layer_default_actor :
                type == 5 || type == 6 ? R.drawable.layer_default_music : type == 3 ? R.drawable.layer_default_movie :
                        type == 4 ? R.drawable.layer_default_tv : 0;
    }

    public RivalSelectListener getListener() {
        return listener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
