/*
 * Binds MarketEventListActivity's title and title-bar fields by id and sends back-icon clicks to
 * its onClick. unbind clears the fields and the listener and throws if called a second time.
 */
package com.melbedor.situation.event.marketing.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class MarketEventListActivity_ViewBinding implements Unbinder {
  private MarketEventListActivity target;

  private View viewIvBack;

  public MarketEventListActivity_ViewBinding(final MarketEventListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
    // The back icon has no field, only a listener. The view is kept so unbind can remove that
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MarketEventListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutBarTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
