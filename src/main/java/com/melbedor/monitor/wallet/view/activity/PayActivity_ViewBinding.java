/*
 * Generated ButterKnife binding for the payment screen. It binds the back icon and title, and
 * sends back-icon clicks to onClick through a debouncing listener. unbind clears both fields and
 * the listener, and may run only once.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewIvBack;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from the layout; the string names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // Removes the listener so the activity is no longer referenced through the back view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
