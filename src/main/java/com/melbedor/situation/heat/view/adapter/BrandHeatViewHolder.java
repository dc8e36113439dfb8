/*
 * Shows one row of the brand heat ranking, in the same way as the actor heat row, but with the
 * brand name and a brand placeholder icon loaded at original size. bind casts the adapter to
 * HeatRankAdapter to get the update time shown on the first row only and the up and down arrows.
 * It styles the rank change by code, fills up to three key/value stats and forwards row clicks.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.BrandHeatListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

/********************************
 * 品牌热度
 */
@ItemLayout(R.layout.item_brand_heat)
public class BrandHeatViewHolder extends ItemAdapter.ViewHolder<BrandHeatListBean.ListBean> {

    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_number)
    TextView tvRankNumber;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * The brand name uses the tv_name id under the field name tvTitle, and
     * BrandHeatViewHolder_ViewBinding matches that pairing.
     */
    @BindView(R.id.tv_name)
    TextView tvTitle;
    @BindView(R.id.tv_heat)
    TextView tvHeat;
    @BindView(R.id.tv_heat_value)
    TextView tvHeatValue;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_dynamic_value)
    TextView tvDynamicValue;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_like_value)
    TextView tvLikeValue;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    public BrandHeatViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * The click is reported with layoutItem and the position captured when the row was bound, not
     * with the view that was clicked.
     */
    private void onItemClick(ItemAdapter adapter, int position, View view) {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }

    @Override
    public void bind(BrandHeatListBean.ListBean bean, ItemAdapter adapter, Context context, int position) {
        // Rows other than position 0 hide the update time so a recycled first row does not carry
        // it over.
        if (position == 0) {
            tvUpdateTime.setVisibility(View.VISIBLE);
            tvUpdateTime.setText(((HeatRankAdapter) adapter).getUpdateTime());
        } else {
            tvUpdateTime.setVisibility(View.GONE);
        }
        tvRank.setText(String.valueOf(position + 1));
        // Codes 1 and 2 add the up or down arrow in color_FF6262 or color_7CA4FF. Codes 3 to 5
        // clear the drawable and use color_303030, color_FF6262 or color_7CA4FF. Unknown codes
        // keep the previous style.
        if (bean.getRankChangeType() == 1) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_FF6262));
            tvRankNumber.setCompoundDrawables(((HeatRankAdapter) adapter).getUpArrow(), null, null, null);
        } else if (bean.getRankChangeType() == 2) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_7CA4FF));
            tvRankNumber.setCompoundDrawables(((HeatRankAdapter) adapter).getDownArrow(), null, null, null);
        } else if (bean.getRankChangeType() == 3) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        } else if (bean.getRankChangeType() == 4) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_FF6262));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        } else if (bean.getRankChangeType() == 5) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_7CA4FF));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        }
        tvRankNumber.setText(bean.getRankChangeShow());
        // A null icon bean skips loading, so the previous image stays in ivIcon.
        if (bean.getIconUrl() != null) {
            // ORIGINAL_SIZE is used here where the actor row uses RATIO_2_3.
            ImageLoader.with(ImageProxy.SizeType.ORIGINAL_SIZE)
                    .placeholder(R.drawable.layer_default_brand)
                    .error(R.drawable.layer_default_brand)
                    .into(ivIcon)
                    .corner(20, 0)
                    .load(bean.getIconUrl().getUrl(), bean.getIconUrl().getSource())
                    .show();
        }
        tvTitle.setText(StringUtils.nullToEmpty(bean.getBrandName()));
        // Clearing the stats first means missing list entries show as empty instead of as old
        // values.
        tvHeat.setText("");
        tvHeatValue.setText("");
        tvDynamic.setText("");
        tvDynamicValue.setText("");
        tvLike.setText("");
        tvLikeValue.setText("");
        // The stat slots fill in list order: three or more entries fill all three, one entry fills
        // only heat, and extra entries are ignored.
        if (bean.getValueList() != null && bean.getValueList().size() > 0) {
            List<BrandHeatListBean.ListBean.ValueListBean> list = bean.getValueList();
            tvHeat.setText(StringUtils.nullToEmpty(list.get(0).getKey()));
            tvHeatValue.setText(StringUtils.nullToEmpty(list.get(0).getValue()));
            if (bean.getValueList().size() > 1) {
                tvDynamic.setText(StringUtils.nullToEmpty(list.get(1).getKey()));
                tvDynamicValue.setText(StringUtils.nullToEmpty(list.get(1).getValue()));
            }
            if (bean.getValueList().size() > 2) {
                tvLike.setText(StringUtils.nullToEmpty(list.get(2).getKey()));
                tvLikeValue.setText(StringUtils.nullToEmpty(list.get(2).getValue()));
            }
        }
        // The listener is reset on each bind so it uses this binding's position.
        layoutItem.setOnClickListener(view -> onItemClick(adapter, position, view));
    }
}
