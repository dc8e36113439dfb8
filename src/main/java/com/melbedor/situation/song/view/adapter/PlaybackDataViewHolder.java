/*
 * Fills one table row with a playback entry's values. Each DataBean becomes an inflated cell
 * showing its value and an optional marker, added to the row's LinearLayout. bind delegates to
 * bindContent, which also colors the row by index and, when the owning adapter is an
 * ItemWidthHolder, forces the row to that adapter's width.
 */
package com.melbedor.situation.song.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.SongPlaybackListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

/**
 * 日期列表
 */
@ItemLayout(R.layout.item_box_office_data)
public class PlaybackDataViewHolder extends ItemAdapter.ViewHolder<SongPlaybackListBean.PlayBackBean> {

  @BindView(R.id.layout_item)
  LinearLayout layoutItem;

  /**
   * View binding and AutoLayoutHelper run once per holder, not on each bind.
   */
  public PlaybackDataViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    AutoLayoutHelper.auto(itemView);
  }

  private void bindContent(final SongPlaybackListBean.PlayBackBean data, ItemAdapter itemAdapter, Context context, int index) {
    // Odd indexes get the color_F2F3F6 resource and even indexes white, so index 0 is white and
    // index 1 is not.
    layoutItem.setBackgroundColor(context.getResources().getColor(index % 2 == 1 ? R.color.color_F2F3F6 : R.color.white));
    List<SongPlaybackListBean.PlayBackBean.DataBean> list = data.getDataList();

    // Holders are reused across positions, so old cells are removed before new ones are added.
    // Without this, a recycled row would keep the previous entry's cells. When ListUtils.isEmpty
    // reports the list empty, the row is left with no cells.
    layoutItem.removeAllViews();
    if (!ListUtils.isEmpty(list)) {
      View view;
      TextView tvData;
      TextView tvMarker;
      int size = list.size();
      SongPlaybackListBean.PlayBackBean.DataBean bean;
      for (int i = 0; i < size; i++) {
        bean = list.get(i);
        view = LayoutInflater.from(context).inflate(R.layout.item_song_playback_data_value, null);
        tvData = view.findViewById(R.id.tv_data);
        tvData.setText(bean.getValue());
        tvMarker = view.findViewById(R.id.tv_data_mark);
        tvMarker.setText(bean.getMarker());
        // An empty marker is hidden rather than shown blank, so it takes no space in the cell.
        tvMarker.setVisibility(ListUtils.isEmpty(bean.getMarker()) ? View.GONE : View.VISIBLE);
        AutoLayoutHelper.auto(view);
        layoutItem.addView(view);
      }
    }
    if (itemAdapter instanceof ItemWidthHolder) {
      ItemWidthHolder holder = (ItemWidthHolder) itemAdapter;
      // The cast requires layoutItem to be the row's root view held directly by a RecyclerView.
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutItem.getLayoutParams();
      layoutParams.width = holder.getWidth();
      layoutItem.setLayoutParams(layoutParams);
    }
  }

  @Override
  public void bind(final SongPlaybackListBean.PlayBackBean data, ItemAdapter itemAdapter, Context context, int index) {
    bindContent(data, itemAdapter, context, index);
  }
}
