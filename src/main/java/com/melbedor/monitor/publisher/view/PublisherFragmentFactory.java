/*
 * Static builders for the publisher tab fragments: each creates the fragment, attaches the host
 * callback and sets an argument Bundle. The combination and plan fragments receive the given id
 * under the key "var1"; the mine fragment gets an empty Bundle.
 */
package com.melbedor.monitor.publisher.view;

import android.os.Bundle;

import com.melbedor.monitor.publisher.contract.MineView;
import com.melbedor.monitor.publisher.contract.PlanView;
import com.melbedor.monitor.publisher.contract.PublisherCallback;
import com.melbedor.monitor.publisher.view.fragment.CombinationFragment;
import com.melbedor.monitor.publisher.view.fragment.MineFragment;
import com.melbedor.monitor.publisher.view.fragment.PlanFragment;

public class PublisherFragmentFactory {

    /**
     * CombinationActivity calls this only while currentTab is tabOrder, so followPlanId arrives as
     * 0.
     */
    public static CombinationFragment newCombinationFragment(int followPlanId, PublisherCallback listener) {
        CombinationFragment fragment = new CombinationFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("var1", followPlanId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MineFragment newMineFragment(MineView listener) {
        MineFragment fragment = new MineFragment();
        fragment.setListener(listener);
        // An empty Bundle is still set, so getArguments on this fragment returns a Bundle rather
        // than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static PlanFragment newPlanFragment(int followPlanId, PlanView listener) {
        PlanFragment fragment = new PlanFragment();
        fragment.setDataShower(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("var1", followPlanId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
