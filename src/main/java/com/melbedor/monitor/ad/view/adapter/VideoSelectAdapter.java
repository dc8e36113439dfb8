/*
 * Holds the settings that VideoSelectViewHolder reads while binding and handling taps. These are
 * the media type, which decides how items and the add cell look, the max count, which is checked
 * before a toggle, and the listener for check and add events.
 */
package com.melbedor.monitor.ad.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class VideoSelectAdapter extends ItemAdapter {
    private VideoSelectListener adListAdapter;
    private int maxCount;
    private boolean multiSelect;
    //媒体类型（0图片 1视频 2全部）
    private int mediaType;

    /**
     * Must be set before any item or add cell is tapped, because holders call this listener
     * without a null check.
     */
    public void setAdListAdapter(VideoSelectListener videoSelectListener) {
        adListAdapter = videoSelectListener;
    }

    public interface VideoSelectListener {
        void onCheckChanged(int position, boolean isChecked);

        void onAddRequested();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public int getMediaType() {
        return mediaType;
    }

    public VideoSelectListener getAdListAdapter() {
        return adListAdapter;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
