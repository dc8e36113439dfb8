/*
 * Shows one music search result row: bind stores the adapter and position, fills the song name,
 * singer and release time labels, and loads the cover at a 1:1 ratio. Empty values hide their
 * label with GONE. It uses the same row layout as BrandResultViewHolder but keeps the poster's
 * background. A tap on the row container is forwarded to the adapter's click listener with the
 * position from the last bind.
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
import com.melbedor.situation.domain.SearchMusicListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * Shared with BrandResultViewHolder, so both depend on the ids in this one layout.
 */
@ItemLayout(R.layout.item_search_brand_music_result)
public class MusicResultViewHolder extends ItemAdapter.ViewHolder<SearchMusicListBean.SearchMusicBean> {

    @BindView(R.id.layout_item)
    LinearLayout layoutItem;

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_entry_one)
    TextView tvEntryOne;
    @BindView(R.id.tv_entry_two)
    TextView tvEntryTwo;

    /**
     * Written in bind, read in onItemClicked; the adapter is null until bind has run.
     */
    private ItemAdapter adapter;
    private int position;


    public MusicResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(SearchMusicListBean.SearchMusicBean bean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindMusic(bean, context);
    }

    /**
     * tvEntryOne and tvEntryTwo are generic slots; here they hold the singer and the release time.
     */
    private void bindMusic(SearchMusicListBean.SearchMusicBean bean, Context context) {
        tvName.setText(bean.getMusicName());
        tvName.setVisibility(ListUtils.isEmpty(bean.getMusicName()) ? View.GONE : View.VISIBLE);
        tvEntryOne.setText(bean.getSinger());
        tvEntryOne.setVisibility(ListUtils.isEmpty(bean.getSinger()) ? View.GONE : View.VISIBLE);
        tvEntryTwo.setText(bean.getReleaseTime());
        tvEntryTwo.setVisibility(ListUtils.isEmpty(bean.getReleaseTime()) ? View.GONE : View.VISIBLE);
        ImageBean coverUrl = bean.getCoverUrl();
        // With no cover, the default music drawable is set directly and the loader is not called.
        // With a cover, that drawable is both the placeholder and the error image, so a reused row
        // shows the default while loading.
        if (coverUrl != null) {
            ImageLoader.with(context, ImageProxy.SizeType.RATIO_1_1).into(ivPoster).load(coverUrl.getUrl(), coverUrl.getSource())
                    .placeholder(context.getResources().getDrawable(R.drawable.layer_default_music))
                    .corner(20, 0)
                    .error(context.getResources().getDrawable(R.drawable.layer_default_music)).show();
        } else {
            ivPoster.setImageDrawable(context.getResources().getDrawable(R.drawable.layer_default_music));
        }
    }

    @OnClick(R.id.layout_item)
    public void onItemClicked() {
        // Reports the position saved by the last bind, along with the row container view.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
