/*
 * Binds the three TextView fields of UserDetailFragment by id from a root view and nulls them on
 * unbind. findRequiredViewAsType fails at bind time when a view is missing or has another type.
 */
package com.melbedor.monitor.user.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.user.R;

public class UserDetailFragment_ViewBinding implements Unbinder {
    private UserDetailFragment target;

    public UserDetailFragment_ViewBinding(UserDetailFragment target, View source) {
        this.target = target;

        target.tvAccountID = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_account_id, "field 'tvAccountID'", TextView.class);
        target.tvLogonPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_logon_phone, "field 'tvLogonPhone'", TextView.class);
        target.tvLogonMailbox = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_logon_mailbox, "field 'tvLogonMailbox'", TextView.class);
    }

    @Override
    public void unbind() {
        UserDetailFragment target = this.target;
        // Guards against a second unbind: target is null once cleared, so the call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccountID = null;
        target.tvLogonPhone = null;
        target.tvLogonMailbox = null;
    }
}
