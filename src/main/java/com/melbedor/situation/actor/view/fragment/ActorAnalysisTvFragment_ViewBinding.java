/*
 * Binds ActorAnalysisTvFragment's swipe container, app bar, error panel, coordinator and error
 * text to the fragment layout through ButterKnife, and clears them on unbind.
 */
package com.melbedor.situation.actor.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;

public class ActorAnalysisTvFragment_ViewBinding implements Unbinder {
    private ActorAnalysisTvFragment target;

    public ActorAnalysisTvFragment_ViewBinding(ActorAnalysisTvFragment target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, when the id is missing from the
        // inflated layout or the view is not of the requested type. The fragment's callbacks rely
        // on these fields being non-null until unbind.
        target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeDefaultFrameLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.layoutErrView = Utils.findRequiredViewAsType(source, R.id.layout_err_view, "field 'layoutErrView'", ConstraintLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.tvErrText = Utils.findRequiredViewAsType(source, R.id.tv_err_text, "field 'tvErrText'", TextView.class);
    }

    @Override
    public void unbind() {
        ActorAnalysisTvFragment target = this.target;
        // A second unbind throws because the first one already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutSwipe = null;
        target.appBarLayout = null;
        target.layoutErrView = null;
        target.coordinatorLayout = null;
        target.tvErrText = null;
    }
}
