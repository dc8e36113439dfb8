/*
 * Looks up the movie heat screen's title text, title bar and back icon. It stores the first two on
 * the activity and sends back-icon clicks to its onClick. unbind clears the stored views and the
 * listener once; a second call throws because target is already null.
 */
package com.melbedor.situation.heat.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class MovieHeatListActivity_ViewBinding implements Unbinder {
  private MovieHeatListActivity target;

  private View viewIvBack;

  public MovieHeatListActivity_ViewBinding(final MovieHeatListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
    // The back icon is only wired, not stored on the activity, so it is kept in viewIvBack for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MovieHeatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutBarTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
