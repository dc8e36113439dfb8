/*
 * Shows one TV search result row with Chinese and English names, genre, director and release time.
 * Each label is set to GONE when its value is empty. It uses the same layout and fields as
 * MovieResultViewHolder, but it leaves the poster's width as the layout gives it and only requests
 * the cover at a 2:3 ratio. A default TV drawable stands in for a missing cover, during loading
 * and on error. Taps on the row container reach the adapter's click listener with the position
 * stored by the last bind.
 */
package com.melbedor.situation.search.view.adapter;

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
import com.melbedor.situation.domain.SearchTvListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * Shared with MovieResultViewHolder, so changes to this layout's ids affect both holders.
 */
@ItemLayout(R.layout.item_search_movie_tv_result)
public class TvResultViewHolder extends ItemAdapter.ViewHolder<SearchTvListBean.SearchTvBean> {

    @BindView(R.id.layout_item)
    LinearLayout layoutItem;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_en)
    TextView tvNameEn;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_director)
    TextView tvDirector;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;

    /**
     * Both are assigned only in bind; onItemClicked depends on them, so a tap before the first
     * bind has no adapter to call.
     */
    private ItemAdapter adapter;
    private int position;

    /**
     * ButterKnife.bind fills the seven view fields through TvResultViewHolder_ViewBinding; they
     * are null before this call.
     */
    public TvResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(SearchTvListBean.SearchTvBean bean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindTv(bean, context);
    }

    /**
     * Unlike the movie holder, this does not change the poster's layout width; only the requested
     * image ratio is 2:3.
     */
    private void bindTv(SearchTvListBean.SearchTvBean bean, Context context) {
        tvName.setText(bean.getNameCh());
        tvName.setVisibility(ListUtils.isEmpty(bean.getNameCh()) ? View.GONE : View.VISIBLE);
        tvNameEn.setText(bean.getNameEn());
        tvNameEn.setVisibility(ListUtils.isEmpty(bean.getNameEn()) ? View.GONE : View.VISIBLE);
        tvType.setText(bean.getGenre());
        tvType.setVisibility(ListUtils.isEmpty(bean.getGenre()) ? View.GONE : View.VISIBLE);
        tvDirector.setText(bean.getDirector());
        tvDirector.setVisibility(ListUtils.isEmpty(bean.getDirector()) ? View.GONE : View.VISIBLE);
        tvReleaseTime.setText(bean.getReleaseTime());
        tvReleaseTime.setVisibility(ListUtils.isEmpty(bean.getReleaseTime()) ? View.GONE : View.VISIBLE);
        ImageBean coverUrl = bean.getCoverUrl();
        // A null cover sets the default TV drawable directly and skips the loader. Otherwise that
        // drawable is both the placeholder and the error fallback, so a reused row does not keep
        // showing another show's poster.
        if (coverUrl != null) {
            ImageLoader.with(context, ImageProxy.SizeType.RATIO_2_3).into(ivPoster).load(coverUrl.getUrl(), coverUrl.getSource())
                    .placeholder(context.getResources().getDrawable(R.drawable.layer_default_tv))
                    .corner(20, 0)
                    .error(context.getResources().getDrawable(R.drawable.layer_default_tv)).show();
        } else {
            ivPoster.setImageDrawable(context.getResources().getDrawable(R.drawable.layer_default_tv));
        }
    }

    @OnClick(R.id.layout_item)
    public void onItemClicked() {
        // Sends the position saved by the last bind and the row container to the adapter's
        // listener.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
