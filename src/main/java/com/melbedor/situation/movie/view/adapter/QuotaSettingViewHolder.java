/*
 * Shows one quota option as a tappable label. The label's look depends on whether its position is
 * in QuotaSelectionAdapter's selected list. bind stores the adapter and position, then styles the
 * label. A tap forwards the stored position and the label to the adapter's item click listener.
 */
package com.melbedor.situation.movie.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.QuotaBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

@ItemLayout(R.layout.item_quota_setting)
public class QuotaSettingViewHolder extends ItemAdapter.ViewHolder<QuotaBean> {
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Kept from the last bind so the click handler reports the row this holder currently shows;
     * bind must run before any click.
     */
    private ItemAdapter adapter;
    private int position;

    public QuotaSettingViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(QuotaBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindState(data, adapter, context, position);
    }

    private void bindState(QuotaBean data, ItemAdapter adapter, Context context, int position) {
        tvName.setText(data.getTitle());
        if (adapter instanceof QuotaSelectionAdapter) {
            QuotaSelectionAdapter selectAdapter = (QuotaSelectionAdapter) adapter;
            List<Integer> selectedPositions = selectAdapter.getSelectedPositions();
            // Selected items are filled, the others outlined
            if (selectedPositions.contains(position)) {
                tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_radius3_3973ff));
                tvName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_3_stroke_3973ff_solid_ffffff));
                tvName.setTextColor(context.getResources().getColor(R.color.color_3973FF));
            }
        }
    }

    @OnClick(R.id.tv_name)
    public void onViewClicked() {
        adapter.getOnItemClickListener().onClick(position, tvName);
    }
}
