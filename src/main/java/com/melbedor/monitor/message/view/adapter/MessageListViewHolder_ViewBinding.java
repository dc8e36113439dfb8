/*
 * Looks up the five views of a message list item in the source view and assigns them to
 * MessageListViewHolder's fields. Each lookup requires the view to exist and to have the expected
 * type. unbind may run once: it nulls those fields and its own target, and a second call throws
 * IllegalStateException.
 */
package com.melbedor.monitor.message.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class MessageListViewHolder_ViewBinding implements Unbinder {
    private MessageListViewHolder target;

    public MessageListViewHolder_ViewBinding(MessageListViewHolder target, View source) {
        this.target = target;

        // The quoted field description is used only in the error raised when a view is missing or
        // has the wrong type.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_list_icon, "field 'ivIcon'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_message_list_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_list_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_list_content, "field 'tvContent'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_message_list_item, "field 'layoutItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MessageListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the null check above catches any repeated call.
        this.target = null;

        target.ivIcon = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvContent = null;
        target.layoutItem = null;
    }
}
