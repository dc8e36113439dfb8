/*
 * Fills a music row from a MusicListBean, using the same item_actor_analysis_brand_music layout as
 * brand rows. bind hides the layout's industry line, loads the square cover or a default image,
 * and sets the title. It combines category and time into one line, then routes taps on the row to
 * the adapter's item click listener with the row position.
 */
package com.melbedor.situation.actor.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.ActorAnalysisListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_actor_analysis_brand_music)
public class ActorAnalysisMusicListViewHolder extends ItemAdapter.ViewHolder<ActorAnalysisListBean.MusicListBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Despite its name, this field is bound to the layout's industry view, which music rows do not
     * use.
     */
    @BindView(R.id.tv_industry)
    TextView tvScore;

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;


    public ActorAnalysisMusicListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(ActorAnalysisListBean.MusicListBean dataBean, ItemAdapter adapter, Context context, int position) {
        // INVISIBLE, unlike GONE, keeps the line's space in the layout, so the row height matches
        // brand rows.
        tvScore.setVisibility(View.INVISIBLE);

        if (dataBean.getIconUrl() != null) {
            // The cover is loaded in a 1:1 size with rounded corners, showing the default music
            // image while loading and on error.
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1).placeholder(R.drawable.layer_default_music)
                    .error(R.drawable.layer_default_music).into(ivIcon).corner(20, 0)
                    .load(dataBean.getIconUrl().getUrl(), dataBean.getIconUrl().getSource()).show();
        } else {
            // Without an icon, the default is set directly, so a recycled row does not keep an old
            // cover.
            ivIcon.setImageResource(R.drawable.layer_default_music);
        }
        tvTitle.setText(StringUtils.nullToEmpty(dataBean.getWorksTitle()));
        //格式转化
        if ("".equals(StringUtils.nullToEmpty(dataBean.getStoryCategory()))
                || "".equals(StringUtils.nullToEmpty(dataBean.getShowTime()))) {
            // If either part is empty, the two parts are joined with no separator, so category A
            // with an empty time shows just A. When both parts are present, the else branch shows
            // A/B.
            tvTime.setText(StringUtils.concat(new Object[]{
                    StringUtils.nullToEmpty(dataBean.getStoryCategory()),
                    StringUtils.nullToEmpty(dataBean.getShowTime())}));
        } else {
            tvTime.setText(StringUtils.concat(StringUtils.nullToEmpty(dataBean.getStoryCategory()),
                    "/", StringUtils.nullToEmpty(dataBean.getShowTime())));
        }
        // Taps on the row report the position captured at bind time.
        layoutItem.setOnClickListener(view -> this.onItemClick(adapter, position, view));
    }

    private void onItemClick(ItemAdapter adapter, int position, View view) {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
