/*
 * Binds InvoicingHistoryActivity's back button and title text from a source view. Clicks on the
 * back button go through a DebouncingOnClickListener to onViewClickedTitle. unbind clears both
 * fields, detaches the listener and rejects a second call.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class InvoicingHistoryActivity_ViewBinding implements Unbinder {
  private InvoicingHistoryActivity target;

  private View ivBackView;

  public InvoicingHistoryActivity_ViewBinding(final InvoicingHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped because onViewClickedTitle takes no argument and has only
        // this one source.
        target.onViewClickedTitle();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoicingHistoryActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
