/*
 * Binds UserPublisherTipsActivity. The tip text view is stored on the target, while the back icon
 * and the perfect button only get click listeners. Both listeners go to onClick, which tells the
 * views apart by id. unbind clears the field and detaches both listeners, and it may run only
 * once.
 */
package com.melbedor.monitor.user.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class UserPublisherTipsActivity_ViewBinding implements Unbinder {
    private UserPublisherTipsActivity target;

    private View ivBackView;
    private View btnPerfectView;

    public UserPublisherTipsActivity_ViewBinding(final UserPublisherTipsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // Only a method is bound to iv_back, so the view is kept here for unbind and not stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredView throws if btn_perfect is missing, and the message names the bound
        // method.
        view = Utils.findRequiredView(source, R.id.btn_perfect, "method 'onClick'");
        btnPerfectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserPublisherTipsActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;

        // Removing the listeners releases the references the anonymous listeners hold to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnPerfectView.setOnClickListener(null);
        btnPerfectView = null;
    }
}
