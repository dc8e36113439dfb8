/*
 * Binds TvTop3ViewHolder's layoutImage after the base binding has handled the inherited fields.
 * unbind clears this field, then delegates to the base unbind.
 */
package com.melbedor.situation.heat.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TvTop3ViewHolder_ViewBinding extends BrandTop3ViewHolder_ViewBinding {
  private TvTop3ViewHolder target;

  public TvTop3ViewHolder_ViewBinding(TvTop3ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TvTop3ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutImage = null;

    // This class's own null check runs first, so a second unbind throws here before reaching the
    // base.
    super.unbind();
  }
}
