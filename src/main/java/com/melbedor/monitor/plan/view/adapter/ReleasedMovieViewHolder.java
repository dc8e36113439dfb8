/*
 * Binds one MovieListBean into a released-movie row showing a poster, name, actors, director,
 * release text and an optional new-release tip. The constructor wires and scales the views. bind
 * keeps the adapter and position, then fills the row. A tap on the row reports the stored position
 * to the adapter's item click listener.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.MovieListBean;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 上映模块电影
 */
@ItemLayout(R.layout.item_released_calendar_movie)
public class ReleasedMovieViewHolder extends ItemAdapter.ViewHolder<MovieListBean> {

    @BindView(R.id.iv_movie_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_movie_name)
    TextView tvName;
    @BindView(R.id.tv_movie_new_released)
    TextView tvNewReleased;
    @BindView(R.id.tv_movie_release_time)
    TextView tvTime;
    @BindView(R.id.tv_movie_director)
    TextView tvDirector;
    @BindView(R.id.tv_movie_actor)
    TextView tvActor;
    @BindView(R.id.layout_movie_item)
    LinearLayout layoutItem;
    /**
     * Holds the adapter passed to bind, which onItemClicked uses to reach the click listener.
     */
    private ItemAdapter bean;
    private int position;

    public ReleasedMovieViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindMovie(MovieListBean movie, Context context) {
        ImageBean url = movie.getCoverUrl();
        // A null cover starts no load and shows the no-poster drawable.
        if (url != null) {
            // The load uses size type RATIO_2_3, and the no-poster drawable serves as both
            // placeholder and error image, so a pending or failed load looks the same as a missing
            // cover.
            ImageLoader.with(context, ImageProxy.SizeType.RATIO_2_3).into(ivPoster)
                    .load(url.getUrl(), url.getSource())
                    .placeholder(context.getResources().getDrawable(R.drawable.movie_no_poster))
                    .error(context.getResources().getDrawable(R.drawable.movie_no_poster)).show();
        } else {
            ivPoster.setImageResource(R.drawable.movie_no_poster);
        }
        tvName.setText(movie.getMovieName());
        tvActor.setText(movie.getActorShow());
        tvDirector.setText(movie.getDirectorShow());
        tvTime.setText(movie.getReleaseShow());
        // Visibility is set in both branches, so a reused row that showed a tip for one movie
        // hides it for a movie without one.
        if (ListUtils.isEmpty(movie.getNewShowTip())) {
            tvNewReleased.setVisibility(View.GONE);
        } else {
            tvNewReleased.setVisibility(View.VISIBLE);
            tvNewReleased.setText(movie.getNewShowTip());
        }
    }

    @Override
    public void bind(MovieListBean item, ItemAdapter adapter, Context context, int position) {
        // Stored before filling, so a tap after this call reports this row's position.
        this.bean = adapter;
        this.position = position;
        bindMovie(item, context);
    }

    @OnClick(R.id.layout_movie_item)
    public void onItemClicked() {
        // The listener is fetched from the adapter at tap time and receives the row layout as the
        // clicked view.
        bean.getOnItemClickListener().onClick(position, layoutItem);
    }
}
