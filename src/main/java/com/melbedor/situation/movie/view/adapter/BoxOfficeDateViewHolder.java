/*
 * Renders the date column of the box office table. After ButterKnife binds four views and
 * AutoLayoutHelper scales the row, each bind sets the alternating background. It then fills the
 * date, weekday and marker labels from one BoxOfficeBean.
 */
package com.melbedor.situation.movie.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.BoxOfficeBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_box_office_date)
public class BoxOfficeDateViewHolder extends ItemAdapter.ViewHolder<BoxOfficeBean> {
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_week)
    TextView tvWeek;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    public BoxOfficeDateViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(BoxOfficeBean data, ItemAdapter adapter, Context context, int position) {
        bindItem(data, context, position);
    }

    private void bindItem(BoxOfficeBean data, Context context, int position) {
        // Odd rows get a tinted background
        if (position % 2 == 1) {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
        } else {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The same getDate value feeds both the yyyy-MM-dd text and the weekday label, so the two
        // labels describe one day.
        tvDate.setText(DateUtils.format(data.getDate(), "yyyy-MM-dd"));
        tvWeek.setText(DateUtils.getWeekDay(data.getDate()));
        // The marker is set on every bind, so a recycled row does not keep the previous row's
        // marker text.
        tvMark.setText(data.getMarker());
    }
}
