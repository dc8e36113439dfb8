/*
 * Connects ActorAnalysisTvWorksFragment's annotated fields to views found in a source view and
 * routes taps on its two tab views to onClick through DebouncingOnClickListener. The constructor
 * fills every bound field; unbind sets them all back to null, removes the two click listeners and
 * may run only once. After unbind the fragment's showList finds null views and returns early.
 */
package com.melbedor.situation.actor.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.actor.view.component.HeatProgressBarLayout;

public class ActorAnalysisTvWorksFragment_ViewBinding implements Unbinder {
    private ActorAnalysisTvWorksFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View tvTypeView;
    private View tvTotalPlaybackView;

    public ActorAnalysisTvWorksFragment_ViewBinding(final ActorAnalysisTvWorksFragment target, View source) {
        this.target = target;

        View view;

        // A required lookup throws when the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.radarChart = Utils.findRequiredViewAsType(source, R.id.rc_chart, "field 'radarChart'", RadarChart.class);
        // One lookup serves both the field and the click listener, then castView checks the type.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // Debouncing drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total_playback, "field 'tvTotalPlayback' and method 'onClick'");
        target.tvTotalPlayback = Utils.castView(view, R.id.tv_total_playback, "field 'tvTotalPlayback'", TextView.class);
        tvTotalPlaybackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", HeatProgressBarLayout.class);
        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActorAnalysisTvWorksFragment target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so later calls see the bindings as gone.
        this.target = null;

        target.radarChart = null;
        target.tvType = null;
        target.tvTotalPlayback = null;
        target.layoutProgress = null;
        target.layoutEmptyView = null;

        // Removing the listeners stops the views from referring back to the fragment.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        tvTotalPlaybackView.setOnClickListener(null);
        tvTotalPlaybackView = null;

    }
}
