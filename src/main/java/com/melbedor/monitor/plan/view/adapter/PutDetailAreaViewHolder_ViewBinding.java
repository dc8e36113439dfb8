/*
 * Binds PutDetailAreaViewHolder's single TextView, which also takes the click, and sends debounced
 * taps to onItemClicked. unbind clears tvName and removes the listener through clickView. Calling
 * unbind a second time throws.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PutDetailAreaViewHolder_ViewBinding implements Unbinder {
  private PutDetailAreaViewHolder target;

  private View clickView;

  public PutDetailAreaViewHolder_ViewBinding(final PutDetailAreaViewHolder target, View source) {
    this.target = target;

    View view;
    // The field and the click target share one id, so the view is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_plan_put_detail_city_name, "field 'tvName' and method 'onItemClicked'");
    target.tvName = Utils.castView(view, R.id.tv_plan_put_detail_city_name, "field 'tvName'", TextView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PutDetailAreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    // Removing the listener drops the anonymous listener's hold on the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
