/*
 * Wires AutoPutAmountActivity's five annotated views to its layout. The back and confirm views get
 * debouncing click listeners that forward to onViewClickedContent. The two amount fields and the
 * price FlowLayout are only looked up and typed, since the activity attaches their listeners in
 * initData. unbind clears every field and both listeners once, and throws if it is called a second
 * time.
 */
package com.melbedor.monitor.plan.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.plan.view.component.FlowLayout;

public class AutoPutAmountActivity_ViewBinding implements Unbinder {
  private AutoPutAmountActivity target;

  private View ivBackView;
  private View tvConfirmView;

  public AutoPutAmountActivity_ViewBinding(final AutoPutAmountActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a view missing from the layout
    // produces an error that points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedContent'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, because these views need no click
    // listener and therefore no saved View reference.
    target.etMinAmount = Utils.findRequiredViewAsType(source, R.id.et_min_amount, "field 'etMinAmount'", EditText.class);
    target.etMaxAmount = Utils.findRequiredViewAsType(source, R.id.et_max_amount, "field 'etMaxAmount'", EditText.class);
    target.layoutPriceList = Utils.findRequiredViewAsType(source, R.id.layout_price_list, "field 'layoutPriceList'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedContent'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
  }

  @Override
  public void unbind() {
    AutoPutAmountActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first so that a repeated unbind hits the exception above.
    this.target = null;

    target.ivBack = null;
    target.etMinAmount = null;
    target.etMaxAmount = null;
    target.layoutPriceList = null;
    target.tvConfirm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
