/*
 * Binds one cinema row in a list: it paints alternating row backgrounds, fills name and code, and
 * styles a type label from the resource type. The adapter calls bind with each item and position;
 * bind records them and hands off to bindItem, which sets every view on each call so a reused
 * holder keeps no state from its last item.
 */
package com.melbedor.proxyer.stock.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.domain.StockAdListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import com.melbedor.common.util.ResourceUtils;

@ItemLayout(R.layout.item_stock_ad_name)
public class StockAdDataListViewHolder extends ItemAdapter.ViewHolder<StockAdListBean.CinemaBean> {
    private int position;
    private ItemAdapter adapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    public StockAdDataListViewHolder(View itemView) {
        super(itemView);
        // The view fields are filled here, so this must run before any bind call touches tvName or
        // layoutItem.
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindItem(StockAdListBean.CinemaBean item, Context context, int position) {
        // Odd positions get the F2F3F6 color and even ones white; for example position 3 gives 3 %
        // 2 == 1 and the gray shade, position 4 gives white.
        if (position % 2 == 1) {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
        } else {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        tvName.setText(item.getCinemaName());
        tvCode.setText(item.getCinemaCode());
        // Types 1 and 2 show a styled label; any other value makes the label INVISIBLE, which
        // still reserves its space so the row keeps its layout, and its text, color and background
        // are reset as well.
        switch (item.getResourceType()) {
            case 1:
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(R.string.stock_cinema_type_self);
                tvType.setTextColor(ResourceUtils.getColor(R.color.color_8798AF));
                tvType.setBackgroundResource(R.drawable.shape_radius15_b_8798af);
                break;
            case 2:
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(R.string.stock_cinema_type_melbedor);
                tvType.setTextColor(ResourceUtils.getColor(R.color.color_7AA0F5));
                tvType.setBackgroundResource(R.drawable.shape_radius15_b_7aa0f5);
                break;
            default:
                tvType.setVisibility(View.INVISIBLE);
                tvType.setText(R.string.stock_cinema_type_all);
                tvType.setTextColor(ResourceUtils.getColor(R.color.color_8798AF));
                tvType.setBackgroundResource(R.drawable.shape_radius10_white);
                break;
        }
    }

    @Override
    public void bind(StockAdListBean.CinemaBean item, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindItem(item, context, position);
    }
}
