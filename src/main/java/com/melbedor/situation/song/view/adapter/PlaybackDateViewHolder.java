/*
 * Shows the date column of the playback table: each entry's date as yyyy-MM-dd, its weekday and a
 * date marker, on a row colored by position. bind forwards to bindDate. It applies the same
 * odd/even color rule as PlaybackDataViewHolder, so a date row and a data row bound at the same
 * index get the same background.
 */
package com.melbedor.situation.song.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.SongPlaybackListBean;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 日期列表
 */
@ItemLayout(R.layout.item_box_office_date)
public class PlaybackDateViewHolder extends ItemAdapter.ViewHolder<SongPlaybackListBean.PlayBackBean> {

  @BindView(R.id.layout_item)
  ConstraintLayout layoutItem;

  @BindView(R.id.tv_date)
  TextView tvDate;

  @BindView(R.id.tv_date_week)
  TextView tvWeek;

  @BindView(R.id.tv_mark)
  TextView tvMark;

  public PlaybackDateViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    AutoLayoutHelper.auto(itemView);
    // Logs the item view's hash code each time a holder is created.
    Logger.log(new Object[]{itemView.hashCode()});
  }

  private void bindDate(final SongPlaybackListBean.PlayBackBean data, Context context, int index) {
    layoutItem.setBackgroundColor(context.getResources().getColor(index % 2 == 1 ? R.color.color_F2F3F6 : R.color.white));
    // The date is formatted here with a fixed pattern, while the weekday text comes entirely from
    // DateUtils.getWeekDay.
    tvDate.setText(DateUtils.format(data.getDate(), "yyyy-MM-dd"));
    tvWeek.setText(DateUtils.getWeekDay(data.getDate()));
    tvMark.setText(data.getDateMarker());
  }

  @Override
  public void bind(final SongPlaybackListBean.PlayBackBean data, ItemAdapter itemAdapter, Context context, int index) {
    bindDate(data, context, index);
  }
}
