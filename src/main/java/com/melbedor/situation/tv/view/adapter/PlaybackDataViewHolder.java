/*
 * Binds one row of playback values. Each bind clears the row container, then inflates one value
 * cell per platform and sets its width. It then widens the row to fit all cells plus a fixed
 * extra. Rows alternate between two background colours by position parity. bind only forwards to
 * bindPlatforms, and the constructor must run ButterKnife.bind before layoutItem is usable.
 */
package com.melbedor.situation.tv.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.TvPlaybackListBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import java.util.List;

/**
 * 描述: 占位栏，对应item_box_office_data
 */
@ItemLayout(R.layout.item_box_office_data)
public class PlaybackDataViewHolder extends ItemAdapter.ViewHolder<TvPlaybackListBean.PlaybackBean> {

    /**
     * Row container. Its child cells are rebuilt from scratch on every bind, and its own width is
     * recomputed from the platform count.
     */
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;

    /**
     * ButterKnife.bind fills layoutItem before AutoLayoutHelper.auto adjusts the whole item view.
     */
    public PlaybackDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * 平台列表
     */
    private void bindPlatforms(TvPlaybackListBean.PlaybackBean data, ItemAdapter adapter, Context context, int position) {
        // 设置背景颜色
        layoutItem.setBackgroundColor(position % 2 == 1 ? context.getResources().getColor(R.color.color_F2F3F6) : context.getResources().getColor(R.color.white));
        List<TvPlaybackListBean.PlaybackBean.PlatformBean> platformList = data.getPlatformList();

        // The same holder can be bound to another row. Without clearing, the cells from the
        // previous data would stay and new cells would be appended after them.
        layoutItem.removeAllViews();

        // With no platforms the method returns before the row width is reset, so the row keeps
        // whatever width its last bind gave it.
        if (ListUtils.isEmpty(platformList)) return;

        int size = platformList.size();

        for (int i = 0; i < size; i++) {
            TvPlaybackListBean.PlaybackBean.PlatformBean platformBean = platformList.get(i);

            // Cell widths here are the raw values 540 or 280. AutoLayoutHelper.auto is applied to
            // the cell only after the width is set. The row width below uses scaleSize instead.
            View view = LayoutInflater.from(context).inflate(R.layout.item_playback_data_value, null);

            LinearLayout layoutItemValue = view.findViewById(R.id.layout_item_value);
            // 根据元素个数，设置占位栏的宽度
            LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) layoutItemValue.getLayoutParams();
            // A single platform gets one wide cell of 540. Two or more platforms share the row
            // with cells of 280 each.
            if (size <= 1)
                valueParams.width = 540;
            else
                valueParams.width = 280;

            layoutItemValue.setLayoutParams(valueParams);

            TextView tvMaxValue = view.findViewById(R.id.tv_data);
            tvMaxValue.setText(platformBean.getPlatformValue());
            AutoLayoutHelper.auto(view);
            layoutItem.addView(view);

        }

        // 根据元素个数，设置占位栏的宽度
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutItem.getLayoutParams();
        // Example: three platforms give 3 * scaleSize(280) + scaleSize(210), and one platform
        // gives scaleSize(540) + scaleSize(210). The cast requires layoutItem's parent to supply
        // RecyclerView.LayoutParams.
        if (size <= 1) {
            params.width = AutoLayoutHelper.scaleSize(540) + AutoLayoutHelper.scaleSize(210);
        } else {
            params.width = size * AutoLayoutHelper.scaleSize(280) + AutoLayoutHelper.scaleSize(210);
        }
        layoutItem.setLayoutParams(params);

    }

    @Override
    public void bind(TvPlaybackListBean.PlaybackBean data, ItemAdapter adapter, Context context, int position) {
        bindPlatforms(data, adapter, context, position);
    }
}
