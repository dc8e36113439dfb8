/*
 * Static builders for the two tab fragments: each creates the fragment, hands it the given
 * listener and attaches an empty argument Bundle.
 */
package com.melbedor.situation.situation.view;

import android.os.Bundle;

import com.melbedor.situation.heat.listener.RefreshListener;
import com.melbedor.situation.heat.view.fragment.IndustryHeatFragment;
import com.melbedor.situation.situation.callback.SituationCallback;
import com.melbedor.situation.situation.view.fragment.SituationFragment;

/**
 * 情况
 *
 */

public class SituationFragmentFactory {

    public static IndustryHeatFragment newHeatFragment(RefreshListener listener) {
        IndustryHeatFragment heatFragment = new IndustryHeatFragment();
        heatFragment.setIndustryHeatView(listener);
        // An empty Bundle still gives the fragment non-null arguments.
        Bundle bundle = new Bundle();
        heatFragment.setArguments(bundle);
        return heatFragment;
    }

    /**
     * Same pattern as newHeatFragment, wiring a SituationCallback through setDataListener.
     */
    public static SituationFragment newSituationFragment(SituationCallback listener) {
        SituationFragment heatFragment = new SituationFragment();
        heatFragment.setDataListener(listener);
        Bundle bundle = new Bundle();
        heatFragment.setArguments(bundle);
        return heatFragment;
    }



}
