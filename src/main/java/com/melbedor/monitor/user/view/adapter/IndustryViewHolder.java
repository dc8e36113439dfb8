/*
 * Shows one industry name in a single-selection list. ButterKnife binds the name text and a
 * selection marker in the constructor. bind saves the adapter and position, and when the adapter
 * is a SelectedPositionAdapter it styles the row as selected if its position matches the adapter's
 * selected one. A tap on the name reports the position to the adapter's item listener.
 */
package com.melbedor.monitor.user.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CompanyIndustryBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.ItemAdapter.ViewHolder;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_company_industy)
public class IndustryViewHolder extends ViewHolder<CompanyIndustryBean> {
    @BindView(R.id.tv_industry_name)
    TextView tvName;
    @BindView(R.id.v_select)
    View vSelect;

    private ItemAdapter adapter;
    private int position;

    public IndustryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindSelection(CompanyIndustryBean data, ItemAdapter adapter, Context context) {
        tvName.setText(data.getFirstBusinessName());
        // With any other adapter the colour and the marker are left alone, so a recycled row keeps
        // whatever it showed last.
        if (adapter instanceof SelectedPositionAdapter) {
            SelectedPositionAdapter selectedPositionAdapter = (SelectedPositionAdapter) adapter;
            // Example: the adapter's selection starts at 0, so at first row 0 gets the darker
            // colour and the visible marker, and every other row gets grey with the marker gone.
            if (position == selectedPositionAdapter.getSelectedPosition()) {
                tvName.setTextColor(context.getResources().getColor(R.color.color_444444));
                vSelect.setVisibility(View.VISIBLE);
            } else {
                tvName.setTextColor(context.getResources().getColor(R.color.color_808080));
                vSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bind(CompanyIndustryBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindSelection(data, adapter, context);
    }

    @OnClick(R.id.tv_industry_name)
    public void onClick() {
        // Reports the position saved at the last bind, with the name view as the clicked view.
        adapter.getOnItemClickListener().onClick(position, tvName);
    }
}
