/*
 * Connects InvoicingDetailActivity's annotated fields and click method to views found under a
 * source view, and undoes that in unbind. The constructor looks up each required id, casts the
 * view to the field's type and stores it on the target. The back and copy views also get a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, which switches
 * on its id. Those two views are kept in their own fields so that unbind can remove their
 * listeners after clearing the target's fields.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class InvoicingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to reject a
   * second call.
   */
  private InvoicingDetailActivity target;

  private View ivBackView;

  private View tvCopyNumberView;

  public InvoicingDetailActivity_ViewBinding(final InvoicingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same view is needed both for the cast and for
    // the click listener. The description string names both the field and the method that depend
    // on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell back and copy apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_number, "field 'tvCopyNumber' and method 'onViewClicked'");
    target.tvCopyNumber = Utils.castView(view, R.id.tv_copy_number, "field 'tvCopyNumber'", TextView.class);
    tvCopyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutExpress = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'layoutExpress'", ConstraintLayout.class);
    target.tvInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail, "field 'tvInvoiceDetail'", TextView.class);
    target.layoutInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.layout_invoice_detail, "field 'layoutInvoiceDetail'", LinearLayout.class);
    target.tvReceiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_receive_info, "field 'tvReceiveInfo'", TextView.class);
    target.layoutReceiveInfo = Utils.findRequiredViewAsType(source, R.id.layout_receive_info, "field 'layoutReceiveInfo'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkInfo = Utils.findRequiredViewAsType(source, R.id.tv_remark_info, "field 'tvRemarkInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoicingDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvInvoiceStatus = null;
    target.tvInvoiceInfo = null;
    target.tvExpress = null;
    target.tvExpressCompany = null;
    target.tvExpressNumber = null;
    target.tvCopyNumber = null;
    target.layoutExpress = null;
    target.tvInvoiceDetail = null;
    target.layoutInvoiceDetail = null;
    target.tvReceiveInfo = null;
    target.layoutReceiveInfo = null;
    target.tvRemark = null;
    target.tvRemarkInfo = null;

    // The listeners are removed from the views themselves because each anonymous listener holds
    // the target. Leaving them attached would keep the activity reachable from those views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCopyNumberView.setOnClickListener(null);
    tvCopyNumberView = null;
  }
}
