/*
 * Renders one cinema filter option as an icon and a label whose background and colours show
 * whether it is selected. Taps on the option go to the adapter's item click listener. bind records
 * the adapter and position for the click handler, then bindItem draws the item, and the click
 * handler passes layoutConsume as the clicked view.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CinemaFilterBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
@ItemLayout(R.layout.item_cinema_filter_consume)
public class CinemaFilterViewHolder extends ItemAdapter.ViewHolder<CinemaFilterBean.FilterItemListBean> {
    @BindView(R.id.iv_consume)
    ImageView ivConsume;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.layout_consume)
    LinearLayout layoutConsume;

    /**
     * Stored by bind for use in onClick; the item itself is not kept, so the click handler reports
     * only the position.
     */
    private ItemAdapter adapter;
    private int position;

    public CinemaFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(CinemaFilterBean.FilterItemListBean item, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindItem(item, adapter, context);
    }

    private void bindItem(CinemaFilterBean.FilterItemListBean item, ItemAdapter adapter, Context context) {
        tvConsume.setText(item.getStringName());
        String drawableName = item.getStringIcon();
        // Looks up the icon by its drawable name at runtime; getIdentifier returns 0 when no
        // drawable has that name.
        int rid = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        ivConsume.setImageResource(rid);

        // Only 0 means unselected, and any other value draws the selected style. Background, text
        // colour and icon tint are set together in both branches, so a recycled row keeps none of
        // its old style.
        if (item.getIsSelect() == 0) {
            layoutConsume.setBackground(context.getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
            tvConsume.setTextColor(context.getResources().getColor(R.color.color_A5BEF8));
            // setColorFilter tints the whole icon with the same colour as the text.
            ivConsume.setColorFilter(context.getResources().getColor(R.color.color_A5BEF8));
        } else {
            layoutConsume.setBackground(context.getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvConsume.setTextColor(context.getResources().getColor(R.color.color_1E386F));
            ivConsume.setColorFilter(context.getResources().getColor(R.color.color_1E386F));
        }
    }

    @OnClick(R.id.layout_consume)
    public void onClick() {
        adapter.getOnItemClickListener().onClick(position, layoutConsume);
    }
}
