/*
 * Binds UploadAdModeActivity's views. ivBack, tvTitle and banner are assigned onto the activity,
 * and debounced clicks on iv_back, layout_net_mode, layout_local_mode and tv_guide all call
 * onViewClick, which tells them apart by view id. Each clickable view is held in its own field so
 * unbind can remove its listener. unbind also nulls the three activity fields and throws
 * IllegalStateException if called twice.
 */
package com.melbedor.monitor.ad.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

import dc.android.libs.banner.LegacyBanner;

public class UploadAdModeActivity_ViewBinding implements Unbinder {
  private UploadAdModeActivity target;

  private View ivBackView;

  private View netModeView;

  private View localModeView;

  private View guideView;

  public UploadAdModeActivity_ViewBinding(UploadAdModeActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up once and serves both as the ivBack field and as a click target. The
    // description string names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The banner view must be a LegacyBanner, because findRequiredViewAsType casts it to that
    // class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'banner'", LegacyBanner.class);
    view = Utils.findRequiredView(source, R.id.layout_net_mode, "method 'onViewClick'");
    netModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_local_mode, "method 'onViewClick'");
    localModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide, "method 'onViewClick'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadAdModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the null check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.banner = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    netModeView.setOnClickListener(null);
    netModeView = null;
    localModeView.setOnClickListener(null);
    localModeView = null;
    guideView.setOnClickListener(null);
    guideView = null;
  }
}
