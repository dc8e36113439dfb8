/*
 * Binds the rank list screen's title text onto its activity and routes back-icon clicks to
 * onViewClickedTitle through a debouncing listener. unbind clears the title field and the click
 * listener, and throws IllegalStateException if the bindings were already cleared.
 */
package com.melbedor.situation.heat.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SongRankListActivity_ViewBinding implements Unbinder {
  private SongRankListActivity target;

  private View viewIvBack;

  public SongRankListActivity_ViewBinding(final SongRankListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fails with an exception mentioning onViewClickedTitle if the layout has no iv_back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedTitle'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle();
      }
    });
  }

  @Override
  public void unbind() {
    SongRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
