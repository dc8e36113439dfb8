/*
 * Shows one followed movie in the like list. It keeps the parent holder's binding and only changes
 * the head image to a 2:3 poster with corner radius 10, using the movie placeholder while loading
 * and on error.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.annotation.ItemLayout;
/**
 * 关注电影
 */
@ItemLayout(R.layout.item_like_list_movie)
public class LikeMovieListViewHolder extends LikeSongListViewHolder {

    public LikeMovieListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void loadIcon(ImageBean image) {
        if(ListUtils.isEmpty(image)) {
            // An image that ListUtils.isEmpty reports empty loads nothing, so ivHead keeps
            // whatever it showed before.
            return;
        }
        ImageLoader.with(ImageProxy.SizeType.RATIO_2_3)
                .into(ivHead)
                .corner(10)
                .placeholder(R.drawable.layer_default_movie)
                .error(R.drawable.layer_default_movie)
                .load(image.getUrl(), image.getSource())
                .show();
    }
}
