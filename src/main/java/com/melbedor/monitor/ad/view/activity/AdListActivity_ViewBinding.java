/*
 * Wires AdListActivity's views. The constructor finds required views in source, assigns ivBack and
 * tvTitle onto the target, and sends debounced clicks on iv_back and tv_add_ad to
 * onViewClickedTitle. The two clickable views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.melbedor.monitor.ad.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AdListActivity_ViewBinding implements Unbinder {
  private AdListActivity target;

  private View ivBackView;

  private View addAdView;

  public AdListActivity_ViewBinding(AdListActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so one lookup serves the cast and the listener.
    // The description string names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitle(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_ad, "method 'onViewClickedTitle'");
    addAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addAdView.setOnClickListener(null);
    addAdView = null;
  }
}
