/*
 * Binds one keyword entry of the reputation list into a recycled item view. Each row shows the
 * keyword and an optional colored tag taken from the first mark. When the entry has topic content,
 * it also shows a content block with a platform icon, a publish time and up to three interaction
 * icons with values. This holder keeps no adapter field; the click handler receives the
 * ItemAdapter passed to bind. Visibility is reset on each bind for the parts this method controls,
 * because item views are reused.
 */
package com.melbedor.situation.reputation.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.ReputationBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

@ItemLayout(R.layout.item_reputation)
public class ReputationViewHolder extends ItemAdapter.ViewHolder<ReputationBean.KeywordListBean> {
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_content)
    ConstraintLayout layoutContent;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    public ReputationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(ReputationBean.KeywordListBean data, ItemAdapter itemAdapter, Context context, int position) {
        tvKeyword.setText(StringUtils.nullToEmpty(data.getKeyword()));
        // Hidden first so a recycled view never keeps an earlier row's tag when this row has none
        // or an incomplete one.
        tvTag.setVisibility(View.INVISIBLE);
        if (data.getMarkList() != null && !data.getMarkList().isEmpty()) {
            // Only the first mark is shown; later marks are ignored.
            ReputationBean.KeywordListBean.MarkBean markBean = data.getMarkList().get(0);
            // The tag appears only when the mark is non-null and ListUtils.isEmpty reports neither
            // its value nor its type as empty.
            if (markBean != null && !ListUtils.isEmpty(markBean.getMarkValue()) && !ListUtils.isEmpty(markBean.getMarkType())) {
                String markType = markBean.getMarkType();
                tvTag.setText(markBean.getMarkValue());
                tvTag.setVisibility(View.VISIBLE);
                // Types "1" and "2" each pick their own frame and text color; any other type falls
                // to the third style.
                if ("1".equals(markType)) {
                    tvTag.setBackgroundResource(R.drawable.shape_stroke_71b605_solod_ffffff);
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_71B605));
                } else if ("2".equals(markType)) {
                    tvTag.setBackgroundResource(R.drawable.shape_stroke_fc9a17_solid_ffffff);
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_FC9A17));
                } else {
                    tvTag.setBackgroundResource(R.drawable.shape_stroke_9374db_solid_ffffff);
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_9374DB));
                }
            }
        }

        // Without topic info or content, the content block collapses with GONE, while the time is
        // only INVISIBLE so it keeps its space in the row.
        if (ListUtils.isEmpty(data.getTopicInfo()) || ListUtils.isEmpty(data.getTopicInfo().getContent())) {
            layoutContent.setVisibility(View.GONE);
            tvTime.setVisibility(View.INVISIBLE);
        } else {
            layoutContent.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvContent.setText(StringUtils.nullToEmpty(data.getTopicInfo().getContent()));
            ImageBean imageBean = data.getTopicInfo().getPlatformIconUrl();
            // With no icon bean the default drawable is set directly; otherwise the loader shows
            // that drawable as placeholder and on error.
            if (imageBean != null) {
                ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                        .into(ivIcon)
                        .placeholder(R.drawable.layer_icon_default)
                        .error(R.drawable.layer_icon_default)
                        .corner(10, 0)
                        .load(imageBean.getUrl(), imageBean.getSource())
                        .show();
            } else {
                ivIcon.setImageResource(R.drawable.layer_icon_default);
            }

            // A null publish time is shown as an empty string.
            tvTime.setText(StringUtils.nullToEmpty(data.getTopicInfo().getPublishTime()));
            // Interaction slots are only filled inside the branch that has topic content.
            if (data.getInteractiveList() != null && data.getInteractiveList().size() > 0) {
                layoutBottom.setVisibility(View.VISIBLE);
                List<ReputationBean.KeywordListBean.InteractiveListBean> interactiveList = data.getInteractiveList();
                // One entry fills only the left slot; unused slots are INVISIBLE so the filled
                // slot keeps its position.
                if (interactiveList.size() == 1) {
                    ivLeft.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    ivMiddle.setVisibility(View.INVISIBLE);
                    tvMiddle.setVisibility(View.INVISIBLE);
                    ivRight.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    bindInteractive(interactiveList.get(0), tvLeft, ivLeft);
                } else if (interactiveList.size() == 2) {
                    ivLeft.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    ivMiddle.setVisibility(View.VISIBLE);
                    tvMiddle.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    bindInteractive(interactiveList.get(0), tvLeft, ivLeft);
                    bindInteractive(interactiveList.get(1), tvMiddle, ivMiddle);
                } else {
                    // Three or more entries fill all three slots; anything past the third is not
                    // shown.
                    ivLeft.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    ivMiddle.setVisibility(View.VISIBLE);
                    tvMiddle.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    bindInteractive(interactiveList.get(0), tvLeft, ivLeft);
                    bindInteractive(interactiveList.get(1), tvMiddle, ivMiddle);
                    bindInteractive(interactiveList.get(2), tvRight, ivRight);
                }
            } else {
                // A null or empty list hides the whole bottom bar.
                layoutBottom.setVisibility(View.GONE);
            }
        }


        // Replaced on every bind so the lambda captures this row's position and the adapter passed
        // with it.
        layoutItem.setOnClickListener(view -> onItemClick(itemAdapter, position, view));

    }

    /**
     * Sets one slot's value text and icon, with the same default-drawable fallbacks as the
     * platform icon, but with circle cropping turned off instead of a corner setting.
     */
    private void bindInteractive(ReputationBean.KeywordListBean.InteractiveListBean interactiveItem, TextView tvView, ImageView ivView) {
        tvView.setText(interactiveItem.getInteractiveValue());
        ImageBean imageUrl = interactiveItem.getInteractiveUrl();
        if (imageUrl != null) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivView)
                    .circle(false)
                    .placeholder(R.drawable.layer_icon_default)
                    .error(R.drawable.layer_icon_default)
                    .load(imageUrl.getUrl(), imageUrl.getSource())
                    .show();
        } else {
            ivView.setImageResource(R.drawable.layer_icon_default);
        }

    }

    private void onItemClick(ItemAdapter itemAdapter, int position, View view) {
        // Forwards the bound position and the item container to the item-click listener of the
        // adapter given at bind time.
        itemAdapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
