/*
 * Fills one cinema row with a series of value cells. bind passes straight to bindValues, which
 * shades the row by position parity, clears old cells, then inflates one cell per entry in the
 * item's data list, sizing it, setting its text and coloring it by its highlight flag.
 */
package com.melbedor.proxyer.stock.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.domain.StockAdListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

@ItemLayout(R.layout.item_song_heat_list_data)
public class StockAdHeatDataViewHolder extends ItemAdapter.ViewHolder<StockAdListBean.CinemaBean> {
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;

    public StockAdHeatDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindValues(StockAdListBean.CinemaBean item, ItemAdapter adapter, Context context, int position) {
        if (position % 2 == 1) {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
        } else {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        List<StockAdListBean.CinemaValueListBean> list = item.getDataList();
        // A reused holder still holds the cells of its previous item; without this clear they
        // would pile up on each bind.
        layoutItem.removeAllViews();
        // An empty data list leaves the row with no cells, only its background.
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                StockAdListBean.CinemaValueListBean bean = list.get(i);
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_playback_data_value, null);
                LinearLayout valueLayout = (LinearLayout) itemView.findViewById(R.id.layout_item_value);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) valueLayout.getLayoutParams();
                int width = 200;
                // Each cell is set to 200 by 140 before AutoLayoutHelper.auto runs on it; a list
                // of three values adds three cells in list order.
                layoutParams.width = width;
                layoutParams.height = 140;
                valueLayout.setLayoutParams(layoutParams);
                TextView tvValue = (TextView) itemView.findViewById(R.id.tv_data);
                tvValue.setText(bean.getValue());
                AutoLayoutHelper.auto(itemView);
                // Highlighted values use the 7AA0F5 color, all others 2E2F5A.
                tvValue.setTextColor(ResourceUtils.getColor(bean.getHasHighlight() ? R.color.color_7AA0F5 : R.color.color_2E2F5A));
                layoutItem.addView(itemView);
            }
        }
    }

    @Override
    public void bind(StockAdListBean.CinemaBean item, ItemAdapter adapter, Context context, int position) {
        bindValues(item, adapter, context, position);
    }
}
