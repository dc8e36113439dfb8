/*
 * Connects a SongHeatRankingViewHolder to its row layout. It looks up six required views under
 * source by id and assigns them to the holder's fields. It also makes a tap on layout_item call
 * target.onViewClicked through a click listener that filters rapid repeated taps. unbind reverses
 * all of this, and it may run only once.
 */
package com.melbedor.situation.heat.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SongHeatRankingViewHolder_ViewBinding implements Unbinder {
  private SongHeatRankingViewHolder target;

  private View layoutItemView;

  public SongHeatRankingViewHolder_ViewBinding(final SongHeatRankingViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRankingChange = Utils.findRequiredViewAsType(source, R.id.tv_ranking_change, "field 'tvRankingChange'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking_change, "field 'ivRanking'", ImageView.class);
    target.tvSongDesc = Utils.findRequiredViewAsType(source, R.id.tv_song_desc, "field 'tvSongDesc'", TextView.class);
    // findRequiredView throws if the id is absent. The quoted text names the field and the method
    // in that error. The raw view is kept so the listener can be attached to the same object.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onViewClicked'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    // The listener is set on this view, so the reference is kept here for unbind to detach it.
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SongHeatRankingViewHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.tvName = null;
    target.tvRankingChange = null;
    target.ivRanking = null;
    target.tvSongDesc = null;
    target.layoutItem = null;

    // Detaching the listener stops a late tap from calling onViewClicked on a holder whose fields
    // are already null.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
