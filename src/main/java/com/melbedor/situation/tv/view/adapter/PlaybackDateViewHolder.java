/*
 * Binds the date column of a playback row. It writes the date as yyyy-MM-dd, its weekday and the
 * row's marker into three text views. The background alternates by position parity, using the same
 * two colours as the data rows, so the columns stay striped together.
 */
package com.melbedor.situation.tv.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.TvPlaybackListBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * 描述: 日期占位栏，对应item_box_office_date
 */
@ItemLayout(R.layout.item_box_office_date)
public class PlaybackDateViewHolder extends ItemAdapter.ViewHolder<TvPlaybackListBean.PlaybackBean> {

    /**
     * Row root whose background colour is switched on every bind.
     */
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    /**
     * 日期
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * 日期周
     */
    @BindView(R.id.tv_date_week)
    TextView tvWeek;
    /**
     * 标记
     */
    @BindView(R.id.tv_mark)
    TextView tvMark;

    /**
     * The ButterKnife bind must come first, or every TextView field is still null when bindDate
     * runs.
     */
    public PlaybackDateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * 日期、标记列表
     */
    private void bindDate(TvPlaybackListBean.PlaybackBean data, Context context, int position) {

        // 设置背景颜色
        layoutItem.setBackgroundColor(position % 2 == 1 ? context.getResources().getColor(R.color.color_F2F3F6) : context.getResources().getColor(R.color.white));

        // The date text and the weekday text are both derived from the same data.getDate() value,
        // so they always describe the same day.
        tvDate.setText(DateUtils.format(data.getDate(), "yyyy-MM-dd"));
        tvWeek.setText(DateUtils.getWeekDay(data.getDate()));
        // The marker text is set as-is, with no formatting or fallback.
        tvMark.setText(data.getMarker());
    }

    @Override
    public void bind(TvPlaybackListBean.PlaybackBean data, ItemAdapter adapter, Context context, int position) {
        bindDate(data, context, position);
    }
}
