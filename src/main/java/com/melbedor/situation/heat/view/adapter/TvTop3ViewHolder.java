/*
 * Adapts BrandTop3ViewHolder to TV entries. It overrides the inherited loadIcon, bindName and
 * bindNameEn hooks to load a 2:3 poster, to turn a null name into an empty string and to hide the
 * English name when it is empty. After the base bind runs, it rebuilds a strip of at most three
 * platform icons in layoutImage.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean.ListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.DensityUtils;
import java.util.List;

@ItemLayout(R.layout.item_tv_top3)
public class TvTop3ViewHolder extends BrandTop3ViewHolder {

    @BindView(R.id.layout_image)
    LinearLayout layoutImage;

    public TvTop3ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void loadIcon(ImageBean imageBean) {
        // A null image returns without touching ivIcon.
        if (imageBean == null) {
            return;
        }
        ImageLoader.with(ImageProxy.SizeType.RATIO_2_3)
            .error(R.drawable.layer_default_tv)
            .placeholder(R.drawable.layer_default_tv)
            .into(ivIcon)
            .corner(20, 0)
            .load(imageBean.getUrl(), imageBean.getSource())
            .show();
    }

    @Override
    protected void bindName(ListBean bean) {
        tvName.setText(StringUtils.nullToEmpty(bean.getName()));
    }

    @Override
    protected void bindNameEn(ListBean bean, Context context) {
        // Visibility is set in both branches, because a reused holder may have hidden this view on
        // an earlier bind.
        if (StringUtils.isEmpty(bean.getNameEn())) {
            tvNameEn.setVisibility(View.GONE);
        } else {
            tvNameEn.setVisibility(View.VISIBLE);
            tvNameEn.setText(bean.getNameEn());
        }
    }

    @Override public void bind(ListBean bean, ItemAdapter adapter,
        Context context, int position) {
        // The base bind runs first; the platform strip is added after it.
        super.bind(bean, adapter, context, position);

        layoutImage.removeAllViews();
        List<ImageBean> platforms = bean.getPlatformList();
        if(platforms != null && platforms.size() > 0){
            for(int i = 0; i < platforms.size(); i++){
                //只显示3个
                if(i > 2){
                    break;
                }
                ImageBean platform = platforms.get(i);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
                // The icons are smaller than TvHeatViewHolder's: 16dp squares with a 6dp left
                // margin, converted to pixels by DensityUtils.dp2px.
                params.leftMargin = DensityUtils.dp2px(context, 6f);
                params.width = DensityUtils.dp2px(context, 16f);
                params.height = DensityUtils.dp2px(context, 16f);
                // A null entry still takes one of the three slots, with the default icon.
                if(platform != null) {
                    ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                        .into(imageView)
                        .load(platform.getUrl(), platform.getSource())
                        .error(R.drawable.layer_icon_default)
                        .placeholder(R.drawable.layer_icon_default)
                        .show();
                }else{
                    imageView.setImageResource(R.drawable.layer_icon_default);
                }
                imageView.setLayoutParams(params);


                layoutImage.addView(imageView);
            }
        }

    }


}
