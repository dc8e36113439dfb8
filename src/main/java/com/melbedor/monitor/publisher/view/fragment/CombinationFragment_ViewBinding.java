/*
 * Connects a CombinationFragment to its inflated layout. The constructor looks up four required
 * views by id, stores the logon TextView in the fragment's field, and gives each view a debouncing
 * click listener that calls the fragment's onViewClicked. It keeps each view in a field so that
 * unbind can later remove those listeners and clear the fragment's field. Calling unbind a second
 * time throws, because the cleared target marks the bindings as already released.
 */
package com.melbedor.monitor.publisher.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CombinationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private CombinationFragment target;

    /**
     * These references exist only so that unbind can detach the click listeners it installed.
     */
    private View viewTvLogon;
    private View viewPlanManual;
    private View viewNearCinema;
    private View viewSituation;

    public CombinationFragment_ViewBinding(final CombinationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent from the layout,
        // so a layout without any of these four views fails at bind time rather than on the first
        // click.
        view = Utils.findRequiredView(source, R.id.tv_logon, "field 'tvLogon' and method 'onViewClicked'");
        target.tvLogon = Utils.castView(view, R.id.tv_logon, "field 'tvLogon'", TextView.class);
        viewTvLogon = view;
        // The Butter Knife DebouncingOnClickListener drops repeated clicks that come in quick
        // succession, so a double tap starts the target action only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the next two are bound only for clicks and get no fragment field, which
        // matches the description string passed to the lookup.
        view = Utils.findRequiredView(source, R.id.layout_plan_manual, "method 'onViewClicked'");
        viewPlanManual = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_near_cinema, "method 'onViewClicked'");
        viewNearCinema = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_situation, "method 'onViewClicked'");
        viewSituation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CombinationFragment target = this.target;
        // A second unbind call finds the target already null and fails instead of touching views
        // that were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, and the local copy is still used to null the
        // fragment's field below.
        this.target = null;

        target.tvLogon = null;

        // Removing each listener drops the anonymous class that holds a reference to the fragment,
        // so the views no longer keep it reachable.
        viewTvLogon.setOnClickListener(null);
        viewTvLogon = null;
        viewPlanManual.setOnClickListener(null);
        viewPlanManual = null;
        viewNearCinema.setOnClickListener(null);
        viewNearCinema = null;
        viewSituation.setOnClickListener(null);
        viewSituation = null;
    }
}
