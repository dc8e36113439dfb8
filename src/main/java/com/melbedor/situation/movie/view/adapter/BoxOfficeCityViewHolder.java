/*
 * Renders one city row of the box office table. The constructor binds the row container and city
 * label through ButterKnife and scales the view with AutoLayoutHelper. Each bind call from the
 * adapter then sets the alternating background and writes the bean's name into the label.
 */
package com.melbedor.situation.movie.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.BoxOfficeBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_box_office_city)
public class BoxOfficeCityViewHolder extends ItemAdapter.ViewHolder<BoxOfficeBean> {
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.tv_city)
    TextView tvCity;

    public BoxOfficeCityViewHolder(View view) {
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
        tvCity.setText(data.getName());
    }
}
