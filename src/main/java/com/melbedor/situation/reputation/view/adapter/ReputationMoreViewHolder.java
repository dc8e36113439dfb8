/*
 * Binds one comment entry of the reputation "more" list into a recycled item view. The first row
 * also shows a summary header from the adapter's statistics, and every row shows the author, the
 * time, the body text with the adapter's search keyword colored, and up to three interaction icons
 * with values. bind stores the adapter before anything else, and both buildHighlightText and the
 * click handler read that field, so neither may run before bind. Visibility is set on every bind
 * because the same view is reused for other rows.
 */
package com.melbedor.situation.reputation.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.ReputationMoreBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

@ItemLayout(R.layout.item_reputation_more)
public class ReputationMoreViewHolder extends ItemAdapter.ViewHolder<ReputationMoreBean.CommentListBean> {

    @BindView(R.id.layout_top)
    ConstraintLayout layoutTop;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_percent_value)
    TextView tvPercentValue;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;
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
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    /**
     * Replaced on every bind; it supplies the keyword, the statistics, the percent state and the
     * click listener for this row.
     */
    private ReputationMoreAdapter adapter;

    public ReputationMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * Colors every occurrence of the adapter's keyword in the text.
     *
     * @return null when there is no keyword or no match
     */
    private SpannableStringBuilder buildHighlightText(String str, Context context) {
        // With no keyword the caller falls back to plain text, so no builder is created.
        if (StringUtils.isEmpty(adapter.getKeyword())) {
            return null;
        }
        // Each returned index is used as the start of one span that is as long as the keyword.
        List<Integer> matchs = StringUtils.indexesOf(adapter.getKeyword(), str);
        if (matchs != null && matchs.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            for (int i = 0; i < matchs.size(); i++) {
                // The span end is the start plus the keyword length, exclusive, so a match at
                // index 3 with a two-character keyword colors characters 3 and 4. A new span
                // object is made for each match because setting the same span object again would
                // move it rather than add a second one.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3973FF)), (matchs.get(i)), matchs.get(i) + adapter.getKeyword().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        }
        return null;
    }

    @Override
    public void bind(ReputationMoreBean.CommentListBean data, ItemAdapter itemAdapter, Context context, int position) {
        // The adapter must be a ReputationMoreAdapter, or this cast throws ClassCastException.
        adapter = (ReputationMoreAdapter) itemAdapter;
        // Only the first row carries the summary header; other rows collapse it with GONE so it
        // takes no space.
        if (position == 0) {
            layoutTop.setVisibility(View.VISIBLE);
            tvTotalValue.setText(adapter.getStatInfo().getTotalValue());
            tvTotal.setText(adapter.getStatInfo().getTotalTitle());
            // A percent state of "0" hides the percent pair with INVISIBLE, which keeps its space
            // so the total does not shift.
            if ("0".equals(adapter.getPercentState())) {
                tvPercentValue.setVisibility(View.INVISIBLE);
                tvPercent.setVisibility(View.INVISIBLE);
            } else {
                // Visibility is restored explicitly because a recycled view may still be INVISIBLE
                // from a row bound in the "0" state.
                tvPercentValue.setVisibility(View.VISIBLE);
                tvPercent.setVisibility(View.VISIBLE);
                tvPercentValue.setText(adapter.getStatInfo().getProportionValue());
                tvPercent.setText(adapter.getStatInfo().getProportionTitle());
            }
        } else {
            layoutTop.setVisibility(View.GONE);
        }
        tvTitle.setText(StringUtils.nullToEmpty(data.getUserName()));
        tvTime.setText(data.getPublishTime());
        SpannableStringBuilder spannableStringBuilder;
        if (!StringUtils.isEmpty(data.getContent())) {
            // Bodies longer than 150 characters are cut to their first 150 and get two ellipsis
            // characters added, so a 200-character body shows 152 characters. Highlighting runs on
            // the cut text, so matches past the cut are not colored.
            if (data.getContent().length() > 150) {
                try {
                    spannableStringBuilder = buildHighlightText(StringUtils.concat(data.getContent().substring(0, 150), "……"), context);
                    if (spannableStringBuilder != null) {
                        tvContent.setText(spannableStringBuilder);
                    } else {
                        tvContent.setText(StringUtils.concat(data.getContent().substring(0, 150), "……"));
                    }
                } catch (Exception e) {
                    // Any failure while highlighting falls back to the same truncated text without
                    // color.
                    tvContent.setText(StringUtils.concat(data.getContent().substring(0, 150), "……"));
                }
            } else {
                try {
                    spannableStringBuilder = buildHighlightText(data.getContent(), context);
                    if (spannableStringBuilder != null) {
                        tvContent.setText(spannableStringBuilder);
                    } else {
                        tvContent.setText(data.getContent());
                    }
                } catch (Exception e) {
                    tvContent.setText(data.getContent());
                }
            }
        } else {
            // Cleared explicitly so a recycled view does not keep an earlier row's body.
            tvContent.setText("");
        }
        // The listener is replaced on every bind so it captures this row's position, not the
        // position the view was first bound at.
        layoutItem.setOnClickListener(view -> onLayoutItemClick(position, view));
        if (data.getInteractiveList() != null && data.getInteractiveList().size() > 0) {
            layoutBottom.setVisibility(View.VISIBLE);
            List<ReputationMoreBean.CommentListBean.InteractiveListBean> interactiveList = data.getInteractiveList();
            // One entry fills only the left slot; unused slots are INVISIBLE rather than GONE so
            // the filled slot keeps its place.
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
                // Three or more entries fill all three slots; entries past the third are not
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

    /**
     * Sets one slot's value text and icon. With no image bean the default drawable is set
     * directly; otherwise the loader shows that same drawable while loading and on error.
     */
    private void bindInteractive(ReputationMoreBean.CommentListBean.InteractiveListBean interactiveItem, TextView tvView, ImageView ivView) {
        tvView.setText(interactiveItem.getInteractiveValue());
        ImageBean imageUrl = interactiveItem.getInteractiveUrl();
        if (imageUrl != null) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivView)
                    .circle(false)
                    .error(R.drawable.layer_icon_default)
                    .placeholder(R.drawable.layer_icon_default)
                    .load(imageUrl.getUrl(), imageUrl.getSource())
                    .show();
        } else {
            ivView.setImageResource(R.drawable.layer_icon_default);
        }
    }

    private void onLayoutItemClick(int position, View view) {
        // Uses the listener of the adapter stored by the most recent bind and reports the position
        // captured at bind time, with the item container as the view.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
