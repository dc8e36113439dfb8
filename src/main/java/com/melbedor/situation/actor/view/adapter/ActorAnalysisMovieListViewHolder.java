/*
 * Fills a movie row from a MovieListBean, using the item_actor_analysis_movie_tv layout that TV
 * rows also use. bind hides the marker, loads the 2:3 poster or sets the default movie image, and
 * sets title, score, time, category and total. It routes taps on the row to the adapter's item
 * click listener with the row position.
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

@ItemLayout(R.layout.item_actor_analysis_movie_tv)
public class ActorAnalysisMovieListViewHolder extends ItemAdapter.ViewHolder<ActorAnalysisListBean.MovieListBean> {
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


    public ActorAnalysisMovieListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(ActorAnalysisListBean.MovieListBean dataBean, ItemAdapter adapter, Context context, int position) {
        // The shared layout also carries the TV rows' marker, which movie rows never show. Hiding
        // it on every bind keeps recycled rows consistent.
        tvMarker.setVisibility(View.GONE);

        //Icon
        if (dataBean.getIconUrl() != null) {
            // The poster is loaded in a 2:3 size with rounded corners, showing the default movie
            // image while loading and on error.
            ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).placeholder(R.drawable.layer_default_movie)
                    .error(R.drawable.layer_default_movie).into(ivIcon).corner(20, 0)
                    .load(dataBean.getIconUrl().getUrl(), dataBean.getIconUrl().getSource()).show();
        } else {
            // Without an icon, the default is set directly, so a recycled row does not keep the
            // previous poster.
            ivIcon.setImageResource(R.drawable.layer_default_movie);
        }
        tvTitle.setText(dataBean.getWorksTitle());

        tvScore.setText(dataBean.getScoreShow());
        tvTime.setText(dataBean.getShowTime());
        tvType.setText(dataBean.getStoryCategory());
        // The total is passed through StringUtils.concat as a single-element array instead of
        // being set directly.
        tvBoxOffice.setText(StringUtils.concat(new Object[]{dataBean.getTotalShow()}));

        // The position is fixed when the row binds, and the row layout is what reaches the
        // listener.
        layoutItem.setOnClickListener(view -> this.onItemClick(adapter, position, view));
    }

    private void onItemClick(ItemAdapter adapter, int position, View view) {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
