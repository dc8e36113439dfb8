/*
 * Shows one industry sort entry in a list that allows several selections. bind keeps the adapter
 * and position for reporting clicks. It colours the name by whether the entry's id is in the
 * SortSelectionAdapter's list of selected ids. A tap on the name reports the position to the
 * adapter's item listener.
 */
package com.melbedor.monitor.user.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.IndustrySortBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.ItemAdapter.ViewHolder;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_company_indutry_sort)
public class SortViewHolder extends ViewHolder<IndustrySortBean> {
    @BindView(R.id.tv_sort_name)
    TextView tvName;

    private ItemAdapter adapter;
    private int position;

    public SortViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindSelection(IndustrySortBean data, ItemAdapter adapter, Context context) {
        tvName.setText(data.getSecondBusinessName());
        // With any other adapter the colour stays as a recycled row last had it.
        if (adapter instanceof SortSelectionAdapter) {
            SortSelectionAdapter multiPositionAdapter = (SortSelectionAdapter) adapter;
            // Example: if the selected ids hold this row's second-level id, the name gets the
            // highlight colour, and removing the id and rebinding turns it grey again; contains
            // uses equals, so a null id matches only a null entry.
            if (multiPositionAdapter.getSelectedIds().contains(data.getSecondBusinessId())) {
                tvName.setTextColor(context.getResources().getColor(R.color.color_A5BEF8));
            } else {
                tvName.setTextColor(context.getResources().getColor(R.color.color_808080));
            }
        }

    }

    @Override
    public void bind(IndustrySortBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindSelection(data, adapter, context);
    }

    @OnClick(R.id.tv_sort_name)
    public void onClick() {
        // Reports the position saved at the last bind.
        adapter.getOnItemClickListener().onClick(position, tvName);
    }
}
