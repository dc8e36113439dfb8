/*
 * Shows one city from a map search as a text row. The row is drawn bold and dark when its name
 * equals the adapter's selected city, and plain grey otherwise. Taps are reported to the adapter's
 * item click listener with the whole row view. Rows whose city name StringUtils.isEmpty reports as
 * empty get no padding, so they are drawn without the spacing that other rows get.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.MapSearchBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

@ItemLayout(R.layout.item_list_cinema_search)
public class PointMapCityListSelectViewHolder extends ItemAdapter.ViewHolder<MapSearchBean> {
    @BindView(R.id.tv_name)
    TextView tvName;

    private PointMapCityListAdapter adapter;
    private MapSearchBean item;
    private int position;
    private Context context;

    public PointMapCityListSelectViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindView() {
        // For example, "Paris" gets 45 scaled units of padding on every side, while an empty name
        // gets 0 on every side.
        int p20 = StringUtils.isEmpty(item.getCityName()) ? 0 : AutoLayoutHelper.scaleWidth(45);
        int p102 = StringUtils.isEmpty(item.getCityName()) ? 0 : AutoLayoutHelper.scaleHeight(45);
        tvName.setPadding(p20, p102, p20, p102);
        tvName.setText(item.getCityName());

        Logger.log(this.getClass().getName(), adapter, adapter.getSelectedCity());
        // An exact, case-sensitive match. The null check lets an unset selection leave every row
        // plain instead of throwing.
        if (adapter.getSelectedCity() != null && adapter.getSelectedCity().equals(item.getCityName())) {
            tvName.setTextColor(context.getResources().getColor(R.color.color_1E386F));
            tvName.getPaint().setFakeBoldText(true);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.color_899AB3));
            tvName.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public void bind(MapSearchBean item, ItemAdapter adapter, Context context, int position) {
        this.context = context;
        this.item = item;
        // Throws ClassCastException outside a PointMapCityListAdapter.
        this.adapter = (PointMapCityListAdapter) adapter;
        this.position = position;

        bindView();
    }

    @OnClick(R.id.tv_name)
    void onViewClicked() {
        // Passes itemView, even though the click is caught on tvName.
        adapter.getOnItemClickListener().onClick(position, itemView);
    }

}
