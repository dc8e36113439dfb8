/*
 * Renders one platform entry of a song rank list: the platform icon, the platform name, and two
 * titled lists of rows. Each list row is a layout inflated for one HeatBean and added to one of
 * two LinearLayouts. bind stores the context, bean, adapter and position, then calls bindData.
 * bindData relies on those fields, because the render methods inflate rows with context and the
 * click handlers read platform. Tapping a row in either list calls WebBridge.startHeatSongTab with
 * the platform code and that row's heat code.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.SongRankListBean;
import com.melbedor.situation.domain.SongRankListBean.HeatBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

/**
 * <pre>
 *     desc   : 歌曲排行榜平台条目
 * </pre>
 */
@ItemLayout(R.layout.item_song_rank_list)
public class SongRankListViewHolder extends ItemAdapter.ViewHolder<SongRankListBean.PlatformBean> {

    @BindView(R.id.iv_head_platform)
    protected ImageView ivHead;
    @BindView(R.id.tv_name_platform)
    protected TextView tvName;
    @BindView(R.id.tv_heat_title)
    protected TextView tvTitleHeat;
    @BindView(R.id.layout_heat_list)
    protected LinearLayout layoutHeat;
    @BindView(R.id.tv_heat_no_title)
    protected TextView tvTitleHeatNo;
    @BindView(R.id.layout_heat_no_list)
    protected LinearLayout layoutHeatNo;

    /**
     * These four fields are assigned only in bind. bindData, the row inflation and the row click
     * handlers all read them, so none of those may run before bind.
     */
    protected int position;
    protected ItemAdapter adapter;
    protected SongRankListBean.PlatformBean platform;
    protected Context context;

    /**
     * AutoLayoutHelper scales only the views that exist now. Rows added later in renderHeatList and
     * renderHeatNoList are scaled one by one as they are inflated.
     */
    public SongRankListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void renderHeatList(List<HeatBean> heatList) {
        // Holders are reused for other platforms, so old rows are removed first; otherwise rows
        // would pile up across binds.
        layoutHeat.removeAllViews();
        // Assigning the container its own params makes it request a fresh layout after its
        // children change.
        layoutHeat.setLayoutParams(layoutHeat.getLayoutParams());
        // A null list leaves the container empty, while its title is still set by bindData.
        if (heatList == null) {
            return;
        }
        for(final HeatBean heatBean : heatList){
            // With a null parent, the inflated row's own root layout attributes are not applied;
            // addView gives it the container's default params.
            View v = LayoutInflater.from(context).inflate(R.layout.item_song_rank_heat, null);
            AutoLayoutHelper.auto(v);
            TextView tvHeat = v.findViewById(R.id.tv_heat_name);
            ImageView ivRank = v.findViewById(R.id.iv_rank);
            TextView tvRank = v.findViewById(R.id.tv_rank);
            tvHeat.setText(heatBean.getHeatName());
            // The arrow starts hidden and only types 1 and 2 reveal it. A reused row view never
            // keeps an arrow it should not have.
            ivRank.setVisibility(View.GONE);
            tvRank.setText(heatBean.getRankChangeShow());
            int rankColorId = R.color.black;
            // Cases 1 and 2 fall through on purpose so each shares its colour line with 4 or 5.
            // Type 1 gives an up arrow in color_FF6262, and 4 gives the same red with no arrow.
            // Type 2 gives a down arrow in color_7CA4FF, and 5 gives that blue with no arrow. Any
            // other type, such as 3, leaves black text and no arrow.
            switch (heatBean.getRankChangeType()){
                case 1:
                    ivRank.setImageResource(R.drawable.up_arrow);
                    ivRank.setVisibility(View.VISIBLE);
                case 4:
                    rankColorId = R.color.color_FF6262;
                    break;
                case 2:
                    ivRank.setImageResource(R.drawable.down_arrow);
                    ivRank.setVisibility(View.VISIBLE);
                case 5:
                    rankColorId = R.color.color_7CA4FF;
                    break;
            }
            tvRank.setTextColor(context.getResources().getColor(rankColorId));
            // heatBean is the final loop variable, so each row's listener captures its own bean.
            v.setOnClickListener(v1 -> {
                onHeatNoClick(heatBean, v1);
            });
            layoutHeat.addView(v);
        }
    }

    /**
     * Attached to rows in layoutHeat. It reads platform when the tap happens, so getPlatformInfo()
     * must be non-null then.
     */
    private void onHeatNoClick(HeatBean heatBean, View view) {
        WebBridge.startHeatSongTab(platform.getPlatformInfo().getCode(), heatBean.getHeatCode());
    }

    /**
     * Same clear-then-fill steps as renderHeatList. These rows show only the heat name, with no
     * rank-change text, arrow or colour.
     */
    private void renderHeatNoList(List<HeatBean> heatList) {
        layoutHeatNo.removeAllViews();
        layoutHeatNo.setLayoutParams(layoutHeatNo.getLayoutParams());
        if (heatList == null) {
            return;
        }
        for(final HeatBean heatBean : heatList){
            View v = LayoutInflater.from(context).inflate(R.layout.item_song_rank_heatno, null);
            AutoLayoutHelper.auto(v);
            TextView tvName = v.findViewById(R.id.tv_name);
            tvName.setText(heatBean.getHeatName());
            v.setOnClickListener(v1 -> {
                onHeatClick(heatBean, v1);
            });
            layoutHeatNo.addView(v);
        }
    }

    /**
     * Attached to rows in layoutHeatNo; it opens the same tab, keyed by the platform code and this
     * row's heat code.
     */
    private void onHeatClick(HeatBean heatBean, View view) {
        WebBridge.startHeatSongTab(platform.getPlatformInfo().getCode(), heatBean.getHeatCode());
    }

    /**
     * platform and getPlatformInfo() must both be non-null; every line below dereferences them.
     */
    protected void bindData() {
        Logger.log(position, platform, adapter, context);
        // 加载平台显示
        if (!ListUtils.isEmpty(platform.getPlatformInfo().getIconUrl())) {
            // The icon is requested only when ListUtils reports the icon URL object non-empty. It
            // loads at a 1:1 ratio, with layer_default_music as both placeholder and error image.
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1).into(ivHead).enable(
                true).placeholder(R.drawable.layer_default_music).error(R.drawable.layer_default_music)
                .load(platform.getPlatformInfo().getIconUrl().getUrl(), platform.getPlatformInfo()
                    .getIconUrl().getSource()).show();
        }
        tvName.setText(platform.getPlatformInfo().getName());
        tvTitleHeat.setText(platform.getHeatTitle());
        renderHeatList(platform.getHeatList());
        tvTitleHeatNo.setText(platform.getNotHeatTitle());
        renderHeatNoList(platform.getNotHeatList());

    }

    @Override
    public void bind(SongRankListBean.PlatformBean bean, ItemAdapter adapter,
        Context context, int position) {
        // All four fields must be assigned before bindData, since bindData and the renderers read
        // them instead of taking parameters.
        this.context = context;
        this.platform = bean;
        this.adapter = adapter;
        this.position = position;
        bindData();
    }
}
