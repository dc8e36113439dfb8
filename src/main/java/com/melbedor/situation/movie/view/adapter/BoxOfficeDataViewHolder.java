/*
 * Renders one row of box office figures as a horizontal strip of cells, one per column index held
 * by DataColumnAdapter. Each bind tints odd rows, clears the strip and inflates a fresh cell for
 * each selected index. It fills each cell from the bean's quota list at that index. The columns
 * follow the adapter's shared index list, which must be filled before the rows are bound.
 */
package com.melbedor.situation.movie.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.BoxOfficeBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

@ItemLayout(R.layout.item_box_office_data)
public class BoxOfficeDataViewHolder extends ItemAdapter.ViewHolder<BoxOfficeBean> {
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;

    public BoxOfficeDataViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(BoxOfficeBean data, ItemAdapter adapter, Context context, int position) {
        bindQuotaValues(data, adapter, context, position);
    }

    private void bindQuotaValues(BoxOfficeBean data, ItemAdapter adapter, Context context, int position) {
        // Odd rows get a tinted background
        if (position % 2 == 1) {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
        } else {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Columns are drawn only when the holder belongs to a DataColumnAdapter; any other adapter
        // gets the background alone.
        if (adapter instanceof DataColumnAdapter) {
            DataColumnAdapter selectAdapter = (DataColumnAdapter) adapter;
            List<Integer> selectedPositions = selectAdapter.getDataIndexes();
            List<BoxOfficeBean.QuatoBean> quateValues = data.getQuatoDataList();
            // Holders are reused, so the old cells are removed first; without this, each rebind
            // would append another full set.
            layoutItem.removeAllViews();
            // One cell per selected column; indexes beyond the data stay empty
            for (int i = 0; i < selectedPositions.size(); i++) {
                int dataIndex = selectedPositions.get(i);
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_box_office_data_value, null);
                TextView tvQuatoValue = (TextView) itemView.findViewById(R.id.tv_data);
                // For example, indexes [0, 3] with two quota values give a filled first cell and a
                // blank second cell, which keeps the columns aligned with the header.
                if (dataIndex < quateValues.size()) {
                    tvQuatoValue.setText(quateValues.get(dataIndex).getQuatoValueShow());
                }
                AutoLayoutHelper.auto(itemView);
                layoutItem.addView(itemView);
            }
        }
    }
}
