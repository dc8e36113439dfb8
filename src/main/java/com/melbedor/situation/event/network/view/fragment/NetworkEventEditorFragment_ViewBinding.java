/*
 * Binds the editor fragment's views and click handlers for ButterKnife. The constructor looks up
 * each view in the inflated layout and stores it in the fragment's package-visible fields. Clicks
 * on the period text, the four industry tiles and the submit button all go to the fragment's one
 * onClick. The clickable views are also kept here, so unbind can detach their listeners and null
 * the fragment's fields; unbind may run only once per binding.
 */
package com.melbedor.situation.event.network.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class NetworkEventEditorFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null target marks the binding as already cleared.
     */
    private NetworkEventEditorFragment target;
    /**
     * These clickable views are kept only so unbind can remove their listeners. The submit button
     * has no fragment field, so viewSubmit is its only reference.
     */
    private View viewTimePeriod;
    private View viewMovie;
    private View viewMusic;
    private View viewBrand;
    private View viewActor;
    private View viewSubmit;

    public NetworkEventEditorFragment_ViewBinding(final NetworkEventEditorFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type, so a
        // layout missing any of these views fails at bind time instead of leaving a null field.
        // The description string names the field in that error.
        target.etEventName = Utils.findRequiredViewAsType(source, R.id.et_event_name, "field 'etEventName'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_time_period, "field 'tvTimePeriod' and method 'onClick'");
        target.tvTimePeriod = Utils.castView(view, R.id.tv_time_period, "field 'tvTimePeriod'", TextView.class);
        this.viewTimePeriod = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // forwards the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etAnalysisKeyword = Utils.findRequiredViewAsType(source, R.id.et_analysis_keyword, "field 'etAnalysisKeyword'", EditText.class);
        target.etRuledOut = Utils.findRequiredViewAsType(source, R.id.et_ruled_out, "field 'etRuledOut'", EditText.class);
        target.ivMovieSelect = Utils.findRequiredViewAsType(source, R.id.iv_movie_select, "field 'ivMovieSelect'", ImageView.class);
        target.ivMusicSelect = Utils.findRequiredViewAsType(source, R.id.iv_music_select, "field 'ivMusicSelect'", ImageView.class);
        target.ivBrandSelect = Utils.findRequiredViewAsType(source, R.id.iv_brand_select, "field 'ivBrandSelect'", ImageView.class);
        target.ivActorSelect = Utils.findRequiredViewAsType(source, R.id.iv_actor_select, "field 'ivActorSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_movie, "field 'layoutMovie' and method 'onClick'");
        target.layoutMovie = Utils.castView(view, R.id.layout_movie, "field 'layoutMovie'", ConstraintLayout.class);
        this.viewMovie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_music, "field 'layoutMusic' and method 'onClick'");
        target.layoutMusic = Utils.castView(view, R.id.layout_music, "field 'layoutMusic'", ConstraintLayout.class);
        this.viewMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_brand, "field 'layoutBrand' and method 'onClick'");
        target.layoutBrand = Utils.castView(view, R.id.layout_brand, "field 'layoutBrand'", ConstraintLayout.class);
        this.viewBrand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_actor, "field 'layoutActor' and method 'onClick'");
        target.layoutActor = Utils.castView(view, R.id.layout_actor, "field 'layoutActor'", ConstraintLayout.class);
        this.viewActor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvTips only receives text and has no click handler.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // Only the click is bound here; the fragment keeps no field for the submit button.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        this.viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NetworkEventEditorFragment target = this.target;
        if (target == null) {
            // A second unbind is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the fields leaves the fragment holding no views. Removing the listeners
            // stops the views from calling back into the fragment.
            this.target = null;
            target.etEventName = null;
            target.tvTimePeriod = null;
            target.etAnalysisKeyword = null;
            target.etRuledOut = null;
            target.ivMovieSelect = null;
            target.ivMusicSelect = null;
            target.ivBrandSelect = null;
            target.ivActorSelect = null;
            target.layoutMovie = null;
            target.layoutMusic = null;
            target.layoutBrand = null;
            target.layoutActor = null;
            target.tvTips = null;
            this.viewTimePeriod.setOnClickListener(null);
            this.viewTimePeriod = null;
            this.viewMovie.setOnClickListener(null);
            this.viewMovie = null;
            this.viewMusic.setOnClickListener(null);
            this.viewMusic = null;
            this.viewBrand.setOnClickListener(null);
            this.viewBrand = null;
            this.viewActor.setOnClickListener(null);
            this.viewActor = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
        }
    }
}
