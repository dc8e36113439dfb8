/*
 * Shows one followed album with the parent song holder's binding and head-image loading unchanged;
 * only the item layout differs.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.View;

import com.melbedor.monitor.advertiser.R;

import dc.android.base.annotation.ItemLayout;
/**
 * 关注专辑
 */
@ItemLayout(R.layout.item_like_list_album)
public class LikeAlbumListViewHolder extends LikeSongListViewHolder {

    public LikeAlbumListViewHolder(View itemView) {
        super(itemView);
    }
}
