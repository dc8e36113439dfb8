/*
 * Connects an OrderListViewHolder to its row view. The constructor resolves eleven views by id
 * into the holder's fields. For the row layout and the four action buttons it also keeps its own
 * reference and installs a debounced listener that calls the holder's onItemClicked with the
 * clicked view. unbind, allowed only once, nulls every holder field and then uses those five kept
 * references to remove the listeners, since the holder's fields are already null at that point.
 */
package com.melbedor.monitor.order.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class OrderListViewHolder_ViewBinding implements Unbinder {
  private OrderListViewHolder target;

  /**
   * Kept views for the five clickable targets, needed by unbind to detach listeners after the
   * holder's fields are cleared.
   */
  private View layoutItemView;

  private View payBtnView;

  private View relatedAdBtnView;

  private View reportBtnView;

  private View cancelBtnView;

  public OrderListViewHolder_ViewBinding(final OrderListViewHolder target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the click method, since this one view serves both; a
    // missing or wrongly typed view throws at this lookup.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClicked'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    layoutItemView = view;
    // The listener passes on the view it received, so onItemClicked can pick the action by that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClicked(view);
      }
    });
    // Views without a click handler are only looked up and cast.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvAdName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPutCycle = Utils.findRequiredViewAsType(source, R.id.tv_put_cycle, "field 'tvPutCycle'", TextView.class);
    target.tvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onItemClicked'");
    target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    payBtnView = view;
    // Each button gets its own listener instance, and all of them forward to the same
    // onItemClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_ad_btn, "field 'tvRelatedAdBtn' and method 'onItemClicked'");
    target.tvRelatedAdBtn = Utils.castView(view, R.id.tv_related_ad_btn, "field 'tvRelatedAdBtn'", TextView.class);
    relatedAdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_btn, "field 'tvReportBtn' and method 'onItemClicked'");
    target.tvReportBtn = Utils.castView(view, R.id.tv_report_btn, "field 'tvReportBtn'", TextView.class);
    reportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onItemClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListViewHolder target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivLogo = null;
    target.tvAdName = null;
    target.tvStatus = null;
    target.tvPutCycle = null;
    target.tvPayText = null;
    target.tvPay = null;
    target.tvPayBtn = null;
    target.tvRelatedAdBtn = null;
    target.tvReportBtn = null;
    target.tvCancelBtn = null;

    // Removing the listeners drops the anonymous objects that hold the holder, so the row views no
    // longer reach it.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    relatedAdBtnView.setOnClickListener(null);
    relatedAdBtnView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
