/*
 * Shows one actor search result in a list row: bind stores the adapter and row position, then
 * fills the name, vocation and nationality labels and loads the cover into the poster. Each label
 * is set to GONE when its value is empty, so the row closes up instead of leaving a blank line. A
 * tap on the row container goes through onItemClicked to the adapter's item click listener.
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
import com.melbedor.situation.domain.SearchActorListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_search_actor_result)
public class ActorResultViewHolder extends ItemAdapter.ViewHolder<SearchActorListBean.SearchActorBean> {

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
     * Both fields are set only in bind and read in onItemClicked, so bind must run before the row
     * can be tapped.
     */
    private ItemAdapter adapter;
    private int position;


    public ActorResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(SearchActorListBean.SearchActorBean bean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        bindActor(bean, context);
    }

    private void bindActor(SearchActorListBean.SearchActorBean bean, Context context) {
        tvName.setText(bean.getActorName());
        tvName.setVisibility(ListUtils.isEmpty(bean.getActorName()) ? View.GONE : View.VISIBLE);
        tvEntryOne.setText(bean.getVocation());
        tvEntryOne.setVisibility(ListUtils.isEmpty(bean.getVocation()) ? View.GONE : View.VISIBLE);
        tvEntryTwo.setText(bean.getNationality());
        tvEntryTwo.setVisibility(ListUtils.isEmpty(bean.getNationality()) ? View.GONE : View.VISIBLE);
        ImageBean coverUrl = bean.getCoverUrl();
        // With no cover, the loader is skipped and the default actor drawable is set directly.
        // With a cover, the same drawable serves as the placeholder while loading and as the
        // fallback on error, so a reused row shows the default rather than the previous image.
        if (coverUrl != null) {
            ImageLoader.with(context, ImageProxy.SizeType.RATIO_2_3).into(ivPoster).load(coverUrl.getUrl(), coverUrl.getSource())
                    .corner(20, 0)
                    .placeholder(context.getResources().getDrawable(R.drawable.layer_default_actor))
                    .error(context.getResources().getDrawable(R.drawable.layer_default_actor)).show();
        } else {
            ivPoster.setImageDrawable(context.getResources().getDrawable(R.drawable.layer_default_actor));
        }
    }

    @OnClick(R.id.layout_item)
    public void onItemClicked() {
        // Passes the position stored by the most recent bind, together with the row container, to
        // the adapter's listener.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
