/*
 * Fills one row of an ItemAdapter list from a BrandListBean, using the
 * item_actor_analysis_brand_music layout. bind loads the icon or falls back to a default image,
 * sets the title, and builds the time and industry lines as HTML where the value appears in a
 * darker colour. It then routes taps on the row to the adapter's item click listener along with
 * the row position.
 */
package com.melbedor.situation.actor.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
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
public class ActorAnalysisBrandListViewHolder extends ItemAdapter.ViewHolder<ActorAnalysisListBean.BrandListBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_industry)
    TextView tvIndustry;

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;


    public ActorAnalysisBrandListViewHolder(View itemView) {
        super(itemView);
        // The views are bound before AutoLayoutHelper processes the item view, so the helper sees
        // the complete view tree.
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(ActorAnalysisListBean.BrandListBean dataBean, ItemAdapter adapter, Context context, int position) {
        // Icon
        if (dataBean.getIconUrl() != null) {
            // A present icon is loaded with rounded corners, showing the default brand image while
            // loading and if loading fails.
            ImageLoader.with(ImageProxy.SizeType.ORIGINAL_SIZE).placeholder(R.drawable.layer_default_brand)
                    .error(R.drawable.layer_default_brand).into(ivIcon).corner(20, 0)
                    .load(dataBean.getIconUrl().getUrl(), dataBean.getIconUrl().getSource()).show();
        } else {
            // Without an icon, the default image is set directly, so a recycled row never keeps
            // the previous item's picture.
            ivIcon.setImageResource(R.drawable.layer_default_brand);
        }
        tvTitle.setText(StringUtils.nullToEmpty(dataBean.getWorksTitle()));
        // The label comes first, followed by two spaces and the value in #303030. Neither part is
        // escaped, so markup inside either is interpreted, and a null part is rendered as the text
        // null.
        CharSequence timeTitle = Html.fromHtml(dataBean.getTimeTitle() + "<font color='#303030'>  " + dataBean.getTimeValue() + "</font>");
        tvTime.setText(timeTitle);

        // The string resource blank separates the label from the coloured industry value.
        CharSequence title = Html.fromHtml(dataBean.getIndustryTitle() + "<font color='#303030'>" + context.getResources().getString(R.string.blank)
                + dataBean.getIndustryValue() + "</font>");
        tvIndustry.setText(title);

        // The position is captured at bind time, and a rebind replaces the listener with one
        // carrying the new position.
        layoutItem.setOnClickListener(view -> this.onItemClick(adapter, position, view));
    }

    private void onItemClick(ItemAdapter adapter, int position, View view) {
        // The row layout is passed as the clicked view, so listeners see the same view regardless
        // of the lambda's argument.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
