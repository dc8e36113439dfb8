/*
 * Connects a CoverCinemaViewHolder to its inflated row. The constructor looks up each required
 * view by id, casts it and stores it in the holder's fields, then hooks the row layout's clicks to
 * the holder's onClick; unbind reverses every step. A missing view, or one of the wrong type,
 * makes the lookup throw, and the quoted text names the field in that error.
 */
package com.melbedor.monitor.order.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CoverCinemaViewHolder_ViewBinding implements Unbinder {
  private CoverCinemaViewHolder target;

  private View layoutItemView;

  public CoverCinemaViewHolder_ViewBinding(final CoverCinemaViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'tvName'", TextView.class);
    target.tvEstimateSession = Utils.findRequiredViewAsType(source, R.id.tv_estimate_session, "field 'tvEstimateSession'", TextView.class);
    target.tvEstimatePerson = Utils.findRequiredViewAsType(source, R.id.tv_estimate_person, "field 'tvEstimatePerson'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    layoutItemView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CoverCinemaViewHolder target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEstimateSession = null;
    target.tvEstimatePerson = null;
    target.tvCity = null;
    target.layoutItem = null;

    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
