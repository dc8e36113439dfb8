/*
 * Finds the icon, cancel icon, title and name views of a selected-rival row by id and assigns them
 * to the holder. unbind clears the holder reference and those fields, and a second unbind throws
 * IllegalStateException.
 */
package com.melbedor.situation.rival.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * 已选列表Item
 */
public class RivalSetSelectViewHolder_ViewBinding implements Unbinder {
    private RivalSetSelectViewHolder target;

    public RivalSetSelectViewHolder_ViewBinding(RivalSetSelectViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field name, if the view is absent or of another class.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RivalSetSelectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the holder's fields are cleared, since this binding attaches no click listener of
        // its own.
        this.target = null;

        target.ivIcon = null;
        target.ivCancel = null;
        target.tvTitle = null;
        target.tvName = null;
    }
}
