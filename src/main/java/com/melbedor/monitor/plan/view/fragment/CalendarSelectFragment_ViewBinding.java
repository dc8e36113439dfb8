/*
 * Binds the fragment's month ListView from the inflated layout and clears it on unbind; a second
 * unbind throws IllegalStateException because the first one drops the target reference.
 */
package com.melbedor.monitor.plan.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CalendarSelectFragment_ViewBinding implements Unbinder {
  private CalendarSelectFragment target;

  public CalendarSelectFragment_ViewBinding(CalendarSelectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if lv_list is missing from the layout or is not a ListView.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    CalendarSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
  }
}
