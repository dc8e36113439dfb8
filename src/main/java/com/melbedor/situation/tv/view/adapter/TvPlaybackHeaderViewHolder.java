/*
 * Binds one platform name in the playback table header and hides the mark text. When the adapter
 * is a TvPlaybackCountItem, it sizes the cell from that adapter's count, with the same 540/280
 * split used by the data rows. This keeps header columns aligned with the value cells below them.
 */
package com.melbedor.situation.tv.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.TvPlaybackListBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * 描述: 播放量表头的平台名称，对应item_song_playback_data_value.xml
 */
@ItemLayout(R.layout.item_song_playback_data_value)
public class TvPlaybackHeaderViewHolder extends ItemAdapter.ViewHolder<TvPlaybackListBean.PlaybackBean.PlatformBean> {

    /**
     * Always hidden by bindPlatform.
     */
    @BindView(R.id.tv_data_mark)
    TextView tvMark;
    /**
     * 平台名称
     */
    @BindView(R.id.tv_data)
    TextView tvData;
    /**
     * 占位布局
     */
    @BindView(R.id.layout_item_value)
    LinearLayout layoutItem;

    /**
     * ButterKnife.bind must run first, so that tvData, tvMark and layoutItem are set before bind.
     */
    public TvPlaybackHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * 平台名称
     */
    private void bindPlatform(TvPlaybackListBean.PlaybackBean.PlatformBean data, Context context, int position, ItemAdapter adapter) {
        tvData.setText(data.getPlatformName());
        tvMark.setVisibility(View.GONE);

        // With any other adapter type the width is left as the layout defines it.
        if (adapter instanceof TvPlaybackCountItem) {
            int count = ((TvPlaybackCountItem) adapter).getCount();
            // 根据元素个数，设置占位栏的宽度
            LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            // A count of 0 or 1 gives one wide cell of scaleSize(540), matching a single-platform
            // data row. Otherwise each cell is scaleSize(280). The default count of 0 therefore
            // yields the wide cell.
            if (count <= 1)
                valueParams.width = AutoLayoutHelper.scaleSize(540);
            else
                valueParams.width = AutoLayoutHelper.scaleSize(280);

            // Height is fixed at scaleSize(80) whatever the count.
            valueParams.height = AutoLayoutHelper.scaleSize(80);

            layoutItem.setLayoutParams(valueParams);
        }

    }

    @Override
    public void bind(TvPlaybackListBean.PlaybackBean.PlatformBean data, ItemAdapter adapter, Context context, int position) {
        bindPlatform(data, context, position, adapter);
    }
}
