/*
 * Renders one marketing event row with its type label, formatted start time and title. The row
 * background depends on whether the event can be seen. Clicks on the content area go to the
 * adapter's item click listener with the position passed to bind as type.
 */
package com.melbedor.situation.event.marketing.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.MarketEventListBean.EventListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_market_event_list)
public class MarketEventListViewHolder extends ItemAdapter.ViewHolder<EventListBean> {

  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.layout_content)
  ConstraintLayout layoutContent;

  public MarketEventListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    AutoLayoutHelper.auto(itemView);
  }

  private void onItemClick(ItemAdapter adapter, int position, View view) {
    // The adapter must already have an item click listener, because its getter's result is called
    // without a check.
    adapter.getOnItemClickListener().onClick(position, layoutContent);
  }

  @Override
  public void bind(EventListBean itemBean, ItemAdapter itemAdapter, Context context, int type) {
    // bind needs a non-null bean, since this first getter is called on it directly.
    tvType.setText(itemBean.getEventTypeShow());
    tvTime.setText(DateUtils.format(itemBean.getStartTime(), null));
    tvContent.setText(StringUtils.nullToEmpty(itemBean.getEventTitle()));

    // Each branch sets a colour, so a reused row never keeps the previous event's background.
    // isHasCanSee true gives white, and false gives color_F2F3F6.
    if (itemBean.isHasCanSee()) {
      layoutContent.setBackgroundColor(context.getResources().getColor(R.color.white));
    } else {
      layoutContent.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
    }

    // The listener is set again on each bind, so a recycled row reports the position it now shows.
    layoutContent.setOnClickListener(v -> onItemClick(itemAdapter, type, v));
  }
}
