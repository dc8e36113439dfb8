/*
 * Binds RelatedAdListActivity's back image and title text from a view hierarchy and releases them
 * on unbind. The back image gets a debouncing listener that calls the no-argument onClick, so
 * repeated quick taps finish the activity only once. unbind must follow construction and may run
 * only once.
 */
package com.melbedor.monitor.order.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class RelatedAdListActivity_ViewBinding implements Unbinder {
  private RelatedAdListActivity target;

  /**
   * Kept only so unbind can remove the back listener, whose anonymous class holds the activity.
   */
  private View backView;

  public RelatedAdListActivity_ViewBinding(final RelatedAdListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent from source, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws instead of touching the cleared backView.
    RelatedAdListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
