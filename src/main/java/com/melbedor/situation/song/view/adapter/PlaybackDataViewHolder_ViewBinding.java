/*
 * Looks up the row container for PlaybackDataViewHolder and assigns it to the holder's field.
 * unbind clears that field and throws if called a second time.
 */
package com.melbedor.situation.song.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlaybackDataViewHolder_ViewBinding implements Unbinder {

  private PlaybackDataViewHolder target;

  public PlaybackDataViewHolder_ViewBinding(PlaybackDataViewHolder target, View source) {
    this.target = target;

    // Throws when the layout has no layout_item view or that view is not a LinearLayout.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlaybackDataViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutItem = null;
  }
}
