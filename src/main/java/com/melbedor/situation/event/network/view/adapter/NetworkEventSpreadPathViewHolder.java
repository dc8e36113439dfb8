/*
 * Shows one entry of a spread path as a timeline row. The row holds a platform icon, account,
 * publish time and text, an optional mark tag and up to three interaction counters, and tapping it
 * opens the topic's source link through WebBridge. The constructor binds the views with
 * ButterKnife, and bind then fills them from a SpreadListBean section by section, skipping any
 * section whose nested info object is null. Because holders are reused, every bind call resets the
 * top line, the tag and the visibility of the bottom bar, and replaces the click listener so it
 * refers to the current item.
 */
package com.melbedor.situation.event.network.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.NetworkEventSpreadPathBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

@ItemLayout(R.layout.item_network_event_spread_path)
public class NetworkEventSpreadPathViewHolder extends ItemAdapter.ViewHolder<NetworkEventSpreadPathBean.SpreadListBean> {

    /**
     * These fields are written by NetworkEventSpreadPathViewHolder_ViewBinding during
     * construction, so none of them may be read before the constructor returns.
     */
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    @BindView(R.id.view_line_top)
    View viewLineTop;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_time_format)
    TextView tvTimeFormat;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.iv_account_icon)
    ImageView ivAccountIcon;

    @BindView(R.id.tv_account_name)
    TextView tvAccountName;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_middle)
    TextView tvMiddle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.iv_middle)
    ImageView ivMiddle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    public NetworkEventSpreadPathViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(NetworkEventSpreadPathBean.SpreadListBean item, ItemAdapter adapter, Context context, int position) {
        // The first row hides the connector line above its icon. INVISIBLE rather than GONE keeps
        // the icon at the same position as in the rows below.
        if (position == 0) {
            viewLineTop.setVisibility(View.INVISIBLE);
        } else {
            viewLineTop.setVisibility(View.VISIBLE);
        }

        // The platform icon loads only when both the platform info and its avatar are non-null;
        // otherwise ivIcon is left as it is.
        if (item.getPlatformInfo() != null
                && item.getPlatformInfo().getAvatarUrl() != null) {
            ImageBean imageBean = item.getPlatformInfo().getAvatarUrl();
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivIcon)
                    .animate(false)
                    .load(imageBean.getUrl(), imageBean.getSource())
                    .show();
        }


        // The account name is shown through nullToEmpty, so a null user name is passed to setText
        // as the result of nullToEmpty rather than as null. The avatar loads only if present.
        if (item.getUserInfo() != null) {
            tvAccountName.setText(StringUtils.nullToEmpty(item.getUserInfo().getUserName()));

            if (item.getUserInfo().getAvatarUrl() != null) {
                ImageBean imageBean = item.getUserInfo().getAvatarUrl();
                ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                        .into(ivAccountIcon)
                        .animate(false)
                        .load(imageBean.getUrl(), imageBean.getSource())
                        .show();
            }
        }

        if (item.getTopicInfo() != null) {
            tvTime.setText(DateUtils.format(item.getTopicInfo().getPublishTime(), null));
            tvTitle.setText(StringUtils.nullToEmpty(item.getTopicInfo().getContent()));
        }


        // The tag is hidden first so a reused row drops the previous item's tag. Only the first
        // mark is considered, and it becomes visible only when its value is non-empty. Mark type 3
        // gets the 9374db outline and colour, and every other type gets the ff6262 pair.
        tvTag.setVisibility(View.INVISIBLE);
        if (item.getMarkList() != null && item.getMarkList().size() > 0) {
            int type = item.getMarkList().get(0).getMarkType();
            String value = item.getMarkList().get(0).getMarkValue();
            if (!StringUtils.isEmpty(value)) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(StringUtils.nullToEmpty(value));
                if (type == 3) {
                    tvTag.setBackgroundResource(R.drawable.shape_stroke_9374db_solid_ffffff);
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_9374DB));
                } else {
                    tvTag.setBackgroundResource(R.drawable.shape_stroke_ff6262_solid_ffffff);
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_FF6262));
                }
            }
        }

        // Slots are filled left to right from the list. A list of one shows only the left slot,
        // two show left and middle, and three or more show all three. For example, with 5 entries,
        // items 0 to 2 appear and items 3 and 4 are not shown. Unused slots are INVISIBLE and keep
        // their space, while a null or empty list removes the whole bar with GONE.
        if (item.getInteractiveList() != null && item.getInteractiveList().size() > 0) {
            layoutBottom.setVisibility(View.VISIBLE);
            List<NetworkEventSpreadPathBean.SpreadListBean.InteractiveListBean> interactiveList = item.getInteractiveList();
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
            layoutBottom.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // item, so the lambda always captures the item bound last.
        layoutItem.setOnClickListener(view -> {
            openSourceLink(item, view);
        });

    }

    /**
     * Writes the counter value, then loads the icon with layer_icon_default as both placeholder
     * and error image. When ListUtils.isEmpty reports the icon bean empty, the default drawable is
     * set directly instead, so a reused slot does not keep an earlier icon.
     */
    private void bindInteractive(NetworkEventSpreadPathBean.SpreadListBean.InteractiveListBean interactiveListBean, TextView textView, ImageView imageView) {
        textView.setText(interactiveListBean.getInteractiveValue());
        ImageBean iconImageBean = interactiveListBean.getInteractiveUrl();
        if (!ListUtils.isEmpty(iconImageBean)) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(imageView)
                    .animate(false)
                    .placeholder(R.drawable.layer_icon_default)
                    .error(R.drawable.layer_icon_default)
                    .load(iconImageBean.getUrl(), iconImageBean.getSource())
                    .show();

        } else {
            imageView.setImageResource(R.drawable.layer_icon_default);
        }
    }

    /**
     * Does nothing when the item has no topic info. Otherwise it hands the topic's source link to
     * WebBridge.startBrowserWithOption with true as its flag.
     */
    private static void openSourceLink(NetworkEventSpreadPathBean.SpreadListBean spreadListBean, View view) {
        if (spreadListBean.getTopicInfo() != null) {
            WebBridge.startBrowserWithOption(spreadListBean.getTopicInfo().getSourceLink(), true);
        }
    }
}
