/*
 * Wires TvPlaybackHeaderViewHolder's tvMark, tvData and layoutItem fields to their views, and
 * nulls them on unbind.
 */
package com.melbedor.situation.tv.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TvPlaybackHeaderViewHolder_ViewBinding implements Unbinder {
  private TvPlaybackHeaderViewHolder target;

  public TvPlaybackHeaderViewHolder_ViewBinding(TvPlaybackHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing or has another view type.
    // layout_item_value must be a LinearLayout, or the width code in the holder cannot run.
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_data_mark, "field 'tvMark'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_value, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TvPlaybackHeaderViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared, so the holder keeps no view references.
    target.tvMark = null;
    target.tvData = null;
    target.layoutItem = null;
  }
}
