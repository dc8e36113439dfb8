/*
 * Shows one cinema row of a customer's order detail. The constructor binds the annotated views and
 * scales the layout. bind copies the cinema's name, city and predicted person and session values
 * into the text views. A tap on the whole item goes back to the adapter's item click listener with
 * the row position. bind must run before any click, because onClick reads the adapter and position
 * that bind stores.
 */
package com.melbedor.proxyer.customer.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.domain.ProxyCustomerOrderDetailBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * Description：代理商客户管理—影院信息Item
 */
@ItemLayout(R.layout.item_order_cover_cinema)
public class ProxyCustomerCoverCinemaViewHolder extends ItemAdapter.ViewHolder<ProxyCustomerOrderDetailBean.CinemaListInfoBean.CinemaBean> {
    @BindView(R.id.tv_cinema_name)
    TextView tvName;
    @BindView(R.id.tv_estimate_session)
    TextView tvEstimateSession;
    @BindView(R.id.tv_estimate_person)
    TextView tvEstimatePerson;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    /**
     * Saved by bind so onClick, which receives no arguments, can report which row was tapped and
     * to which adapter.
     */
    private ItemAdapter adapter;
    private int position;

    public ProxyCustomerCoverCinemaViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(ProxyCustomerOrderDetailBean.CinemaListInfoBean.CinemaBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindInfo(data);
    }

    private void bindInfo(ProxyCustomerOrderDetailBean.CinemaListInfoBean.CinemaBean cinema) {
        tvName.setText(cinema.getCinemaName());
        tvCity.setText(cinema.getCityName());
        tvEstimatePerson.setText(cinema.getPredictPerson());
        tvEstimateSession.setText(cinema.getPredictScene());
    }

    @OnClick(R.id.layout_item)
    public void onClick() {
        // The item layout itself is passed as the clicked view.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
