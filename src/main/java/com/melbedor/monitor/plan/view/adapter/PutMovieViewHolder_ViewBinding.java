/*
 * Connects PutMovieViewHolder's poster, three text views and row layout to the row view, and turns
 * taps on the layout into debounced calls to onViewClickedItem. Every lookup is required and
 * typed. A row layout that lacks one of the ids, or has the wrong view class under it, fails when
 * the holder is built. unbind nulls all five fields and removes the listener from the layout kept
 * in clickView.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PutMovieViewHolder_ViewBinding implements Unbinder {
  private PutMovieViewHolder target;

  private View clickView;

  public PutMovieViewHolder_ViewBinding(final PutMovieViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_movie_poster, "field 'ivPoster'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvName'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_movie_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_movie_actor, "field 'tvActor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_movie_item, "field 'layoutItem' and method 'onViewClickedItem'");
    target.layoutItem = Utils.castView(view, R.id.layout_movie_item, "field 'layoutItem'", LinearLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedItem();
      }
    });
  }

  @Override
  public void unbind() {
    PutMovieViewHolder target = this.target;
    // After the first call target is null, so the check above makes unbind single-use and any
    // later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvName = null;
    target.tvReleaseTime = null;
    target.tvActor = null;
    target.layoutItem = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
