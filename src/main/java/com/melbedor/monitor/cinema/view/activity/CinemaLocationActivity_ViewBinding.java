/*
 * Binds CinemaLocationActivity's back button and title to views under a root view, then releases
 * them. The back button's debounced listener calls onViewClickedTitle, which takes no argument, so
 * the clicked view is not passed on. unbind may run once and detaches that listener through the
 * saved view.
 */
package com.melbedor.monitor.cinema.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CinemaLocationActivity_ViewBinding implements Unbinder {
  private CinemaLocationActivity target;

  private View viewIvBack;

  public CinemaLocationActivity_ViewBinding(final CinemaLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedTitle();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CinemaLocationActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
