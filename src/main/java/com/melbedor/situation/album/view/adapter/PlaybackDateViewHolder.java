/*
 * Renders the date column of a playback row: the date as yyyy-MM-dd, its weekday from DateUtils,
 * and the row's date marker, over a background striped by position. bind forwards to renderDate,
 * and the constructor injects and scales the views first.
 */
package com.melbedor.situation.album.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.AlbumPlaybackListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_box_office_date)
public class PlaybackDateViewHolder extends ItemAdapter.ViewHolder<AlbumPlaybackListBean.PlayBackBean> {
	@BindView(R.id.layout_item)
	ConstraintLayout	layoutItem;
	@BindView(R.id.tv_date)
	TextView			tvDate;
	@BindView(R.id.tv_date_week)
	TextView			tvWeek;
	@BindView(R.id.tv_mark)
	TextView			tvMark;
	
	public PlaybackDateViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		AutoLayoutHelper.auto(itemView);
	}
	
	private void renderDate(AlbumPlaybackListBean.PlayBackBean data, Context context, int position) {
		// Odd positions get color_F2F3F6 and even ones white, so position 1 is striped and
		// position 2 is white. PlaybackDataViewHolder uses the same rule.
		if (position % 2 == 1) {
			layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
		} else {
			layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		tvDate.setText(DateUtils.format(data.getDate(), "yyyy-MM-dd"));
		tvWeek.setText(DateUtils.getWeekDay(data.getDate()));
		// Unlike the data cells, this marker view stays visible even when its text is empty.
		tvMark.setText(data.getDateMarker());
	}
	
	@Override
	public void bind(AlbumPlaybackListBean.PlayBackBean data, ItemAdapter adapter, Context context, int position) {
		renderDate(data, context, position);
	}
}
