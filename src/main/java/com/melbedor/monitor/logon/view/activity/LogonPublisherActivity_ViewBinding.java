/*
 * Adds the back icon and rebinds the agreement box for LogonPublisherActivity on top of the parent
 * bindings. unbind() clears its own bindings and then calls the parent's, each guarded by its own
 * target field.
 */
package com.melbedor.monitor.logon.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.user.R;

public class LogonPublisherActivity_ViewBinding extends LogonActivity_ViewBinding {
    private LogonPublisherActivity target;

    private View ivBackView;

    private View agreeView2;

    public LogonPublisherActivity_ViewBinding(LogonPublisherActivity target, View source) {
        // The parent binds the shared widgets first; the checkbox listener set below then replaces
        // the parent's, because a CompoundButton keeps only one.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedTitle();
            }
        });
        // Only the listener is bound here, since the parent already set the cbAgree field.
        view = Utils.findRequiredView(source, R.id.cb_agree, "method 'onCheckedChanged'");
        agreeView2 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), p1);
            }
        });
    }

    @Override
    public void unbind() {
        LogonPublisherActivity target = this.target;
        // A second unbind() throws here before it reaches the parent.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ((CompoundButton) agreeView2).setOnCheckedChangeListener(null);
        agreeView2 = null;

        // The parent's unbind then clears the shared widget fields and listeners, including the
        // checkbox listener.
        super.unbind();
    }
}
