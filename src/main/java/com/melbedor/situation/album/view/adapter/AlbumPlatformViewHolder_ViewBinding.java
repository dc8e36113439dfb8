/*
 * Finds the four views of AlbumPlatformViewHolder by id in the row's view and releases them again
 * on unbind. The constructor runs once per holder through ButterKnife.bind, and unbind is valid
 * only once after that.
 */
package com.melbedor.situation.album.view.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AlbumPlatformViewHolder_ViewBinding implements Unbinder {
  private AlbumPlatformViewHolder target;

  public AlbumPlatformViewHolder_ViewBinding(AlbumPlatformViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here with the
    // field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tvName'", TextView.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_playback_value, "field 'tvValue'", TextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_playback_proportion, "field 'tvProportion'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumPlatformViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind hits the check above and throws.
    this.target = null;

    target.tvName = null;
    target.pbBar = null;
    target.tvValue = null;
    target.tvProportion = null;
  }
}
