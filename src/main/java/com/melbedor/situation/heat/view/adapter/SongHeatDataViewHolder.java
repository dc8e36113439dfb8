/*
 * Renders one row of song data as a set of value cells on an alternating background. Each entry in
 * the bean's data list gets one inflated item_playback_data_value view. bind forwards straight to
 * bindRow, which rebuilds the cells from scratch on every call.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.SongHeatBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

@ItemLayout(R.layout.item_song_heat_list_data)
public class SongHeatDataViewHolder extends ItemAdapter.ViewHolder<SongHeatBean> {
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;

    public SongHeatDataViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(SongHeatBean data, ItemAdapter adapter, Context context, int position) {
        bindRow(data, adapter, context, position);
    }

    private void bindRow(SongHeatBean bean, ItemAdapter adapter, Context context, int position) {

        // Odd positions get color_F2F3F6 and even ones white; for example, position 3 is tinted
        // and position 4 is not.
        if (position % 2 == 1) {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
        } else {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        List<SongHeatBean.DataBean> dataBeans = bean.getDataList();
        // Holders are reused, so old cells must be removed first; otherwise a rebound row would
        // append to the previous item's cells.
        layoutItem.removeAllViews();

        if (!ListUtils.isEmpty(dataBeans)) {
            for (int i = 0, len = dataBeans.size(); i < len; i++) {
                SongHeatBean.DataBean dataBean = dataBeans.get(i);
                // Inflated with no parent, so the root's layout params are not applied.
                // layout_item_value keeps the params given by its own parent in that layout, which
                // the cast requires to be a LinearLayout.
                View view = LayoutInflater.from(context).inflate(R.layout.item_playback_data_value, null);

                LinearLayout item = (LinearLayout) view.findViewById(R.id.layout_item_value);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item.getLayoutParams();
                // The fixed 200 by 160 size is set before AutoLayoutHelper.auto runs on the cell.
                lp.width = 200;
                lp.height = 160;
                item.setLayoutParams(lp);

                TextView tvData = (TextView) view.findViewById(R.id.tv_data);
                tvData.setText(dataBean.getValue());

                // Each cell is passed to auto on its own, because it is added after the
                // constructor's auto call on the row.
                AutoLayoutHelper.auto(view);
                layoutItem.addView(view);
            }
        }
    }
}
