/*
 * Shows one ProvinceBean in a city-select list: its name, an optional head-word label, and a
 * marker view for the current row. Styling applies only when the adapter is also a
 * SelectedDateBean. Its getDayIndex picks the marked row and getMonthIndex picks the marker
 * colour. Taps on the row layout reach onViewClickedItem through the binding, which reports the
 * stored position to the adapter's item-click listener.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ProvinceBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_city_select_province)
public class ProvinceViewHolder extends ItemAdapter.ViewHolder<ProvinceBean> {

    @BindView(R.id.layout_city_select_province_item)
    LinearLayout layoutItem;
    @BindView(R.id.tv_city_select_province_py)
    TextView tvPy;
    @BindView(R.id.tv_city_select_province_name)
    TextView tvName;
    @BindView(R.id.view_city_select_view)
    View vSelectView;

    private int position;
    private ItemAdapter adapter;

    public ProvinceViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(ProvinceBean provinceBean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        applyProvinceState(provinceBean, adapter, context);
    }


    private void applyProvinceState(ProvinceBean provinceBean, ItemAdapter adapter, Context context) {
        tvName.setText(provinceBean.getProvinceName());

        // INVISIBLE rather than GONE keeps the label's space, so names line up whether or not a
        // row has a head word.
        if (ListUtils.isEmpty(provinceBean.getHeadWord())) {
            tvPy.setVisibility(View.INVISIBLE);
        } else {
            tvPy.setVisibility(View.VISIBLE);
            tvPy.setText(provinceBean.getHeadWord());
        }
        if (adapter instanceof SelectedDateBean) {
            SelectedDateBean dateBean = (SelectedDateBean) adapter;
            // For example, with getDayIndex 3, row 3 shows the marker in color_A5BEF8 when
            // getMonthIndex is 0 and color_FFBF69 otherwise. Every other row hides the marker and
            // greys its name with color_808080.
            if (position == dateBean.getDayIndex()) {
                vSelectView.setVisibility(View.VISIBLE);
                tvName.setTextColor(context.getResources().getColor(R.color.color_444444));
                if (dateBean.getMonthIndex() == 0) {
                    vSelectView.setBackgroundColor(context.getResources().getColor(R.color.color_A5BEF8));
                } else {
                    vSelectView.setBackgroundColor(context.getResources().getColor(R.color.color_FFBF69));
                }
            } else {
                vSelectView.setVisibility(View.INVISIBLE);
                tvName.setTextColor(context.getResources().getColor(R.color.color_808080));
            }
        }
    }

    @OnClick(R.id.layout_city_select_province_item)
    public void onViewClickedItem() {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }

}
