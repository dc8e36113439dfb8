/*
 * Connects NetworkEventSpreadPathViewHolder to its row layout. The constructor resolves every
 * child view of source by id into the holder's fields, and unbind sets them all back to null. The
 * stored target marks whether the bindings are still live, so unbind can succeed only once per
 * binding.
 */
package com.melbedor.situation.event.network.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class NetworkEventSpreadPathViewHolder_ViewBinding implements Unbinder {
  private NetworkEventSpreadPathViewHolder target;

  public NetworkEventSpreadPathViewHolder_ViewBinding(NetworkEventSpreadPathViewHolder target,
      View source) {
    this.target = target;

    // view_line_top is only used as a plain View, so it is fetched without a type check. Every
    // other lookup is checked against the class given. Any missing id makes construction fail,
    // naming the quoted field in the message.
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeFormat = Utils.findRequiredViewAsType(source, R.id.tv_time_format, "field 'tvTimeFormat'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // layoutItem receives the click listener in bind, so this lookup must succeed before any row
    // can be bound.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NetworkEventSpreadPathViewHolder target = this.target;
    // Reading target before clearing it lets a repeated unbind detect the cleared state and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field of the holder is null, so bind must not run on a
    // holder that has been unbound.
    target.viewLineTop = null;
    target.ivIcon = null;
    target.tvTime = null;
    target.tvTimeFormat = null;
    target.tvTag = null;
    target.ivAccountIcon = null;
    target.tvAccountName = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.layoutBottom = null;
    target.ivLeft = null;
    target.ivMiddle = null;
    target.ivRight = null;
    target.layoutItem = null;
  }
}
