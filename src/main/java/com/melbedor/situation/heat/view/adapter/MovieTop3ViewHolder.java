/*
 * Fills one ranked row that shows a 2:3 image, a name and an optional secondary line, reusing the
 * row views that BrandTop3ViewHolder declares and changing only how each one is filled. The
 * adapter creates it from the item_movie_top3 layout given in the annotation and calls the three
 * overridden hooks for each item it binds.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.view.View;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_movie_top3)
public class MovieTop3ViewHolder extends BrandTop3ViewHolder {

    public MovieTop3ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void loadIcon(ImageBean iconBean) {
        // A null image bean loads nothing and leaves ivIcon showing whatever it already holds.
        if (iconBean == null) {
            return;

        }
        // The movie placeholder is used both while the image loads and when the load fails, so a
        // broken URL still shows a poster-shaped image.
        ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).placeholder(R.drawable.layer_default_movie)
                .error(R.drawable.layer_default_movie)
                .into(ivIcon)
                .corner(20, 0)
                .load(iconBean.getUrl(), iconBean.getSource())
                .show();
    }

    @Override
    protected void bindName(IndustryBigDataTop3Bean.ListBean item) {
        tvName.setText(StringUtils.nullToEmpty(item.getName()));
    }

    @Override
    protected void bindNameEn(IndustryBigDataTop3Bean.ListBean item, Context mContext) {
        // The secondary line is GONE when the English name is empty, so it takes no space. Because
        // holders are reused for other items, the else branch must set it back to VISIBLE.
        if (StringUtils.isEmpty(item.getNameEn())) {
            tvNameEn.setVisibility(View.GONE);
        } else {
            tvNameEn.setVisibility(View.VISIBLE);
            tvNameEn.setText(item.getNameEn());
        }
    }
}
