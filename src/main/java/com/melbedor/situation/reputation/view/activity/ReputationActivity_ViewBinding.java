/*
 * Connects ReputationActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id as a required view, casts it to the field's type and stores
 * it. It puts a debouncing click listener on the time, back and keyword views, and all three call
 * the activity's single onClick(View). The three clickable views are kept in fields so unbind can
 * detach their listeners and clear every field.
 */
package com.melbedor.situation.reputation.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReputationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which the binding counts as released.
   */
  private ReputationActivity target;

  private View viewLayoutTime;

  private View viewIvBack;

  private View viewLayoutKeyword;

  public ReputationActivity_ViewBinding(final ReputationActivity target, View source) {
    this.target = target;

    View view;
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // layout_time is both a field and a click target, so it is found once as a plain View, kept
    // for unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onClick'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    viewLayoutTime = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommentPercent = Utils.findRequiredViewAsType(source, R.id.tv_comment_percent, "field 'tvCommentPercent'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", ConstraintLayout.class);
    // The back button has no field on the activity; its view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_keyword, "method 'onClick'");
    viewLayoutKeyword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReputationActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProgress = null;
    target.tvTime = null;
    target.tvKeyword = null;
    target.appBarLayout = null;
    target.tvTitle = null;
    target.layoutTime = null;
    target.tvCommentPercent = null;
    target.layoutTop = null;

    // Removing the listeners drops the views' references to the activity held through these
    // callbacks.
    viewLayoutTime.setOnClickListener(null);
    viewLayoutTime = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLayoutKeyword.setOnClickListener(null);
    viewLayoutKeyword = null;
  }
}
