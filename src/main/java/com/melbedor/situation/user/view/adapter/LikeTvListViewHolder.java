/*
 * Shows one followed TV title. bindContent first lets the parent holder bind the shared content,
 * then rebuilds a row of round platform icons from the bean's platform list on every bind.
 * loadIcon draws the head image as a 2:3 poster with corner radius 10 and the TV placeholder.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.annotation.ItemLayout;
import java.util.List;

/**
 * 关注影视
 */
@ItemLayout(R.layout.item_like_list_tv)
public class LikeTvListViewHolder extends LikeSongListViewHolder {

    public LikeTvListViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.layout_platform)
    LinearLayout layoutPlatform;

    /**
     * 添加平台图标的控件
     */
    private void addValueViews(List<ImageBean> list) {

        // The row is cleared before the null check, so a recycled holder never keeps icons from
        // its previous item. A null list leaves the row empty.
        layoutPlatform.removeAllViews();

        if (list == null) {
            return;
        }
        for (ImageBean bean : list) {
            // Each icon is inflated with no parent, so the layout root's own layout attributes are
            // dropped and addView gives it default params.
            ImageView ivPlatform = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_platform, null);
            AutoLayoutHelper.auto(ivPlatform);
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivPlatform)
                    .size(38, 38)
                    .circle(true)
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .load(bean.getUrl(), bean.getSource())
                    .show();
            layoutPlatform.addView(ivPlatform);
        }
    }

    @Override
    protected void bindContent() {
        // The parent content is bound first, and the platform row is then built from the same
        // bean.
        super.bindContent();

        addValueViews(bean.getPlatformList());
    }

    @Override
    protected void loadIcon(ImageBean image) {
        if (ListUtils.isEmpty(image)) {
            return;
        }
        ImageLoader.with(ImageProxy.SizeType.RATIO_2_3)
                .into(ivHead)
                .corner(10)
                .placeholder(R.drawable.layer_default_tv)
                .error(R.drawable.layer_default_tv)
                .load(image.getUrl(), image.getSource())
                .show();

    }
}
