/*
 * Assigns ReportCityListFragment's title row from its layout and clears it again on unbind.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReportCityListFragment_ViewBinding implements Unbinder {
  private ReportCityListFragment target;

  public ReportCityListFragment_ViewBinding(ReportCityListFragment target, View source) {
    this.target = target;

    // Throws when layout_title is absent or is not a ConstraintLayout.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ReportCityListFragment target = this.target;
    // target is nulled before the field, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
  }
}
