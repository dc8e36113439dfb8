/*
 * Connects a CinemaAroundListViewHolder to its row layout. ButterKnife.bind in the holder's
 * constructor finds this class by name and runs its constructor, which fills the holder's six view
 * fields and sends clicks on the check icon to onViewClickedItem. unbind reverses this once,
 * clearing the fields and removing the click listener.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CinemaAroundListViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind sees null and throws.
     */
    private CinemaAroundListViewHolder target;

    private View clickTarget;

    public CinemaAroundListViewHolder_ViewBinding(CinemaAroundListViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and the method, if the
        // layout has no iv_selected; castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected' and method 'onViewClickedItem'");
        target.ivSelected = Utils.castView(view, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        // Kept so that unbind can remove the listener from this same view.
        clickTarget = view;
        // DebouncingOnClickListener blocks repeat clicks that arrive in the same frame, so one tap
        // is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedItem(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSuit = Utils.findRequiredViewAsType(source, R.id.tv_suit, "field 'tvSuit'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.tvExposure = Utils.findRequiredViewAsType(source, R.id.tv_exposure, "field 'tvExposure'", TextView.class);
        target.tvExposureCount = Utils.findRequiredViewAsType(source, R.id.tv_exposure_count, "field 'tvExposureCount'", TextView.class);
    }

    @Override
    public void unbind() {
        CinemaAroundListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelected = null;
        target.tvName = null;
        target.tvSuit = null;
        target.tvAddr = null;
        target.tvExposure = null;
        target.tvExposureCount = null;

        // Removing the listener stops the view from holding a reference to the old holder.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
