/*
 * Wires ActorAnalysisMovieWorksFragment's progress container, two tab labels, radar chart and
 * empty view to the layout through ButterKnife. The two tab labels are also routed to the
 * fragment's onClick. The binding keeps its own references to them, so unbind can detach those
 * listeners after clearing the fragment's fields.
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

public class ActorAnalysisMovieWorksFragment_ViewBinding implements Unbinder {
    private ActorAnalysisMovieWorksFragment target;

    /**
     * Held only so that unbind can remove the click listeners once the fragment's own fields are
     * nulled.
     */
    private View tvTypeView;
    private View tvBoxOfficeView;

    public ActorAnalysisMovieWorksFragment_ViewBinding(ActorAnalysisMovieWorksFragment target, View source) {
        this.target = target;

        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", HeatProgressBarLayout.class);
        View view;
        // The description names both the field and the click method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // DebouncingOnClickListener drops any further click that arrives before the main thread's
        // next pass, so a double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_box_office, "field 'tvBoxOffice' and method 'onClick'");
        target.tvBoxOffice = Utils.castView(view, R.id.tv_box_office, "field 'tvBoxOffice'", TextView.class);
        tvBoxOfficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.radarChart = Utils.findRequiredViewAsType(source, R.id.rc_chart, "field 'radarChart'", RadarChart.class);
        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActorAnalysisMovieWorksFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutProgress = null;
        target.tvType = null;
        target.tvBoxOffice = null;
        target.radarChart = null;
        target.layoutEmptyView = null;

        // Removing the listeners stops a late click from calling onClick on a fragment whose views
        // are already null.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        tvBoxOfficeView.setOnClickListener(null);
        tvBoxOfficeView = null;
    }
}
