/*
 * Connects ProvinceViewHolder's four view fields to a row and makes the row's root layout
 * clickable, sending debounced taps to onViewClickedItem. Each lookup is required, so a layout
 * missing one of the ids fails when the holder is built rather than at first use. unbind nulls all
 * four fields and removes the listener from clickView, which holds the layout only for that
 * purpose.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ProvinceViewHolder_ViewBinding implements Unbinder {
  private ProvinceViewHolder target;

  private View clickView;

  public ProvinceViewHolder_ViewBinding(final ProvinceViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvPy = Utils.findRequiredViewAsType(source, R.id.tv_city_select_province_py, "field 'tvPy'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_city_select_province_name, "field 'tvName'", TextView.class);
    target.vSelectView = Utils.findRequiredView(source, R.id.view_city_select_view, "field 'vSelectView'");
    view = Utils.findRequiredView(source, R.id.layout_city_select_province_item, "field 'layoutItem' and method 'onViewClickedItem'");
    target.layoutItem = Utils.castView(view, R.id.layout_city_select_province_item, "field 'layoutItem'", LinearLayout.class);
    clickView = view;
    // The anonymous listener captures the holder passed to the constructor, not this.target, so it
    // keeps calling that holder until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedItem();
      }
    });
  }

  @Override
  public void unbind() {
    ProvinceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPy = null;
    target.tvName = null;
    target.vSelectView = null;
    target.layoutItem = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
