/*
 * Binds one industry tile: it shows the item's name and icon and picks a filled or an outlined
 * background from its selected flag. Taps on the tile go to the adapter's item click listener with
 * the row position. The tap only reports the position; the background changes only when the item
 * is bound again with a different flag.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.IndustryBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * description:精准投放-选择行业
 */
@ItemLayout(R.layout.item_auto_put_industry)
public class AutoPutIndustryViewHolder extends ItemAdapter.ViewHolder<IndustryBean> {
    @BindView(R.id.iv_industry_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_industry_name)
    TextView tvName;
    @BindView(R.id.layout_industry_item)
    LinearLayout layoutItem;
    /**
     * Stored at bind time so the click handler can report which item this recycled tile currently
     * shows.
     */
    private int position;
    private ItemAdapter adapter;

    public AutoPutIndustryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(IndustryBean item, ItemAdapter itemAdapter, Context context, int position) {
        adapter = itemAdapter;
        this.position = position;
        bindView(item, context);
    }

    private void bindView(IndustryBean bean, Context context) {
        tvName.setText(bean.getIndustryName());
        // getIconRes must return a valid drawable resource id, since Resources.getDrawable throws
        // for an unknown id.
        ivIcon.setImageDrawable(context.getResources().getDrawable(bean.getIconRes()));
        // Both branches set a background, so a recycled tile never keeps the style of its previous
        // item.
        if (bean.isSelect()) {
            layoutItem.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_20_solid_ffce8d));
        } else {
            layoutItem.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_20_stroke_3_784401));
        }
    }

    @OnClick(R.id.layout_industry_item)
    public void onItemClick() {
        // The tile container itself is passed as the clicked view.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
