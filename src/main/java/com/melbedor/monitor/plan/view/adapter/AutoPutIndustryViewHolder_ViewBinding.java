/*
 * Wires AutoPutIndustryViewHolder to its tile layout. The icon and the name are only looked up and
 * type-checked, while the tile container also gets a debounced listener that calls onItemClick.
 * unbind clears the three fields and that listener, and it throws if called twice.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AutoPutIndustryViewHolder_ViewBinding implements Unbinder {
  private AutoPutIndustryViewHolder target;

  private View layoutItemClickView;

  public AutoPutIndustryViewHolder_ViewBinding(final AutoPutIndustryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // These two views need no listener, so one typed lookup each is enough.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_industry_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_industry_item, "field 'layoutItem' and method 'onItemClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_industry_item, "field 'layoutItem'", LinearLayout.class);
    layoutItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onItemClick takes no argument, so the tapped view is not forwarded.
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    AutoPutIndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.layoutItem = null;

    // The listener is detached before the reference is dropped, since it holds the holder.
    layoutItemClickView.setOnClickListener(null);
    layoutItemClickView = null;
  }
}
