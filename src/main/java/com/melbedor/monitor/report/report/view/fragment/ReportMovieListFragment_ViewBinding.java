/*
 * Assigns ReportMovieListFragment's title row and amount column from its layout, and releases both
 * on unbind.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportMovieListFragment_ViewBinding implements Unbinder {
  private ReportMovieListFragment target;

  public ReportMovieListFragment_ViewBinding(ReportMovieListFragment target, View source) {
    this.target = target;

    // Either lookup throws if the id is missing or the view is not of the requested type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ConstraintLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportMovieListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than repeat the cleanup.
    this.target = null;

    target.layoutTitle = null;
    target.tvAmount = null;
  }
}
