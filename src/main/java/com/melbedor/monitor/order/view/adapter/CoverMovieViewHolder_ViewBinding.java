/*
 * Connects a CoverMovieViewHolder to its row view. The constructor resolves the poster, name and
 * row views by id into the holder's fields, failing if any is missing or of another type, and
 * routes debounced row clicks to the holder's onClick. unbind, allowed once, nulls those fields
 * and removes the click listener so the row view no longer reaches the holder.
 */
package com.melbedor.monitor.order.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CoverMovieViewHolder_ViewBinding implements Unbinder {
  private CoverMovieViewHolder target;

  private View layoutItemView;

  public CoverMovieViewHolder_ViewBinding(final CoverMovieViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_movie_poster, "field 'ivPoster'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CoverMovieViewHolder target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvName = null;
    target.layoutItem = null;

    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
