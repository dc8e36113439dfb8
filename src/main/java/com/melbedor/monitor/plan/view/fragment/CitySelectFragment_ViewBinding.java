/*
 * Binds the two RecyclerViews and the select-all TextView from the inflated layout and routes taps
 * on that TextView to onViewClickedContent. The view is kept in allCityView so that unbind can
 * detach the listener. unbind then clears every bound field, which is why the fragment's delayed
 * scroll tasks check for null, and a second unbind throws IllegalStateException.
 */
package com.melbedor.monitor.plan.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CitySelectFragment_ViewBinding implements Unbinder {
  private CitySelectFragment target;

  private View allCityView;

  public CitySelectFragment_ViewBinding(final CitySelectFragment target, View source) {
    this.target = target;

    target.rvProvinceList = Utils.findRequiredViewAsType(source, R.id.rv_city_select_province_list, "field 'rvProvinceList'", RecyclerView.class);
    target.rvCityList = Utils.findRequiredViewAsType(source, R.id.rv_city_select_city_list, "field 'rvCityList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_city_select_all_city, "field 'tvAllCity' and method 'onViewClickedContent'");
    target.tvAllCity = Utils.castView(view, R.id.tv_city_select_all_city, "field 'tvAllCity'", TextView.class);
    allCityView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
    // tap toggles select-all only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedContent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CitySelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProvinceList = null;
    target.rvCityList = null;
    target.tvAllCity = null;

    allCityView.setOnClickListener(null);
    allCityView = null;
  }
}
