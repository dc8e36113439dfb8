/*
 * Binds one selected-rival row using the type from RivalSelectAdapter. The type decides whether
 * the description shows (only for 5 and 6), the icon's size, the image ratio and the placeholder.
 * The row then gets its name and a cancel-icon handler that reports the rival id to the adapter's
 * listener.
 */
package com.melbedor.situation.rival.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.RivalSetBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy.SizeType;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 已选列表Item
 */
@ItemLayout(R.layout.item_rival_select)
public class RivalSetSelectViewHolder extends ItemAdapter.ViewHolder<RivalSetBean.SelectedRivalListBean> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;

    public RivalSetSelectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private RivalSelectAdapter adapter;

    @Override
    public void bind(RivalSetBean.SelectedRivalListBean data, ItemAdapter adapter, Context context, int position) {
        // Requires a RivalSelectAdapter; any other ItemAdapter fails the cast.
        this.adapter = (RivalSelectAdapter) adapter;

        // In this row the description goes into tvName, while the rival name goes into tvTitle.
        if (this.adapter.getType() == 5 ||
                this.adapter.getType() == 6) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(data.getRivalDesc());
        } else {
            tvName.setVisibility(View.GONE);
        }

        // The icon must sit in a RelativeLayout for this cast. Types 2 to 4 get a height of 1.5
        // times the width, so 80 gives 120; other types are square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivIcon.getLayoutParams();
        if (this.adapter.getType() == 3 ||
                this.adapter.getType() == 4 ||
                this.adapter.getType() == 2) {
            params.height = (int) (params.width * 1.5);
        } else {
            params.height = params.width;
        }
        ivIcon.setLayoutParams(params);

        ImageBean imageBean = data.getRivalImage();
        if (imageBean != null) {
            SizeType sizeType = SizeType.RATIO_1_1;
            if (this.adapter.getType() == 3 || this.adapter.getType() == 4 || this.adapter.getType() == 2) {
                sizeType = SizeType.RATIO_2_3;
            } else if (this.adapter.getType() == 1) {
                sizeType = SizeType.ORIGINAL_SIZE;
            }

            // Here the loader receives the context, and into is called before the placeholder and
            // error images are set.
            ImageLoader.with(context, sizeType).load(imageBean.getUrl())
                    .into(ivIcon)
                    .placeholder(this.adapter.getPlaceholderRes())
                    .error(this.adapter.getPlaceholderRes())
                    .corner(20, 0)
                    .show();
        } else {
            // Without an image the type's placeholder is shown, which is 0 for a type outside 1 to
            // 6.
            ivIcon.setImageResource(this.adapter.getPlaceholderRes());
        }

        tvTitle.setText(data.getRivalName());
        ivCancel.setOnClickListener(v -> cancelSelection(data, v));
    }

    /**
     * Only the id is reported; removing the row is left to the listener, and a tap with no
     * listener does nothing.
     */
    private void cancelSelection(RivalSetBean.SelectedRivalListBean data, View v) {
        if (adapter.getListener() != null) {
            adapter.getListener().onCancelClick(data.getRivalId());
        }
    }
}
