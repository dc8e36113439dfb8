/*
 * Binds one event entry from a top-three item's heat data into a one-line row that shows only the
 * event name. The constructor binds the view fields and scales the layout once per holder, and
 * each call to bind, including on reuse, passes to bindEvent, which copies the entry's name into
 * the text view.
 */
package com.melbedor.situation.user.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.LikeTop3ListBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_like_top3_event_list)
public class ChartEventListViewHolder extends ItemAdapter.ViewHolder<LikeTop3ListBean.LikeTop3Bean.HeatBean.EventBean> {


    @BindView(R.id.tv_event_name)
    TextView tvEventName;


    public ChartEventListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindEvent(LikeTop3ListBean.LikeTop3Bean.HeatBean.EventBean bean, Context context) {
        tvEventName.setText(bean.getEventName());
    }

    @Override
    public void bind(LikeTop3ListBean.LikeTop3Bean.HeatBean.EventBean bean, ItemAdapter callback, Context context, int position) {
        bindEvent(bean, context);

    }
}
