/*
 * Renders one row of album playback data as a strip of cells, one per DataBean. renderItems
 * stripes the background by position and rebuilds the cells on every bind. It shows each cell's
 * marker only when present, and sizes the row to the adapter's width when the adapter is an
 * ItemWidthHolder.
 */
package com.melbedor.situation.album.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.AlbumPlaybackListBean;
import com.melbedor.situation.song.view.adapter.ItemWidthHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

@ItemLayout(R.layout.item_box_office_data)
public class PlaybackDataViewHolder extends ItemAdapter.ViewHolder<AlbumPlaybackListBean.PlayBackBean> {
	@BindView(R.id.layout_item)
	LinearLayout layoutItem;
	
	public PlaybackDataViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		AutoLayoutHelper.auto(itemView);
	}
	
	private void renderItems(AlbumPlaybackListBean.PlayBackBean data, ItemAdapter adapter, Context context, int position) {
		// Odd positions get color_F2F3F6 and even ones white, so position 3 is striped and
		// position 4 is white.
		if (position % 2 == 1) {
			layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
		} else {
			layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		List<AlbumPlaybackListBean.PlayBackBean.DataBean> dataList = data.getDataList();
		// Holders are reused, so old cells must be dropped first. Otherwise a rebound row keeps
		// the previous row's cells ahead of the new ones.
		layoutItem.removeAllViews();
		if (!StringUtils.isEmpty(dataList)) {
			for (int i = 0, size = dataList.size(); i < size; i++) {
				AlbumPlaybackListBean.PlayBackBean.DataBean dataBean = dataList.get(i);
				// With no parent, the XML root's layout params are dropped, and addView gives the
				// cell LinearLayout defaults.
				View itemView = LayoutInflater.from(context).inflate(R.layout.item_song_playback_data_value, null);
				TextView tvData = itemView.findViewById(R.id.tv_data);
				tvData.setText(dataBean.getValue());
				
				//标记
				TextView tvDataMark = itemView.findViewById(R.id.tv_data_mark);
				tvDataMark.setText(dataBean.getMarker());
				// GONE means an absent marker takes no space in the cell.
				tvDataMark.setVisibility(StringUtils.isEmpty(dataBean.getMarker()) ? View.GONE : View.VISIBLE);
				
				AutoLayoutHelper.auto(itemView);
				layoutItem.addView(itemView);
			}
		}
		if (adapter instanceof ItemWidthHolder) {
			ItemWidthHolder widthHolder = (ItemWidthHolder) adapter;
			// The cast holds only while layoutItem is the item's root view inside the
			// RecyclerView; otherwise it throws ClassCastException.
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutItem.getLayoutParams();
			layoutParams.width = widthHolder.getWidth();
			layoutItem.setLayoutParams(layoutParams);
		}
	}
	
	@Override
	public void bind(AlbumPlaybackListBean.PlayBackBean data, ItemAdapter adapter, Context context, int position) {
		renderItems(data, adapter, context, position);
	}
}
