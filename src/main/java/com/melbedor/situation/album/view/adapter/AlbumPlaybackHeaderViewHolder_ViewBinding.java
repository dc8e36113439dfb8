/*
 * Looks up tvData for AlbumPlaybackHeaderViewHolder and nulls it again on unbind, which is allowed
 * once per binding.
 */
package com.melbedor.situation.album.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AlbumPlaybackHeaderViewHolder_ViewBinding implements Unbinder {
  private AlbumPlaybackHeaderViewHolder target;

  public AlbumPlaybackHeaderViewHolder_ViewBinding(AlbumPlaybackHeaderViewHolder target,
      View source) {
    this.target = target;

    // The bind fails, naming the field, when tv_data is missing or is not a TextView.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumPlaybackHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
  }
}
