/*
 * Connects each BrandTop3ViewHolder view field to its view in the row layout and later releases
 * them. The constructor resolves every id against source and stores each view on the holder.
 * unbind drops the holder, nulls the same fields, and may only run once.
 */
package com.melbedor.situation.heat.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.event.marketing.view.component.RoundCornerLayout;

/**
 * ButterKnife.bind on a BrandTop3ViewHolder finds this class by its name, so it stays in the same
 * package and sets the holder's package-private fields directly.
 */
public class BrandTop3ViewHolder_ViewBinding implements Unbinder {
  private BrandTop3ViewHolder target;

  public BrandTop3ViewHolder_ViewBinding(BrandTop3ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, and the quoted field name
    // appears in that error. The AsType variant also casts the view to the given class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvHeatValue = Utils.findRequiredViewAsType(source, R.id.tv_heat_value, "field 'tvHeatValue'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    target.tvDynamicValue = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_value, "field 'tvDynamicValue'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvLikeValue = Utils.findRequiredViewAsType(source, R.id.tv_like_value, "field 'tvLikeValue'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    // vLine is declared as a plain View, so this lookup needs no type cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine'");
    target.layoutRank = Utils.findRequiredViewAsType(source, R.id.layout_rank, "field 'layoutRank'", RoundCornerLayout.class);
  }

  @Override
  public void unbind() {
    BrandTop3ViewHolder target = this.target;
    // A second unbind fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.ivIcon = null;
    target.tvTag = null;
    target.tvName = null;
    target.tvNameEn = null;
    target.tvHeatValue = null;
    target.tvHeat = null;
    target.tvDynamicValue = null;
    target.tvDynamic = null;
    target.tvLikeValue = null;
    target.tvLike = null;
    target.layoutItem = null;
    target.vLine = null;
    target.layoutRank = null;
  }
}
