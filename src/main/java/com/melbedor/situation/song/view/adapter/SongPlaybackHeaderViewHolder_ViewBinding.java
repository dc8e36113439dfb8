/*
 * Binds the single tv_data text view of a header cell to SongPlaybackHeaderViewHolder. unbind
 * nulls it and clears the target, so calling unbind twice throws IllegalStateException.
 */
package com.melbedor.situation.song.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SongPlaybackHeaderViewHolder_ViewBinding implements Unbinder {

  private SongPlaybackHeaderViewHolder target;

  public SongPlaybackHeaderViewHolder_ViewBinding(SongPlaybackHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws when the layout lacks tv_data or that view is not a TextView.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    SongPlaybackHeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvData = null;
  }
}
