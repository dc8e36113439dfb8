/*
 * Wires AutoAddAddressViewHolder to its row layout. It finds and type-checks the name text and the
 * delete icon, stores them in the holder, and gives both a debounced listener that calls
 * onItemClick with the tapped view. unbind clears those fields and listeners once; a second call
 * throws.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AutoAddAddressViewHolder_ViewBinding implements Unbinder {
  private AutoAddAddressViewHolder target;

  private View tvPutAreaClickView;

  private View ivDeleteClickView;

  public AutoAddAddressViewHolder_ViewBinding(final AutoAddAddressViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the row layout has no tv_put_area, and castView
    // fails if that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_put_area, "field 'tvPutArea' and method 'onItemClick'");
    target.tvPutArea = Utils.castView(view, R.id.tv_put_area, "field 'tvPutArea'", TextView.class);
    tvPutAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onItemClick branches on its id.
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onItemClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AutoAddAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPutArea = null;
    target.ivDelete = null;

    // Listeners are detached before the references are dropped, since each one holds the holder.
    tvPutAreaClickView.setOnClickListener(null);
    tvPutAreaClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
  }
}
