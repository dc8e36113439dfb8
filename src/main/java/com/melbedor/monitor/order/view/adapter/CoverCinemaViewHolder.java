/*
 * Binds one cinema entry into a list row. The constructor lets ButterKnife fill the row layout and
 * four text fields. bind copies the cinema name, city and the two estimate values into them. A tap
 * anywhere on the row is reported to the adapter's item click listener along with the row
 * position. bind must run before any click, since it is the only place adapter and position are
 * set.
 */
package com.melbedor.monitor.order.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CoverCinemaBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_order_cover_cinema)
public class CoverCinemaViewHolder extends ItemAdapter.ViewHolder<CoverCinemaBean.CinemaBean> {

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.tv_cinema_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_estimate_session)
    TextView tvEstimateSession;
    @BindView(R.id.tv_estimate_person)
    TextView tvEstimatePerson;


    /**
     * Position passed to the most recent bind call; a click reports this stored value, not a
     * freshly looked-up one.
     */
    private int position;

    private ItemAdapter adapter;

    public CoverCinemaViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    private void updateViews(CoverCinemaBean.CinemaBean data) {
        tvName.setText(data.getCinemaName());
        tvCity.setText(data.getCityName());
        tvEstimatePerson.setText(data.getPredictPerson());
        tvEstimateSession.setText(data.getPredictScene());
    }

    @Override
    public void bind(CoverCinemaBean.CinemaBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        updateViews(data);
    }

    @OnClick(R.id.layout_item)
    public void onClick() {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
