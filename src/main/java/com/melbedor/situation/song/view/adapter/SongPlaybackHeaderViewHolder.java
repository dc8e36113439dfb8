/*
 * Shows one column heading of the playback table: a DataBean's name in the tv_data text view. It
 * uses the same item_song_playback_data_value layout that PlaybackDataViewHolder inflates for each
 * value cell, so headings and value cells share one cell layout. The cell's marker view is neither
 * bound nor changed here.
 */
package com.melbedor.situation.song.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.SongPlaybackListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 日期列表的表头
 */
@ItemLayout(R.layout.item_song_playback_data_value)
public class SongPlaybackHeaderViewHolder extends ItemAdapter.ViewHolder<SongPlaybackListBean.PlayBackBean.DataBean> {

  @BindView(R.id.tv_data)
  TextView tvData;

  public SongPlaybackHeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    AutoLayoutHelper.auto(itemView);
  }

  private void bindName(final SongPlaybackListBean.PlayBackBean.DataBean data, Context context, int index) {
    // Uses getName, where the data cells use getValue.
    tvData.setText(data.getName());
  }

  @Override
  public void bind(final SongPlaybackListBean.PlayBackBean.DataBean data, ItemAdapter adapter, Context context, int index) {
    bindName(data, context, index);
  }
}
