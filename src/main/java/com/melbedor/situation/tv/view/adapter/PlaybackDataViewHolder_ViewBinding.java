/*
 * Wires PlaybackDataViewHolder's layoutItem field to the layout_item view, and nulls it again on
 * unbind.
 */
package com.melbedor.situation.tv.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlaybackDataViewHolder_ViewBinding implements Unbinder {
  private PlaybackDataViewHolder target;

  public PlaybackDataViewHolder_ViewBinding(PlaybackDataViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if layout_item is absent or is not a LinearLayout.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlaybackDataViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
  }
}
