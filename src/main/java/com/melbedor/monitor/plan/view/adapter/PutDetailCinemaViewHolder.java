/*
 * Shows one CinemaBean as a row of cinema name, predicted person count and predicted session
 * count, copied from the bean on each bind. No styling depends on the adapter. Taps on the row
 * layout reach onClick through the binding and report the stored position, with layoutItem, to the
 * adapter's item-click listener.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CinemaBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_plan_put_detail_city_cinema)
public class PutDetailCinemaViewHolder extends ItemAdapter.ViewHolder<CinemaBean> {
    @BindView(R.id.layout_cinema_item)
    LinearLayout layoutItem;
    @BindView(R.id.tv_cinema_name)
    TextView tvName;
    @BindView(R.id.tv_estimate_exposure_person)
    TextView tvPerson;
    @BindView(R.id.tv_estimate_put_session)
    TextView tvSession;

    private int position;
    private ItemAdapter adapter;

    public PutDetailCinemaViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(CinemaBean cinemaBean, ItemAdapter adapter, Context context, int position) {
        // The adapter and position are stored because onClick runs later, after bind has returned,
        // and needs both.
        this.adapter = adapter;
        this.position = position;
        applyCinemaState(cinemaBean, adapter, context);
    }

    private void applyCinemaState(CinemaBean cinemaBean, ItemAdapter adapter, Context context) {
        tvName.setText(cinemaBean.getCinemaName());
        tvPerson.setText(cinemaBean.getPredictPerson());
        tvSession.setText(cinemaBean.getPredictScene());
    }

    @OnClick(R.id.layout_cinema_item)
    public void onClick() {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
