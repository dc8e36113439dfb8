/*
 * Renders one row of a TV heat ranking. The row shows a rank taken from the list position, a
 * rank-change label styled by its type, a poster, a name, up to three key/value metrics, a strip
 * of platform icons and, on the first row only, the update time. The adapter must be a
 * HeatRankAdapter: the row casts it to read the update time and the pre-bounded arrows, and any
 * other adapter type throws ClassCastException. Each text, image and child list is reset on every
 * bind, so a reused holder does not show the previous item. A tap on layoutItem goes to the
 * adapter's item click listener with the bound position.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.TvHeatListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.DensityUtils;
import java.util.List;

@ItemLayout(R.layout.item_heat_movie_tv)
public class TvHeatViewHolder extends ItemAdapter.ViewHolder<TvHeatListBean.ListBean> {
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_number)
    TextView tvRankNumber;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_image)
    LinearLayout layoutImage;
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

    public TvHeatViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(TvHeatListBean.ListBean bean, ItemAdapter adapter, Context context,
        int position) {
        //只有第一条数据显示更新时间
        if (position == 0) {
            tvUpdateTime.setVisibility(View.VISIBLE);
            // The update time is read from the adapter rather than the bean, because one value is
            // shared by the whole list.
            tvUpdateTime.setText(((HeatRankAdapter) adapter).getUpdateTime());
        } else {
            tvUpdateTime.setVisibility(View.GONE);
        }
        //处理排名样式
        //排名变化类型（1=排名上升，2=排名下降）
        if (bean.getRankChangeType() == 1) {
            tvRankNumber.setTextColor(
                ContextCompat.getColor(context, R.color.color_FF6262));
            // The adapter already set this drawable's bounds, which setCompoundDrawables needs.
            // The same instance is shared by every row.
            tvRankNumber.setCompoundDrawables(
                ((HeatRankAdapter) adapter).getUpArrow(), null, null, null);
        } else if (bean.getRankChangeType() == 2) {
            tvRankNumber.setTextColor(
                ContextCompat.getColor(context, R.color.color_7CA4FF));
            tvRankNumber
                .setCompoundDrawables(((HeatRankAdapter) adapter).getDownArrow(), null, null,
                    null);
        } else if (bean.getRankChangeType() == 3) {
            tvRankNumber.setTextColor(
                ContextCompat.getColor(context, R.color.color_303030));
            // Passing null removes an arrow left by a previous bind of this holder.
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        } else if (bean.getRankChangeType() == 4) {
            tvRankNumber.setTextColor(
                ContextCompat.getColor(context, R.color.color_FF6262));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        } else if (bean.getRankChangeType() == 5) {
            tvRankNumber.setTextColor(
                ContextCompat.getColor(context, R.color.color_7CA4FF));
            tvRankNumber.setCompoundDrawables(null, null, null, null);
        }
        tvRankNumber.setText(bean.getRankChangeShow());
        //显示排名
        tvRank.setText(String.valueOf(position+1));

        //设置图片
        if(bean.getIconUrl() != null) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_2_3)
                .error(R.drawable.layer_default_tv)
                .placeholder(R.drawable.layer_default_tv)
                .into(ivIcon)
                .corner(20, 0)
                .load(bean.getIconUrl().getUrl(), bean.getIconUrl().getSource())
                .show();
        }else{
            // With no icon URL the default is set directly, replacing any poster from the previous
            // bind.
            ivIcon.setImageResource(R.drawable.layer_default_tv);
        }

        //显示名称
        tvName.setText(bean.getTvName());
        //显示热度
        tvHeat.setText("");
        // All six metric texts are cleared first so that slots the list does not fill stay blank.
        // For example, with two entries the heat and dynamic pairs are filled and the like pair
        // stays empty.
        tvHeatValue.setText("");
        tvDynamic.setText("");
        tvDynamicValue.setText("");
        tvLike.setText("");
        tvLikeValue.setText("");
        // Index 0 feeds the heat pair, 1 the dynamic pair and 2 the like pair; entries past index
        // 2 are not shown.
        if(bean.getValueList() != null && bean.getValueList().size() > 0){
            tvHeat.setText(bean.getValueList().get(0).getKey());
            tvHeatValue.setText(bean.getValueList().get(0).getValue());
            if(bean.getValueList().size() > 1){
                tvDynamic.setText(bean.getValueList().get(1).getKey());
                tvDynamicValue.setText(bean.getValueList().get(1).getValue());
            }
            if(bean.getValueList().size() > 2){
                tvLike.setText(bean.getValueList().get(2).getKey());
                tvLikeValue.setText(bean.getValueList().get(2).getValue());
            }
        }
        //显示平台
        layoutImage.removeAllViews();
        List<ImageBean> platforms = bean.getPlatformList();
        if(platforms != null && platforms.size() > 0){
            // Unlike TvTop3ViewHolder, there is no cap here: one icon is added for every list
            // entry.
            for(int i = 0; i < platforms.size(); i++){
                ImageBean platform = platforms.get(i);
                ImageView imageView = new ImageView(context);
                // The WRAP_CONTENT values are then overridden by a fixed 19dp square with a 10dp
                // right margin, each converted to pixels by DensityUtils.dp2px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DensityUtils.dp2px(context, 10f);
                params.width = DensityUtils.dp2px(context, 19f);
                params.height = DensityUtils.dp2px(context, 19f);
                // A null entry still gets a default icon, so the icon count always equals the list
                // size.
                if(platform != null) {
                    ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                        .into(imageView)
                        .load(platform.getUrl(), platform.getSource())
                        .error(R.drawable.layer_icon_default)
                        .placeholder(R.drawable.layer_icon_default)
                        .show();
                }else{
                    imageView.setImageResource(R.drawable.layer_icon_default);
                }
                imageView.setLayoutParams(params);
                layoutImage.addView(imageView);
            }
        }
        //设置点击事件
        layoutItem.setOnClickListener(v->{
            onItemClick(adapter, position, v);
        });
    }

    private void onItemClick(ItemAdapter adapter, int position, View clickedView) {
        // The adapter's click listener must be set, or this throws NullPointerException. The view
        // passed on is layoutItem, the same view the listener is attached to.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
