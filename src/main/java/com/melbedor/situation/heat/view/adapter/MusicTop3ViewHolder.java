/*
 * Fills one ranked row that shows a square image, a name and a second line holding the singer. It
 * reuses the row views that BrandTop3ViewHolder declares and changes only how each one is filled.
 * It inflates item_music_top3, and its name-width logic assumes tvName sits inside a LinearLayout.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.common.util.DensityUtils;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_music_top3)
public class MusicTop3ViewHolder extends BrandTop3ViewHolder {

    public MusicTop3ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void loadIcon(ImageBean iconBean) {
        // A null image bean loads nothing and leaves ivIcon showing whatever it already holds.
        if (iconBean == null) {
            return;

        }
        ImageLoader.with(ImageProxy.SizeType.RATIO_1_1).placeholder(R.drawable.layer_default_music)
                .error(R.drawable.layer_default_music)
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
        // The singer line is capped at 80dp, converted to pixels for this device, so a long singer
        // name cannot push the title out of the row.
        tvNameEn.setMaxWidth(DensityUtils.dp2px(mContext, 80.0F));

        if (!StringUtils.isEmpty(item.getName())) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvName.getLayoutParams();
            // Names of 8 or more characters get weight 1 and fill the space left in the row, which
            // lets them shrink. Shorter names get weight 0 and keep their natural width. For
            // example, "Yesterday" has 9 characters and stretches, while "Hello" has 5 and does
            // not. The cast means tvName's parent must be a LinearLayout.
            params.weight = item.getName().length() >= 8 ? 1f : 0f;
            tvName.setLayoutParams(params);
        }
        // This holder puts the singer in the line that the base class names tvNameEn; the English
        // name is never shown.
        tvNameEn.setText(item.getSinger());
    }
}
