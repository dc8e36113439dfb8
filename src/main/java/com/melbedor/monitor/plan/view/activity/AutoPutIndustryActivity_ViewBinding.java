/*
 * Connects AutoPutIndustryActivity's annotated fields and click handler to views found under a
 * root view, and undoes this in unbind. The constructor looks up each required view and casts it
 * into the target's field. The back and confirm views both route clicks into onViewClickedContent.
 * unbind can run only once; it clears the fields and both listeners.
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

public class AutoPutIndustryActivity_ViewBinding implements Unbinder {
  private AutoPutIndustryActivity target;

  /**
   * Kept only so unbind can detach the listener; the RecyclerView gets no listener and needs no
   * such field.
   */
  private View ivBackView;

  private View tvConfirmView;

  public AutoPutIndustryActivity_ViewBinding(final AutoPutIndustryActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing from the layout, the description string names the field and the
    // method in the thrown message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedContent'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", RecyclerView.class);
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
    AutoPutIndustryActivity target = this.target;
    // A second unbind throws instead of touching the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvIndustry = null;
    target.tvConfirm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
