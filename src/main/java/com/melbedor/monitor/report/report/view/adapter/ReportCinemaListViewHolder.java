/*
 * Fills one striped row of the cinema report table from a CinemaListBean: cinema, city, person
 * count, showtime count and amount. Which of the city and amount columns is visible depends on the
 * agent permission flag in PermissionPrefs. bind sets the row background from the position and
 * then calls bindData.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.report.domain.ReportCinemaBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_report_cinema_list)
public class ReportCinemaListViewHolder extends ItemAdapter.ViewHolder<ReportCinemaBean.CinemaListBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.tv_showtime_count)
    TextView tvShowTimeCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Holds the whole item view so bind can recolour the row background.
     */
    private View rowView;

    public ReportCinemaListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        rowView = itemView;
        ButterKnife.bind(this, itemView);
    }

    private void bindData(ReportCinemaBean.CinemaListBean cityListBean) {
        tvName.setText(cityListBean.getCinemaName());
        tvCity.setText(cityListBean.getCityName());
        tvPersonCount.setText(cityListBean.getShowPerson());
        tvShowTimeCount.setText(cityListBean.getShowScene());
        tvAmount.setText(cityListBean.getShowCost());
        // Agent permission shows the city and hides the amount; otherwise the city is hidden and
        // the amount shown. Both visibilities are set on every bind, so the columns follow the
        // current flag.
        tvCity.setVisibility(PermissionPrefs.getInstance().isAgentPermission() ? View.VISIBLE : View.GONE);
        tvAmount.setVisibility(PermissionPrefs.getInstance().isAgentPermission() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bind(ReportCinemaBean.CinemaListBean cityListBean, ItemAdapter adapter, Context context, int position) {
        // Position parity picks the background: 0 gives white, 1 gives color_FAFAFA, 2 gives white
        // again.
        rowView.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_FAFAFA);
        bindData(cityListBean);
    }
}
