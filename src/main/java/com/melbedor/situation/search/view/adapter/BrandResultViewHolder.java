/*
 * Shows one brand search result row: bind stores the adapter and position, fills the brand name,
 * production area and industry labels, and loads the cover at its original size rather than a
 * fixed ratio. Empty values hide their label with GONE. It uses the same row layout as
 * MusicResultViewHolder. Taps on the row container reach the adapter's click listener through
 * onItemClicked.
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
import com.melbedor.situation.domain.SearchBrandListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * This layout id is also used by MusicResultViewHolder, so both holders depend on the same set of
 * view ids.
 */
@ItemLayout(R.layout.item_search_brand_music_result)
public class BrandResultViewHolder extends ItemAdapter.ViewHolder<SearchBrandListBean.SearchBrandBean> {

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
     * Written by bind and read by onItemClicked; the adapter stays null until the first bind.
     */
    private ItemAdapter adapter;
    private int position;


    /**
     * The view fields stay null until ButterKnife.bind runs here through
     * BrandResultViewHolder_ViewBinding.
     */
    public BrandResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(SearchBrandListBean.SearchBrandBean bean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindBrand(bean, context);
    }

    private void bindBrand(SearchBrandListBean.SearchBrandBean bean, Context context) {
        tvName.setText(bean.getBrandName());
        tvName.setVisibility(ListUtils.isEmpty(bean.getBrandName()) ? View.GONE : View.VISIBLE);
        tvEntryOne.setText(bean.getProduceArea());
        tvEntryOne.setVisibility(ListUtils.isEmpty(bean.getProduceArea()) ? View.GONE : View.VISIBLE);
        tvEntryTwo.setText(bean.getIndustry());
        tvEntryTwo.setVisibility(ListUtils.isEmpty(bean.getIndustry()) ? View.GONE : View.VISIBLE);
        ImageBean coverUrl = bean.getCoverUrl();
        // With a null cover, the default brand drawable is set directly. Otherwise that drawable
        // serves as both the loading placeholder and the error fallback, so a reused row does not
        // keep the last brand's image.
        if (coverUrl != null) {
            ImageLoader.with(context, ImageProxy.SizeType.ORIGINAL_SIZE).into(ivPoster).load(coverUrl.getUrl(), coverUrl.getSource())
                    .corner(20, 0)
                    .placeholder(context.getResources().getDrawable(R.drawable.layer_default_brand))
                    .error(context.getResources().getDrawable(R.drawable.layer_default_brand)).show();
        } else {
            ivPoster.setImageDrawable(context.getResources().getDrawable(R.drawable.layer_default_brand));
        }
        // Runs after both branches and removes any background the poster view has, so only the
        // cover or the default drawable shows.
        ivPoster.setBackground(null);
    }

    @OnClick(R.id.layout_item)
    public void onItemClicked() {
        // Uses the position saved by the last bind, not one looked up at click time.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
