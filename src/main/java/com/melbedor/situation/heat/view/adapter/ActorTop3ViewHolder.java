/*
 * Shows one of the top-three actor entries: an icon with rounded corners, the name, and an English
 * name that is hidden when it is empty. The constructor binds the views through ButterKnife and
 * AutoLayoutHelper. bind forwards the icon to loadIcon and wires row clicks to the adapter's item
 * click listener.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
/********************************
 * 演员前三名条目
 */
@ItemLayout(R.layout.item_actor_top3)
public class ActorTop3ViewHolder extends ItemAdapter.ViewHolder<IndustryBigDataTop3Bean.ListBean> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name_cn)
    TextView tvNameCn;
    @BindView(R.id.tv_name_en)
    TextView tvNameEn;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    public ActorTop3ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * The listener receives layoutItem rather than the view that was actually clicked.
     */
    private void onItemClick(ItemAdapter adapter, int position, View view) {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }

    /**
     * A null image bean returns early and leaves ivIcon showing its previous image. Subclasses can
     * override this because it is protected.
     */
    protected void loadIcon(ImageBean imageBean) {
        if (imageBean == null) {
            return;
        }
        ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).placeholder(R.drawable.layer_default_actor)
                .error(R.drawable.layer_default_actor)
                .into(ivIcon).corner(20, 0)
                .load(imageBean.getUrl(), imageBean.getSource()).show();
    }

    @Override
    public void bind(IndustryBigDataTop3Bean.ListBean item, ItemAdapter adapter, Context context, int position) {
        // A null item leaves every view, and the previous click listener, as an earlier bind set
        // them.
        if (item == null) {
            return;
        }

        loadIcon(item.getIconUrl());
        tvNameCn.setText(item.getName());
        // The visibility is set in both branches so a recycled row that hid the English name shows
        // it again when one is present.
        if (StringUtils.isEmpty(item.getNameEn())) {
            tvNameEn.setVisibility(View.GONE);
        } else {
            tvNameEn.setVisibility(View.VISIBLE);
            tvNameEn.setText(item.getNameEn());
        }
        layoutItem.setOnClickListener(view -> onItemClick(adapter, position, view));
    }
}
