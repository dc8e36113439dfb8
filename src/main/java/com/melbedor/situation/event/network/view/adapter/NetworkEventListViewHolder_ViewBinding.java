/*
 * Connects NetworkEventListViewHolder to its row layout. The constructor finds each child view of
 * source by id and writes it into the holder's package-private fields, and unbind later sets them
 * all back to null. The stored target reference shows whether the bindings are still live.
 */
package com.melbedor.situation.event.network.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class NetworkEventListViewHolder_ViewBinding implements Unbinder {
  private NetworkEventListViewHolder target;

  public NetworkEventListViewHolder_ViewBinding(NetworkEventListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from source or the view is not of
    // the given class, naming the quoted field in its message.
    target.ivEventIcon = Utils.findRequiredViewAsType(source, R.id.iv_event_icon, "field 'ivEventIcon'", ImageView.class);
    target.tvEventStatus = Utils.findRequiredViewAsType(source, R.id.tv_event_status, "field 'tvEventStatus'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.tvAnalysisCycleTitle = Utils.findRequiredViewAsType(source, R.id.tv_analysis_cycle_title, "field 'tvAnalysisCycleTitle'", TextView.class);
    target.tvAnalysisCycle = Utils.findRequiredViewAsType(source, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'", TextView.class);
    target.tvCreateTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_time_title, "field 'tvCreateTimeTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkEventListViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEventIcon = null;
    target.tvEventStatus = null;
    target.tvEventTitle = null;
    target.tvAnalysisCycleTitle = null;
    target.tvAnalysisCycle = null;
    target.tvCreateTimeTitle = null;
    target.tvCreateTime = null;
    target.tvModify = null;
  }
}
