/*
 * Resolves the song row's four views by id into the holder's fields. The icon, name and value
 * container are required and fail if missing. The singer lookup is optional and leaves the field
 * null when the layout lacks that id. unbind nulls all four fields and drops the held holder.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class LikeSongListViewHolder_ViewBinding implements Unbinder {
  private LikeSongListViewHolder target;

  public LikeSongListViewHolder_ViewBinding(LikeSongListViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Because this lookup is optional, bindContent checks tvSinger for null before it sets the
    // singer.
    target.tvSinger = Utils.findOptionalViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    target.layoutValue = Utils.findRequiredViewAsType(source, R.id.layout_value, "field 'layoutValue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LikeSongListViewHolder target = this.target;
    // The target is cleared on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSinger = null;
    target.layoutValue = null;
  }
}
