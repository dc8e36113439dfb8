/*
 * Fills one row of the exposure report table from an ExposureListBean: the first column shows the
 * display date, followed by person count, showtime count and amount. bind stripes the row by
 * position and then calls bindData, which hides the amount under agent permission.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.report.domain.ReportExposureBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_report_exposure_list)
public class ReportExposureListViewHolder extends ItemAdapter.ViewHolder<ReportExposureBean.ExposureListBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.tv_showtime_count)
    TextView tvShowTimeCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    private View rowView;

    public ReportExposureListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        rowView = itemView;
        ButterKnife.bind(this, itemView);
    }

    private void bindData(ReportExposureBean.ExposureListBean cityListBean) {
        // The name column carries the bean's display date, not a name.
        tvName.setText(cityListBean.getDateShow());
        tvPersonCount.setText(cityListBean.getShowPerson());
        tvShowTimeCount.setText(cityListBean.getShowScene());
        tvAmount.setText(cityListBean.getShowCost());

        // Only the agent case changes the amount's visibility here, removing it from layout with
        // GONE.
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            tvAmount.setVisibility(View.GONE);

        }
    }

    @Override
    public void bind(ReportExposureBean.ExposureListBean cityListBean, ItemAdapter adapter, Context context, int position) {
        // Position parity selects white or color_FAFAFA, giving alternating row colours.
        rowView.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_FAFAFA);
        bindData(cityListBean);
    }
}
