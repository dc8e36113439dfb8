/*
 * Looks up the layout_item LinearLayout for PlaybackDataViewHolder and clears it on unbind. A
 * second unbind throws because target is nulled first.
 */
package com.melbedor.situation.album.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlaybackDataViewHolder_ViewBinding implements Unbinder {
  private PlaybackDataViewHolder target;

  public PlaybackDataViewHolder_ViewBinding(PlaybackDataViewHolder target, View source) {
    this.target = target;

    // The view under layout_item must be a LinearLayout; any other type fails when the holder is
    // bound.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlaybackDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
  }
}
