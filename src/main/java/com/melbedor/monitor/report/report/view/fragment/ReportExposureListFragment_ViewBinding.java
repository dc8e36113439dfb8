/*
 * Assigns ReportExposureListFragment's title row and amount column from the inflated layout, and
 * sets both back to null on unbind.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportExposureListFragment_ViewBinding implements Unbinder {
  private ReportExposureListFragment target;

  public ReportExposureListFragment_ViewBinding(ReportExposureListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout
    // needs both views.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ConstraintLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportExposureListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.layoutTitle = null;
    target.tvAmount = null;
  }
}
