/*
 * Shows one playback data entry as text. bind passes the item to showName, which writes the
 * entry's name into tv_data. The constructor injects and scales the view first.
 */
package com.melbedor.situation.album.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.AlbumPlaybackListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_song_playback_data_value)
public class AlbumPlaybackHeaderViewHolder extends ItemAdapter.ViewHolder<AlbumPlaybackListBean.PlayBackBean.DataBean> {
	@BindView(R.id.tv_data)
	TextView	tvData;
	
	/**
	 * The same item_song_playback_data_value layout is what PlaybackDataViewHolder inflates for
	 * each cell, but that holder shows the value rather than the name.
	 */
	public AlbumPlaybackHeaderViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		AutoLayoutHelper.auto(itemView);
	}
	
	private void showName(AlbumPlaybackListBean.PlayBackBean.DataBean data, Context context, int position) {
		tvData.setText(data.getName());
	}
	
	@Override
	public void bind(AlbumPlaybackListBean.PlayBackBean.DataBean data, ItemAdapter adapter, Context context, int position) {
		showName(data, context, position);
	}
}
