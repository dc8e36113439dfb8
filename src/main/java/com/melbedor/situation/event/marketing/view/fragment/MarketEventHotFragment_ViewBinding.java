/*
 * Butter Knife binding for MarketEventHotFragment. The constructor finds each annotated view in
 * the inflated layout, assigns it to the fragment's fields and wires the create-event button to
 * the fragment's onClick. unbind nulls those fields and removes the click listener, which is why
 * the fragment's callbacks check views for null.
 */
package com.melbedor.situation.event.marketing.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class MarketEventHotFragment_ViewBinding implements Unbinder {
  private MarketEventHotFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View btnCreateEvent;

  public MarketEventHotFragment_ViewBinding(final MarketEventHotFragment target, View source) {
    this.target = target;

    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    target.tvLoadingHolder = Utils.findRequiredViewAsType(source, R.id.tv_loading_holder, "field 'tvLoadingHolder'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvEmpty'", TextView.class);
    View view;
    // A required view: the lookup fails when the id is absent from the layout, and the message
    // names the method being bound.
    view = Utils.findRequiredView(source, R.id.btn_create_event, "method 'onClick'");
    btnCreateEvent = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MarketEventHotFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHot = null;
    target.tvHotTitle = null;
    target.tvLoadingHolder = null;
    target.rvList = null;
    target.layoutEmpty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    btnCreateEvent.setOnClickListener(null);
    btnCreateEvent = null;
  }
}
