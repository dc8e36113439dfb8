/*
 * ItemAdapter subclass that carries a count, which TvPlaybackHeaderViewHolder reads to choose its
 * header cell width.
 */
package com.melbedor.situation.tv.view.adapter;

import dc.android.base.adapter.ItemAdapter;
/**
 * 描述: 播放量适配器，保存元素个数 count
 */
public class TvPlaybackCountItem extends ItemAdapter {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
