/*
 * Holds the state that recommended-rival rows need when they bind: the rival type, the ids already
 * selected, and a listener for select and cancel taps. RivalRecommendViewHolder reads all three
 * through this adapter's getters.
 */
package com.melbedor.situation.rival.view.adapter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.RivalSetBean;

import dc.android.base.adapter.ItemAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐列表ADP
 */
public class RivalListAdapter extends ItemAdapter {

    private int type;

    /**
     * The list is kept as passed in, not copied, so the caller's later edits show on the next
     * bind. Ids are matched with contains.
     */
    private List<String> selectedIds;

    private RivalListListener listener;

    public interface RivalListListener {

        void onSelect(RivalSetBean.RecommendRivalListBean data);

        void onCancel(String id);
    }

    public void setListener(RivalListListener listener) {
        this.listener = listener;
    }

    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Maps type to a default image: 1 brand, 2 actor, 3 movie, 4 tv, and 5 and 6 music. Any other
     * type gives 0.
     */
    public int getPlaceholderRes() {
        return type == 1 ? R.drawable.layer_default_brand : type == 2 ? R.drawable.layer_default_actor :
                type == 5 || type == 6 ? R.drawable.layer_default_music : type == 3 ? R.drawable.layer_default_movie :
                        type == 4 ? R.drawable.layer_default_tv : 0;
    }

    public List<String> getSelectedIds() {
        // Never returns null, so callers can use contains on the result directly.
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        return selectedIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RivalListListener getListener() {
        return listener;
    }
}
