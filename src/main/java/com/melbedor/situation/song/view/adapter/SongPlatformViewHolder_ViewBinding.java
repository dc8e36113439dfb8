/*
 * Assigns the name label, progress bar, value label and proportion label of a platform row to
 * SongPlatformViewHolder's fields, looking each up by id and casting it to its expected class.
 * unbind nulls all four and clears the target, so a second unbind throws IllegalStateException.
 */
package com.melbedor.situation.song.view.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SongPlatformViewHolder_ViewBinding implements Unbinder {

  private SongPlatformViewHolder target;

  public SongPlatformViewHolder_ViewBinding(SongPlatformViewHolder target, View source) {
    this.target = target;

    // Binding fails with an exception naming the field if any id is missing or its view has
    // another class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tvName'", TextView.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_playback_value, "field 'tvValue'", TextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_playback_proportion, "field 'tvProportion'",
        TextView.class);
  }

  @Override
  public void unbind() {
    SongPlatformViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so the null check catches a repeat unbind.
    this.target = null;

    target.tvName = null;
    target.pbBar = null;
    target.tvValue = null;
    target.tvProportion = null;
  }
}
