/*
 * Attaches CitySelectActivity's fields and its onViewClickedContent handler to views under a root
 * view, and detaches them in unbind. Cancel, confirm and the clear option each get a click
 * listener that calls that one handler. The clear option has no field and is kept only for its
 * listener. The cinema label is looked up as optional, so it can be null when the layout lacks it,
 * which is why the activity checks it before use.
 */
package com.melbedor.monitor.plan.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  /**
   * This and the next two fields are stored only so unbind can remove their listeners.
   */
  private View cancelView;

  private View cleanView;

  private View sureView;

  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city_select_cancel, "field 'tvCancel' and method 'onViewClickedContent'");
    target.tvCancel = Utils.castView(view, R.id.tv_city_select_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores further clicks until its posted re-enable has run, so a
    // double tap on any of the three buttons reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.tv_city_select_number, "field 'tvSelectNumber'", TextView.class);
    target.rvSelectList = Utils.findRequiredViewAsType(source, R.id.rv_city_select_list, "field 'rvSelectList'", RecyclerView.class);
    // Optional lookup: a layout without tv_cinema_count leaves the field null instead of failing.
    target.tvCinemaCount = Utils.findOptionalViewAsType(source, R.id.tv_cinema_count, "field 'tvCinemaCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city_select_sure, "field 'tvSure' and method 'onViewClickedContent'");
    target.tvSure = Utils.castView(view, R.id.tv_city_select_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    // The clear option must exist in the layout even though no field holds it; if it is missing,
    // this lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_city_select_clean_option, "method 'onViewClickedContent'");
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // unbind is one-shot and a second call throws. All three stored views lose their listeners, so
    // they no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSelectNumber = null;
    target.rvSelectList = null;
    target.tvCinemaCount = null;
    target.tvSure = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
