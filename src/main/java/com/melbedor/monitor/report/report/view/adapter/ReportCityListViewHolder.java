/*
 * Fills one row of the city report table from a CityListBean: city name, person count, showtime
 * count and amount. bind colours the row by position parity and then calls bindData.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.report.domain.ReportCityBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_report_city_list)
public class ReportCityListViewHolder extends ItemAdapter.ViewHolder<ReportCityBean.CityListBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.tv_showtime_count)
    TextView tvShowTimeCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Kept from the constructor so bind can change the whole row's background.
     */
    private View rowView;

    public ReportCityListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        rowView = itemView;
        ButterKnife.bind(this, itemView);
    }

    private void bindData(ReportCityBean.CityListBean cityListBean) {
        tvName.setText(cityListBean.getCityName());
        tvPersonCount.setText(cityListBean.getShowPerson());
        tvShowTimeCount.setText(cityListBean.getShowScene());
        tvAmount.setText(cityListBean.getShowCost());
    }

    @Override
    public void bind(ReportCityBean.CityListBean cityListBean, ItemAdapter adapter, Context context, int position) {
        // Even positions are white and odd ones color_FAFAFA; for example, rows 0 and 2 are white
        // and row 1 is color_FAFAFA. This is reset on every bind, so reused rows match their new
        // position.
        rowView.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_FAFAFA);
        bindData(cityListBean);
    }
}
