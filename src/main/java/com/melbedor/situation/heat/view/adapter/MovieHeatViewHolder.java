/*
 * Binds one row of a movie heat ranking. Each row shows a position-based rank number, a coloured
 * rank-change label with an optional arrow, a poster, the title and up to three key/value metrics.
 * The adapter must be a HeatRankAdapter, which supplies the update time shown only on the first
 * row and the up and down arrow drawables. Row clicks go to the adapter's item click listener with
 * the bound position.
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

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.MovieHeatListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
@ItemLayout(R.layout.item_heat_movie_tv)
public class MovieHeatViewHolder extends ItemAdapter.ViewHolder<MovieHeatListBean.ListBean> {

    @BindView(R.id.tv_rank)
    TextView tvRank;

    @BindView(R.id.tv_rank_number)
    TextView tvRankNumber;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_name)
    TextView tvName;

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

    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    public MovieHeatViewHolder(View view) {
        super(view);
        // The fields must be filled here because bind() uses them on every call.
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(MovieHeatListBean.ListBean data, ItemAdapter adapter, Context context, int position) {
        // Only position 0 shows the update time read from the adapter. The cast throws
        // ClassCastException if the adapter is not a HeatRankAdapter.
        if (position == 0) {
            tvUpdateTime.setVisibility(View.VISIBLE);
            tvUpdateTime.setText(((HeatRankAdapter) adapter).getUpdateTime());
        } else {
            tvUpdateTime.setVisibility(View.GONE);
        }

        // Types 1 and 2 add an up or down arrow to the left of the text. Types 3, 4 and 5 set only
        // the colour and clear the drawable. Any other value keeps the colour and drawable the
        // view already had.
        if (data.getRankChangeType() == 1) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_FF6262));
            // setCompoundDrawables uses each drawable's existing bounds, so the adapter's arrows
            // need bounds set beforehand to be drawn.
            tvRankNumber.setCompoundDrawables(((HeatRankAdapter) adapter).getUpArrow(), null, null, null);
        } else if (data.getRankChangeType() == 2) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_7CA4FF));
            tvRankNumber.setCompoundDrawables(((HeatRankAdapter) adapter).getDownArrow(), null, null, null);
        } else if (data.getRankChangeType() == 3) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        } else if (data.getRankChangeType() == 4) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_FF6262));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        } else if(data.getRankChangeType()==5) {
            tvRankNumber.setTextColor(ContextCompat.getColor(context, R.color.color_7CA4FF));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        }
        // The change text comes straight from the bean; the type only chooses its styling.
        tvRankNumber.setText(data.getRankChangeShow());

        tvRank.setText(String.valueOf(position + 1));
        // With no icon bean the default drawable is set directly, so a recycled row does not keep
        // the previous poster.
        if (data.getIconUrl() != null) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).placeholder(R.drawable.layer_default_movie).error(R.drawable.layer_default_movie).into(ivIcon).corner(20, 0).load(data.getIconUrl().getUrl(), data.getIconUrl().getSource()).show();
        } else {
            ivIcon.setImageResource(R.drawable.layer_default_movie);
        }
        tvName.setText(data.getMovieName());
        // Clearing first stops a recycled row from showing its previous item's metrics when the
        // new list is shorter.
        tvHeat.setText("");
        tvHeatValue.setText("");
        tvDynamic.setText("");
        tvDynamicValue.setText("");
        tvLike.setText("");
        tvLikeValue.setText("");
        // Index 0 fills heat, 1 fills dynamic and 2 fills like. For example, a one-entry list
        // leaves dynamic and like blank.
        if (data.getValueList() != null && data.getValueList().size() > 0) {
            tvHeat.setText(data.getValueList().get(0).getKey());
            tvHeatValue.setText(data.getValueList().get(0).getValue());
            if (data.getValueList().size() > 1) {
                tvDynamic.setText(data.getValueList().get(1).getKey());
                tvDynamicValue.setText(data.getValueList().get(1).getValue());
            }
            if (data.getValueList().size() > 2) {
                tvLike.setText(data.getValueList().get(2).getKey());
                tvLikeValue.setText(data.getValueList().get(2).getValue());
            }
        }

        // The listener is replaced on each bind so a click reports the current position.
        layoutItem.setOnClickListener(v -> onItemClick(adapter, position, v));

    }

    /**
     * Always passes layoutItem as the clicked view, not v.
     */
    private void onItemClick(ItemAdapter adapter, int position, View v) {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }

}
