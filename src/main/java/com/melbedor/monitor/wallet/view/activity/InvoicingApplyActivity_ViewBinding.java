/*
 * Binds the six InvoicingApplyActivity views from the source view and sends clicks on back,
 * history and apply to target.onViewClicked(View) through debouncing listeners. The three
 * clickable views are kept as fields so their listeners can be detached later. unbind nulls every
 * bound field and listener, and a second call throws.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class InvoicingApplyActivity_ViewBinding implements Unbinder {
  private InvoicingApplyActivity target;

  private View ivBackView;
  private View tvInvoicingHistoryView;
  private View tvApplyInvoicingView;

  public InvoicingApplyActivity_ViewBinding(final InvoicingApplyActivity target, View source) {
    this.target = target;

    View view;
    // Every id used here must exist in the inflated layout, or the lookup fails with the quoted
    // field and method names.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The three listeners all route to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoicing_history, "field 'tvInvoicingHistory' and method 'onViewClicked'");
    target.tvInvoicingHistory = Utils.castView(view, R.id.tv_invoicing_history, "field 'tvInvoicingHistory'", TextView.class);
    tvInvoicingHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvHint and the total layout are bound without listeners, because the activity only changes
    // their visibility and text.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoicing_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_invoicing, "field 'tvApplyInvoicing' and method 'onViewClicked'");
    target.tvApplyInvoicing = Utils.castView(view, R.id.tv_apply_invoicing, "field 'tvApplyInvoicing'", TextView.class);
    tvApplyInvoicingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutTotalAmount is bound last, and showContent and showFailureText toggle it together with
    // tvHint.
    target.layoutTotalAmount = Utils.findRequiredViewAsType(source, R.id.layout_total_amount, "field 'layoutTotalAmount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoicingApplyActivity target = this.target;
    // target is set to null on the first call, so unbinding twice throws rather than silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvInvoicingHistory = null;
    target.tvHint = null;
    target.tvTotalAmount = null;
    target.tvApplyInvoicing = null;
    target.layoutTotalAmount = null;

    // The listeners are detached before the view fields are dropped, so no debounced click can
    // reach the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInvoicingHistoryView.setOnClickListener(null);
    tvInvoicingHistoryView = null;
    tvApplyInvoicingView.setOnClickListener(null);
    tvApplyInvoicingView = null;
  }
}
