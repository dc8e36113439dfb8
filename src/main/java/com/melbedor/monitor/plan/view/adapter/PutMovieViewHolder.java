/*
 * Shows one MovieBean as a row with poster, title, release text and actors, and reports taps on
 * the row to the adapter's item-click listener with the stored position. bind records the adapter
 * and position, then applyMovieState fills the views. The poster goes through ImageLoader when the
 * bean has a cover and is set straight from a drawable otherwise. Nothing in the look depends on
 * the adapter.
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
import com.melbedor.monitor.domain.MovieBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_plan_put_detail_movie)
public class PutMovieViewHolder extends ItemAdapter.ViewHolder<MovieBean> {

    @BindView(R.id.layout_movie_item)
    LinearLayout layoutItem;
    @BindView(R.id.iv_movie_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_movie_name)
    TextView tvName;
    @BindView(R.id.tv_movie_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_movie_actor)
    TextView tvActor;

    private int position;
    private ItemAdapter adapter;

    public PutMovieViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(MovieBean movieBean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        applyMovieState(movieBean, context);
    }

    private void applyMovieState(MovieBean movieBean, Context context) {
        ImageBean posterBean = movieBean.getCoverUrl();
        // With no poster the ImageView shows movie_no_poster, so a recycled row does not keep the previous
        // movie's image.
        if (!ListUtils.isEmpty(posterBean)) {
            // The loader is given the 2:3 size type, the target view, the cover's url and source,
            // and movie_no_poster as both placeholder and error image before show is called.
            ImageLoader.with(context, ImageProxy.SizeType.RATIO_2_3).into(ivPoster).load(posterBean.getUrl(), posterBean.getSource()).placeholder(context.getResources().getDrawable(R.drawable.movie_no_poster)).error(context.getResources().getDrawable(R.drawable.movie_no_poster)).show();
        } else {
            ivPoster.setImageResource(R.drawable.movie_no_poster);
        }
        // The three texts are set on every bind, so they replace whatever the recycled row showed
        // for its previous movie.
        tvActor.setText(movieBean.getActorShow());
        tvName.setText(movieBean.getMovieName());
        tvReleaseTime.setText(movieBean.getReleaseShow());
    }

    @OnClick(R.id.layout_movie_item)
    public void onViewClickedItem() {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
