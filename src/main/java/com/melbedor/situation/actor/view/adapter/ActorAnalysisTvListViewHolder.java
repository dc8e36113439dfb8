/*
 * Fills a TV row from a TvListBean, using the movie_tv layout shared with movie rows. bind loads
 * the 2:3 poster or sets the default TV image, sets the text fields and the marker label, and
 * installs two click listeners. Both listeners report to the adapter's item click listener with
 * the same position but pass a different view, so the listener can tell a marker tap from a row
 * tap.
 */
package com.melbedor.situation.actor.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.ActorAnalysisListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_actor_analysis_movie_tv)
public class ActorAnalysisTvListViewHolder extends ItemAdapter.ViewHolder<ActorAnalysisListBean.TvListBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_box_office)
    TextView tvBoxOffice;

    @BindView(R.id.tv_marker)
    TextView tvMarker;

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    public ActorAnalysisTvListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(ActorAnalysisListBean.TvListBean dataBean, ItemAdapter adapter, Context context, int position) {
        if (dataBean.getIconUrl() != null) {
            // The poster is loaded in a 2:3 size with rounded corners, showing the default TV
            // image while loading and on error.
            ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).placeholder(R.drawable.layer_default_tv)
                    .error(R.drawable.layer_default_tv).into(ivIcon).corner(20, 0)
                    .load(dataBean.getIconUrl().getUrl(), dataBean.getIconUrl().getSource()).show();
        } else {
            // Without an icon, the default is set directly, so a recycled row does not keep an old
            // poster.
            ivIcon.setImageResource(R.drawable.layer_default_tv);
        }
        tvTitle.setText(dataBean.getWorksTitle());
        tvScore.setText(dataBean.getScoreShow());
        tvTime.setText(dataBean.getShowTime());
        tvType.setText(dataBean.getStoryCategory());
        // Unlike the movie row, the total is set directly without going through
        // StringUtils.concat.
        tvBoxOffice.setText(dataBean.getTotalShow());
        // The marker shows the total tips title, which is the text movie rows hide.
        tvMarker.setText(dataBean.getTotalTipsTitle());

        // The marker gets its own listener. A marker tap is handled by this view and does not also
        // trigger the row listener.
        tvMarker.setOnClickListener(view -> this.onMarkerClick(adapter, position, view));
        layoutItem.setOnClickListener(view -> this.onItemClick(adapter, position, view));
    }

    private void onItemClick(ItemAdapter adapter, int position, View view) {
        // Passing layoutItem marks this as a row tap.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }

    private void onMarkerClick(ItemAdapter adapter, int position, View view) {
        // Passing tvMarker lets the shared listener distinguish a marker tap from a row tap at the
        // same position.
        adapter.getOnItemClickListener().onClick(position, tvMarker);
    }
}
