/*
 * Finds the title bar and list views of the plan recommend screen in a root view and stores them
 * in PlanRecommendActivity's fields. Back and customer service clicks go to onViewClickTitle
 * through debouncing listeners. Those two views are also kept here so unbind can remove their
 * listeners; unbind nulls the activity's seven bound fields, and a second call throws
 * IllegalStateException.
 */
package com.melbedor.monitor.plan.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlanRecommendActivity_ViewBinding implements Unbinder {
  private PlanRecommendActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; it is nulled along with the
   * listener.
   */
  private View ivBackView;

  private View ivCustomerServiceView;

  public PlanRecommendActivity_ViewBinding(PlanRecommendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickTitle'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickTitle(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "field 'ivCustomerService' and method 'onViewClickTitle'");
    target.ivCustomerService = Utils.castView(view, R.id.iv_customer_service, "field 'ivCustomerService'", ImageView.class);
    ivCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickTitle(p0);
      }
    });
    // The lists and layouts get no handler; they are only located, cast and assigned, and each id
    // must exist in source or binding throws.
    target.rvPriceList = Utils.findRequiredViewAsType(source, R.id.rv_price_list, "field 'rvPriceList'", RecyclerView.class);
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
    target.layoutNo = Utils.findRequiredViewAsType(source, R.id.layout_no_recommend_plan, "field 'layoutNo'", LinearLayout.class);
    target.layoutTopPrice = Utils.findRequiredViewAsType(source, R.id.layout_top_price, "field 'layoutTopPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target doubles as the bound-state flag: it is nulled first, so a repeated unbind throws
    // before touching any field.
    PlanRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivCustomerService = null;
    target.rvPriceList = null;
    target.rvPlanList = null;
    target.layoutNo = null;
    target.layoutTopPrice = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCustomerServiceView.setOnClickListener(null);
    ivCustomerServiceView = null;
  }
}
