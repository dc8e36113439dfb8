/*
 * Connects FollowBlockDialogActivity's two annotated TextView fields to views in the given source
 * tree. It also wires click handlers on the message view and the back icon to the activity's two
 * click methods. The views holding listeners are kept in fields so unbind can detach them. unbind
 * clears the fields and listeners, and it can run only once.
 */
package com.melbedor.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.primary.R;

public class FollowBlockDialogActivity_ViewBinding implements Unbinder {
    private FollowBlockDialogActivity target;

    /**
     * Held only so unbind can remove the click listeners set below.
     */
    private View loadingFailedView;
    private View backView;

    public FollowBlockDialogActivity_ViewBinding(final FollowBlockDialogActivity target, View source) {
        this.target = target;

        View view;
        // The description string becomes part of the error message that ButterKnife throws when
        // the id is missing or has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the click binding, so the view is cast separately
        // on the next line.
        view = Utils.findRequiredView(source, R.id.tv_loading_failed, "field 'tvLoadingFailed' and method 'onViewClickedContent'");
        target.tvLoadingFailed = Utils.castView(view, R.id.tv_loading_failed, "field 'tvLoadingFailed'", TextView.class);
        loadingFailedView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after one another
        // before forwarding them to the target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedTitle'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle();
            }
        });
    }

    @Override
    public void unbind() {
        // Working on a local copy allows this.target to be cleared before the fields are nulled.
        FollowBlockDialogActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvLoadingFailed = null;

        loadingFailedView.setOnClickListener(null);
        loadingFailedView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
