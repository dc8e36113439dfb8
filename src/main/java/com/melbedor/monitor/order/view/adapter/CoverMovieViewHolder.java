/*
 * Binds one movie entry into a list row. The constructor fills the poster, title and row fields
 * through ButterKnife. bind stores the adapter and position, then draws the poster and title. A
 * tap on the row is passed to the adapter's item click listener with that stored position, so
 * clicks rely on bind having run first.
 */
package com.melbedor.monitor.order.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CoverMovieBean;
import com.melbedor.monitor.domain.ImageBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_order_cover_movie)
public class CoverMovieViewHolder extends ItemAdapter.ViewHolder<CoverMovieBean.MovieBean> {

    @BindView(R.id.layout_item)
    LinearLayout layoutItem;
    @BindView(R.id.iv_movie_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_movie_name)
    TextView tvName;


    private int position;

    private ItemAdapter adapter;

    public CoverMovieViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    private void updateViews(CoverMovieBean.MovieBean movieBean, Context context) {
        ImageBean coverUrl = movieBean.getMovieCoverUrl();
        // With a cover, the loader requests it at the RATIO_2_3 size type with the corner(8, 0)
        // setting, using movie_no_poster both while loading and on failure.
        if (null != coverUrl) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).into(ivPoster)
                    .corner(8, 0)
                    .load(coverUrl.getUrl(), coverUrl.getSource())
                    .placeholder(context.getResources().getDrawable(R.drawable.movie_no_poster))
                    .error(context.getResources().getDrawable(R.drawable.movie_no_poster))
                    .show();
        } else {
            // Without a cover the fallback drawable is set directly, so a holder bound again for
            // another movie keeps no poster from the item it showed before.
            ivPoster.setImageResource(R.drawable.movie_no_poster);
        }
        tvName.setText(movieBean.getMovieName());
    }

    @Override
    public void bind(CoverMovieBean.MovieBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        updateViews(data, context);
    }

    @OnClick(R.id.layout_item)
    public void onClick() {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
