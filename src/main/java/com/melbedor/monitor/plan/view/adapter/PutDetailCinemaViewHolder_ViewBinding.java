/*
 * Connects PutDetailCinemaViewHolder's three text fields and its row layout to the row view, and
 * turns taps on the layout into debounced calls to onClick. The three TextViews are found and cast
 * in one step. The layout is first found as a plain View, so the same reference can take the
 * listener and be kept in clickView. unbind reverses both: it nulls every field, then removes the
 * listener.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PutDetailCinemaViewHolder_ViewBinding implements Unbinder {
  private PutDetailCinemaViewHolder target;

  private View clickView;

  public PutDetailCinemaViewHolder_ViewBinding(final PutDetailCinemaViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'tvName'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_estimate_exposure_person, "field 'tvPerson'", TextView.class);
    target.tvSession = Utils.findRequiredViewAsType(source, R.id.tv_estimate_put_session, "field 'tvSession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_cinema_item, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_cinema_item, "field 'layoutItem'", LinearLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PutDetailCinemaViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind hits the check above and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPerson = null;
    target.tvSession = null;
    target.layoutItem = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
