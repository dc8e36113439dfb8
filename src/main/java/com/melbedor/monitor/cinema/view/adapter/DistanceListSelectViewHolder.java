/*
 * Shows one distance option as a text row. The row is bold and dark when its text occurs anywhere
 * in the adapter's selected-distance string, and plain grey otherwise. Taps on the text are
 * reported to the adapter's item click listener with the whole row view. bind casts the adapter to
 * DistanceListAdapter, so this holder works only inside that adapter.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import dc.log.Logger;

@ItemLayout(R.layout.item_list_cinema_search)
public class DistanceListSelectViewHolder extends ItemAdapter.ViewHolder<String> {
    @BindView(R.id.tv_name)
    TextView tvName;

    private DistanceListAdapter adapter;
    private String text;
    private int position;
    private Context context;

    public DistanceListSelectViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindView() {
        // Pads by 45 layout units, scaled by screen width on the left and right and by screen
        // height on the top and bottom.
        int p20 = AutoLayoutHelper.scaleWidth(45);
        int p102 = AutoLayoutHelper.scaleHeight(45);
        tvName.setPadding(p20, p102, p20, p102);
        tvName.setText(text);

        Logger.log(this.getClass().getName(), adapter, adapter.getSelectedDistance());
        // This is a substring test, not an equality test: with a selected distance of "3km,5km",
        // the rows "3km" and "5km" are both highlighted.
        if (adapter.getSelectedDistance().indexOf(text) != -1) {
            tvName.setTextColor(context.getResources().getColor(R.color.color_1E386F));
            tvName.getPaint().setFakeBoldText(true);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.color_899AB3));
            tvName.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public void bind(String text, ItemAdapter adapter, Context context, int position) {
        this.context = context;
        this.text = text;
        // Throws ClassCastException if the holder is placed in any other ItemAdapter.
        this.adapter = (DistanceListAdapter) adapter;
        this.position = position;

        bindView();
    }

    @OnClick(R.id.tv_name)
    void onViewClicked() {
        // Reports itemView rather than tvName, even though the click is caught on tvName.
        adapter.getOnItemClickListener().onClick(position, itemView);
    }

}
