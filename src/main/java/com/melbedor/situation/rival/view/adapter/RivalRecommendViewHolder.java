/*
 * Binds one recommended-rival row. It reads the rival type from RivalListAdapter to decide whether
 * the description line shows, the icon's height, the image ratio and the placeholder. It marks the
 * select button as chosen when the adapter's selected ids contain this rival's id. A tap asks the
 * adapter's listener to select or cancel, deciding from the same id list at tap time. The holder
 * keeps the adapter from the latest bind for that click handler.
 */
package com.melbedor.situation.rival.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.RivalSetBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy.SizeType;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 推荐列表Item
 */
@ItemLayout(R.layout.item_rival_recommend)
public class RivalRecommendViewHolder extends ItemAdapter.ViewHolder<RivalSetBean.RecommendRivalListBean> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    private RivalListAdapter adapter;

    public RivalRecommendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(RivalSetBean.RecommendRivalListBean data, ItemAdapter adapter, Context context, int position) {
        // The cast means this holder works only with a RivalListAdapter; any other ItemAdapter
        // throws ClassCastException here.
        this.adapter = (RivalListAdapter) adapter;
        // Only types 5 and 6 show the description. Other types hide the view, so a recycled row
        // does not keep an old description.
        if (this.adapter.getType() == 5 ||
                this.adapter.getType() == 6) {
            tvAuthor.setVisibility(View.VISIBLE);
            tvAuthor.setText(data.getRivalDesc());
        } else {
            tvAuthor.setVisibility(View.GONE);
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivIcon.getLayoutParams();
        // Types 2, 3 and 4 get a tall icon: a width of 100 gives a height of 150. Every other type
        // is square.
        if (this.adapter.getType() == 3 ||
                this.adapter.getType() == 4 ||
                this.adapter.getType() == 2) {
            params.height = (int) (params.width * 1.5);
            Logger.log("picheight", "height=" + params.height + "width=" + params.width);
        } else {
            params.height = params.width;
        }
        ivIcon.setLayoutParams(params);

        ImageBean imageBean = data.getRivalImage();
        // The image ratio follows the same type groups: 2 to 4 use 2:3, 1 keeps the original size,
        // and the rest use 1:1.
        if (imageBean != null) {
            SizeType sizeType = SizeType.RATIO_1_1;
            if (this.adapter.getType() == 3 || this.adapter.getType() == 4 || this.adapter.getType() == 2) {
                sizeType = SizeType.RATIO_2_3;
            } else if (this.adapter.getType() == 1) {
                sizeType = SizeType.ORIGINAL_SIZE;
            }

            ImageLoader.with(sizeType).load(imageBean.getUrl())
                    .placeholder(this.adapter.getPlaceholderRes())
                    .error(this.adapter.getPlaceholderRes())
                    .into(ivIcon)
                    .corner(20, 0)
                    .show();
        } else {
            // Without an image the placeholder is set directly, so a recycled row does not keep
            // the previous row's picture.
            ivIcon.setImageResource(this.adapter.getPlaceholderRes());
        }

        tvName.setText(data.getRivalName());

        // The unselected style shows when the id list is empty or lacks this id; otherwise the
        // filled style with a check mark shows.
        if (ListUtils.isEmpty(this.adapter.getSelectedIds()) || !this.adapter.getSelectedIds().contains(data.getRivalId())) {
            tvSelect.setBackgroundResource(R.drawable.shape_radius15_stroke_3973ff_solid_ffffff);
            tvSelect.setText("+");
            tvSelect.setTextColor(ContextCompat.getColor(context, R.color.color_3973FF));
        } else {
            tvSelect.setBackgroundResource(R.drawable.shape_radius15_3973ff);
            tvSelect.setText("√");
            tvSelect.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The handler is replaced on each bind, so a tap acts on this row's current data.
        tvSelect.setOnClickListener(v -> toggleSelection(data, v));
    }

    /**
     * Nothing happens when no listener is set. The row's look is not changed here; it changes only
     * when a later bind sees the updated ids.
     */
    private void toggleSelection(RivalSetBean.RecommendRivalListBean data, View v) {
        if (adapter.getListener() != null) {
            if (!adapter.getSelectedIds().contains(data.getRivalId())) {
                adapter.getListener().onSelect(data);
            } else {
                adapter.getListener().onCancel(data.getRivalId());
            }
        }
    }
}
