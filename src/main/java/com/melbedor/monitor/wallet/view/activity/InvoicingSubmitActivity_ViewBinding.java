/*
 * Generated ButterKnife binding for the invoicing screen. The constructor looks up every bound
 * view by id, checks its type and assigns it to the activity's fields. It also sends clicks on the
 * back, type, content, area and submit views to onViewClicked through debouncing listeners. The
 * five clickable views are kept in fields so that unbind can remove their listeners after clearing
 * the activity's view fields. unbind may run only once per binding.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class InvoicingSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private InvoicingSubmitActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's own
   * field has been cleared.
   */
  private View viewIvBack;

  private View viewTvInvoiceType;

  private View viewTvInvoiceContent;

  private View viewTvProvinceCityDistrict;

  private View viewTvSubmit;

  public InvoicingSubmitActivity_ViewBinding(final InvoicingSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view really is an ImageView before it is stored.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and passes the
    // remaining ones to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so a single lookup with a type check is enough.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType' and method 'onViewClicked'");
    target.tvInvoiceType = Utils.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    viewTvInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_content, "field 'tvInvoiceContent' and method 'onViewClicked'");
    target.tvInvoiceContent = Utils.castView(view, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    viewTvInvoiceContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields and containers below are assigned only; none of them gets a listener.
    target.etInvoiceHead = Utils.findRequiredViewAsType(source, R.id.et_invoice_head, "field 'etInvoiceHead'", EditText.class);
    target.etTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'etTaxNumber'", EditText.class);
    target.etRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.et_registered_address, "field 'etRegisteredAddress'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'etBankAccountNumber'", EditText.class);
    target.layoutDedicatedInvoice = Utils.findRequiredViewAsType(source, R.id.layout_dedicated_invoice, "field 'layoutDedicatedInvoice'", ConstraintLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.et_receive_name, "field 'etReceiveName'", EditText.class);
    target.etReceiveContactPhone = Utils.findRequiredViewAsType(source, R.id.et_receive_contact_phone, "field 'etReceiveContactPhone'", EditText.class);
    // The area label is both a bound field and a click source, so it takes the two-step lookup
    // used for the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_province_city_district, "field 'tvProvinceCityDistrict' and method 'onViewClicked'");
    target.tvProvinceCityDistrict = Utils.castView(view, R.id.tv_province_city_district, "field 'tvProvinceCityDistrict'", TextView.class);
    viewTvProvinceCityDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field and listener. A second call throws, because target is set to null
   * first.
   */
  @Override
  public void unbind() {
    InvoicingSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvInvoiceType = null;
    target.tvInvoiceContent = null;
    target.etInvoiceHead = null;
    target.etTaxNumber = null;
    target.etRegisteredAddress = null;
    target.etContactPhone = null;
    target.etBankName = null;
    target.etBankAccountNumber = null;
    target.layoutDedicatedInvoice = null;
    target.tvTotalAmount = null;
    target.etReceiveName = null;
    target.etReceiveContactPhone = null;
    target.tvProvinceCityDistrict = null;
    target.etDetailAddress = null;
    target.etRemark = null;
    target.tvSubmit = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvInvoiceType.setOnClickListener(null);
    viewTvInvoiceType = null;
    viewTvInvoiceContent.setOnClickListener(null);
    viewTvInvoiceContent = null;
    viewTvProvinceCityDistrict.setOnClickListener(null);
    viewTvProvinceCityDistrict = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
