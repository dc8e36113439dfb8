/*
 * Connects a ReleasedMovieViewHolder to its layout. The constructor finds and casts each view by
 * id, failing if one is missing or mistyped, and puts a debounced click handler on the row that
 * calls onItemClicked. unbind clears those fields and the listener once, and a second call throws.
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

public class ReleasedMovieViewHolder_ViewBinding implements Unbinder {
  private ReleasedMovieViewHolder target;

  private View clickTarget;

  public ReleasedMovieViewHolder_ViewBinding(ReleasedMovieViewHolder target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_movie_poster, "field 'ivPoster'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvName'", TextView.class);
    target.tvNewReleased = Utils.findRequiredViewAsType(source, R.id.tv_movie_new_released, "field 'tvNewReleased'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_movie_release_time, "field 'tvTime'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_movie_director, "field 'tvDirector'", TextView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_movie_actor, "field 'tvActor'", TextView.class);
    View view;
    // The row is found once, used as the click target and then cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_movie_item, "field 'layoutItem' and method 'onItemClicked'");
    target.layoutItem = Utils.castView(view, R.id.layout_movie_item, "field 'layoutItem'", LinearLayout.class);
    clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReleasedMovieViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivPoster = null;
    target.tvName = null;
    target.tvNewReleased = null;
    target.tvTime = null;
    target.tvDirector = null;
    target.tvActor = null;
    target.layoutItem = null;

    // Removing the listener drops the anonymous handler's reference to the holder.
    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
