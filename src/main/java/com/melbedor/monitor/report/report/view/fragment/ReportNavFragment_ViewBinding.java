/*
 * Assigns ReportNavFragment's title text and back icon from its inflated layout, and sets both
 * back to null on unbind.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportNavFragment_ViewBinding implements Unbinder {
  private ReportNavFragment target;

  public ReportNavFragment_ViewBinding(ReportNavFragment target, View source) {
    this.target = target;

    // Both views must exist with these ids and types, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportNavFragment target = this.target;
    // target is nulled before the fields, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
  }
}
