/*
 * Shows one followed star in the like list. It keeps the parent holder's binding and only changes
 * the head image to a 2:3 portrait with corner radius 10, using the actor placeholder while
 * loading and on error.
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
 * 关注明星
 */
@ItemLayout(R.layout.item_like_list_actor)
public class LikeActorListViewHolder extends LikeSongListViewHolder {

    public LikeActorListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void loadIcon(ImageBean image) {
        // An image that ListUtils.isEmpty reports empty loads nothing, so ivHead keeps whatever it
        // showed before.
        if(ListUtils.isEmpty(image)) {
            return;
        }
        ImageLoader.with(ImageProxy.SizeType.RATIO_2_3)
                .into(ivHead)
                .corner(10)
                .placeholder(R.drawable.layer_default_actor)
                .error(R.drawable.layer_default_actor)
                .load(image.getUrl(), image.getSource())
                .show();
    }
}
