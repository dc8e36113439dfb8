/*
 * Shows one row of a hot event ranking: the rank badge, the event name and its displayed value.
 * bind receives the row position as type, colours the badge from it, writes the rank counted from
 * one, and wires clicks on the row to the adapter's item click listener with that position. The
 * constructor injects the views before bind is ever called.
 */
package com.melbedor.situation.event.marketing.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.MarketEventHotBean.EventListBean;
import com.melbedor.situation.event.marketing.view.component.RoundCornerLayout;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_market_event_hot)
public class MarketEventHotViewHolder extends ItemAdapter.ViewHolder<EventListBean> {

  @BindView(R.id.layout_rank)
  RoundCornerLayout layoutCorner;
  @BindView(R.id.tv_rank)
  TextView tvRank;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_hot)
  TextView tvHot;
  @BindView(R.id.layout_item)
  ConstraintLayout layoutItem;

  public MarketEventHotViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    AutoLayoutHelper.auto(itemView);
  }

  /**
   * Hands the position and the row layout to the adapter's listener. The listener must already be
   * set on the adapter, because the getter's result is called directly.
   */
  private void onItemClick(ItemAdapter adapter, int position, View view) {
    adapter.getOnItemClickListener().onClick(position, layoutItem);
  }

  @Override
  public void bind(EventListBean itemBean, ItemAdapter itemAdapter, Context context, int type) {
    // A null bean returns early, so a reused row keeps the text, colours and click listener from
    // its previous bind.
    if (itemBean == null) {
      return;
    }

    // Positions 0, 1 and 2 each get their own badge colour with white text. Any other position
    // gets a white badge with color_11104F text.
    if (type == 0) {
      layoutCorner.setSolidColor(ContextCompat.getColor(context, R.color.color_FF6262));
      tvRank.setTextColor(ContextCompat.getColor(context, R.color.white));
    } else if (type == 1) {
      layoutCorner.setSolidColor(ContextCompat.getColor(context, R.color.color_F8CE52));
      tvRank.setTextColor(ContextCompat.getColor(context, R.color.white));
    } else if (type == 2) {
      layoutCorner.setSolidColor(ContextCompat.getColor(context, R.color.color_65C77B));
      tvRank.setTextColor(ContextCompat.getColor(context, R.color.white));
    } else {
      layoutCorner.setSolidColor(ContextCompat.getColor(context, R.color.white));
      tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_11104F));
    }

    // The rank is the position plus one, so position 0 shows "1" and position 4 shows "5".
    tvRank.setText(String.valueOf(type + 1));
    tvTitle.setText(itemBean.getEventName());
    tvHot.setText(itemBean.getEventValueShow());

    // The listener is replaced on every bind, so a reused row reports the position it shows now.
    layoutItem.setOnClickListener(v -> onItemClick(itemAdapter, type, v));
  }
}
