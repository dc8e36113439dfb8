/*
 * Shows one CityListBean as a city chip with its name and cinema count, and reports taps on the
 * chip to the adapter's item-click listener with the stored position. The chip's look depends on
 * the adapter also being a CellPositionBean. The row at getRowIndex is highlighted, and
 * getColumnIndex chooses between two colour sets.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CityListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_plan_put_detail_city)
public class PutDetailAreaViewHolder extends ItemAdapter.ViewHolder<CityListBean> {

    @BindView(R.id.tv_plan_put_detail_city_name)
    TextView tvName;

    private int position;
    private ItemAdapter adapter;

    public PutDetailAreaViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(CityListBean cityListBean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        applyAreaState(cityListBean, adapter, context);
    }

    private void applyAreaState(CityListBean cityListBean, ItemAdapter adapter, Context context) {
        // The text is the city name, a middle dot and the cinema list size. For example, a city
        // with 4 cinemas ends in "·4". getCinemaList must not return null here.
        tvName.setText(cityListBean.getCityName() + "·" + cityListBean.getCinemaList().size());
        if (adapter instanceof CellPositionBean) {
            CellPositionBean cellPositionBean = (CellPositionBean) adapter;
            if (position == cellPositionBean.getRowIndex()) {
                // Column 0 uses the a5bef8 fill with color_2E2F5A text, and any other column uses
                // the ffce8d fill with color_784401 text.
                if (cellPositionBean.getColumnIndex() == 0) {
                    tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_100_solid_a5bef8));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_2E2F5A));
                } else {
                    tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_100_solid_ffce8d));
                    tvName.setTextColor(context.getResources().getColor(R.color.color_784401));
                }
                // Bold is set on the highlighted row and DEFAULT on the others, so a recycled chip
                // never keeps bold from a previous position.
                tvName.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_50_stroke_2_b4c1d3));
                tvName.setTextColor(context.getResources().getColor(R.color.color_2E2F5A));
                tvName.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @OnClick(R.id.tv_plan_put_detail_city_name)
    public void onItemClicked() {
        adapter.getOnItemClickListener().onClick(position, tvName);
    }
}
