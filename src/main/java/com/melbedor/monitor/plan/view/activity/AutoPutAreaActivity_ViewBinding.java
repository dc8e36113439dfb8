/*
 * Wires AutoPutAreaActivity's six annotated views to its layout. The back, city, confirm and
 * add-address views each get a debouncing click listener that forwards to onViewClickedContent,
 * where the view id picks the action. The RecyclerView and the cinema-count label are only looked
 * up and typed. unbind clears all six fields and the four listeners exactly once, and throws
 * IllegalStateException on a second call.
 */
package com.melbedor.monitor.plan.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AutoPutAreaActivity_ViewBinding implements Unbinder {
  private AutoPutAreaActivity target;

  /**
   * Each clickable view has its own saved View, because unbind detaches the listeners after the
   * target's fields have already been nulled.
   */
  private View ivBackView;
  private View tvCityView;
  private View tvConfirmView;
  private View tvAddAddressView;

  public AutoPutAreaActivity_ViewBinding(final AutoPutAreaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedContent'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap on confirm or add-address does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClickedContent'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    // The list needs no listener here; row clicks go through the adapter listener set in initData.
    target.rvAreaList = Utils.findRequiredViewAsType(source, R.id.rv_area_list, "field 'rvAreaList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedContent'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClickedContent'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    // Looked up without a listener, since the activity only writes the cinema total into this
    // view.
    target.tvCinemaNumber = Utils.findRequiredViewAsType(source, R.id.tv_cinema_number, "field 'tvCinemaNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoPutAreaActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvCity = null;
    target.rvAreaList = null;
    target.tvConfirm = null;
    target.tvAddAddress = null;
    target.tvCinemaNumber = null;

    // Listeners are removed from the saved views so they no longer hold a reference back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
