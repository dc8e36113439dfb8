/*
 * Binds one row of a three-slot brand ranking. The constructor fills the view fields through
 * ButterKnife, then bind draws each position: the divider, a rank badge and number, the icon, the
 * names and up to three key/value metrics. bind hands the icon to loadIcon and the two name labels
 * to bindName and bindNameEn. Those two share one rule: when name is empty, nameEn moves into
 * tvName and the second label is hidden. A click on the row goes to the adapter's item click
 * listener with the bound position.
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

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean;
import com.melbedor.situation.event.marketing.view.component.RoundCornerLayout;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.DensityUtils;
import java.util.List;

@ItemLayout(R.layout.item_brand_top3)
public class BrandTop3ViewHolder extends ItemAdapter.ViewHolder<IndustryBigDataTop3Bean.ListBean> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_name_en)
    TextView tvNameEn;

    @BindView(R.id.tv_heat_value)
    TextView tvHeatValue;

    @BindView(R.id.tv_heat)
    TextView tvHeat;

    @BindView(R.id.tv_dynamic_value)
    TextView tvDynamicValue;

    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;

    @BindView(R.id.tv_like_value)
    TextView tvLikeValue;

    @BindView(R.id.tv_like)
    TextView tvLike;

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    @BindView(R.id.v_line_1)
    View vLine;

    @BindView(R.id.layout_rank)
    RoundCornerLayout layoutRank;

    public BrandTop3ViewHolder(View view) {
        super(view);
        // ButterKnife.bind fills every @BindView field from this row view, and bind() uses those
        // fields on each call, so this must run in the constructor.
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(IndustryBigDataTop3Bean.ListBean bean, ItemAdapter adapter, Context context, int position) {
        // A null bean returns early and leaves the row showing whatever it was last bound to,
        // including its old click listener.
        if (bean == null) {
            return;
        }

        // Hides the divider only under the last row. With 3 items, position 2 gets INVISIBLE,
        // which keeps its space, while positions 0 and 1 get VISIBLE, which also restores a
        // recycled row.
        if (adapter.getItemCount() > 0 && position == adapter.getItemCount() - 1) {
            vLine.setVisibility(View.INVISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

        loadIcon(bean.getIconUrl());
        // Badge colour depends only on position: positions 0 and 1 each have their own colour, and
        // every later position shares color_65C77B.
        if (position == 0) {
            layoutRank.setSolidColor(ContextCompat.getColor(context, R.color.color_FF6262));
        } else if (position == 1) {
            layoutRank.setSolidColor(ContextCompat.getColor(context, R.color.color_F8CE52));
        } else {
            layoutRank.setSolidColor(ContextCompat.getColor(context, R.color.color_65C77B));
        }

        // The rank text is 1-based, so position 0 shows 1.
        tvTag.setText(String.valueOf(position + 1));

        bindName(bean);
        bindNameEn(bean, context);

        List<IndustryBigDataTop3Bean.ListBean.ValueListBean> valueList = bean.getValueList();
        // All six metric labels are cleared first, so a recycled row whose new valueList is
        // shorter keeps no text from its earlier item.
        tvHeat.setText("");
        tvHeatValue.setText("");
        tvDynamic.setText("");
        tvDynamicValue.setText("");
        tvLike.setText("");
        tvLikeValue.setText("");
        // Entries map by index: 0 to heat, 1 to dynamic, 2 to like. A list of two fills only the
        // first two pairs, and entries past index 2 are ignored.
        if (valueList != null && valueList.size() > 0) {

            tvHeatValue.setText(valueList.get(0).getValue());
            tvHeat.setText(valueList.get(0).getKey());

            if (valueList.size() > 1) {
                tvDynamicValue.setText(valueList.get(1).getValue());
                tvDynamic.setText(valueList.get(1).getKey());
            }
            if (valueList.size() > 2) {
                tvLikeValue.setText(valueList.get(2).getValue());
                tvLike.setText(valueList.get(2).getKey());
            }
        }

        // The lambda captures this call's position, so each rebind replaces the listener with one
        // that reports the new position.
        layoutItem.setOnClickListener(v -> onItemClick(adapter, position, v));
    }

    /**
     * The clicked view v is not passed on; the listener always receives layoutItem.
     */
    private void onItemClick(ItemAdapter adapter, int position, View v) {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }

    protected void loadIcon(ImageBean imageBean) {
        // With no image bean the method returns and ivIcon is left unchanged.
        if (imageBean == null) {
            return;
        }
        // Placeholder and error both use layer_default_brand, so a pending load and a failed load
        // look the same.
        ImageLoader.with(ImageProxy.SizeType.ORIGINAL_SIZE).placeholder(R.drawable.layer_default_brand).error(R.drawable.layer_default_brand).into(ivIcon).corner(20, 0).load(imageBean.getUrl(), imageBean.getSource()).show();
    }

    protected void bindName(IndustryBigDataTop3Bean.ListBean bean) {
        // When name is empty, nameEn is shown instead, passed through StringUtils.nullToEmpty
        // before display.
        if (StringUtils.isEmpty(bean.getName())) {
            tvName.setText(StringUtils.nullToEmpty(bean.getNameEn()));
        } else {
            tvName.setText(bean.getName());
        }
    }

    protected void bindNameEn(IndustryBigDataTop3Bean.ListBean bean, Context context) {
        // An empty name means bindName already put nameEn in tvName, so this label is hidden to
        // avoid showing it twice.
        if (StringUtils.isEmpty(bean.getName())) {
            tvNameEn.setVisibility(View.GONE);
        } else {
            // Caps the secondary label at 80dp, converted to pixels for this context's density.
            tvNameEn.setMaxWidth(DensityUtils.dp2px(context, 80.0F));

            if (!StringUtils.isEmpty(bean.getNameEn())) {
                tvNameEn.setVisibility(View.VISIBLE);
                // These casts assume tvName and tvNameEn both sit in a LinearLayout; any other
                // parent type throws ClassCastException.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                // The spare width goes to one label. A name of 9 characters gives tvName weight 1
                // and tvNameEn weight 0. A name of 4 characters gives tvName 0 and tvNameEn 1.
                if (bean.getName().length() >= 7) {
                    lp.weight = 1;
                    ((LinearLayout.LayoutParams) tvNameEn.getLayoutParams()).weight = 0;
                } else {
                    lp.weight = 0;
                    ((LinearLayout.LayoutParams) tvNameEn.getLayoutParams()).weight = 1;
                }
                // setLayoutParams requests a layout pass so the changed weights take effect;
                // tvNameEn's params are edited in place.
                tvName.setLayoutParams(lp);
                tvNameEn.setText(bean.getNameEn());
            } else {
                tvNameEn.setVisibility(View.GONE);
            }
        }
    }
}
