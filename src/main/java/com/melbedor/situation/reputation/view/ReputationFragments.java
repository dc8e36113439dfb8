/*
 * Builds the three reputation fragments with their start arguments. Each factory creates the
 * fragment, gives it the caller's callback through a setter, and packs the remaining parameters
 * into a Bundle. The keys run from "var1" upward in parameter order, so the same key holds
 * different values in different fragments. Only the strings and ints go into the arguments; the
 * callback stays on the fragment instance.
 */
package com.melbedor.situation.reputation.view;

import android.os.Bundle;

import com.melbedor.situation.reputation.callback.ReputationMoreLoadCallback;
import com.melbedor.situation.reputation.callback.ReputationListCallback;
import com.melbedor.situation.reputation.callback.ReputationListLoadCallback;
import com.melbedor.situation.reputation.view.fragment.ReputationMoreListFragment;
import com.melbedor.situation.reputation.view.fragment.ReputationListFragment;
import com.melbedor.situation.reputation.view.fragment.ReputationMoreFragment;

/**
 * 舆情Fragments
 */

public class ReputationFragments {

    /**
     * ReputationMoreActivity calls this with the values it read from its own Intent. Keys var1 to
     * var5 hold strings and var6 holds the int callbackType, so var6 must be read with getInt.
     */
    public static ReputationMoreFragment newReputationMoreFragment(String keyword, String startDate, String endDate, String keywordId, String orderType, int callbackType, ReputationListCallback listener) {
        ReputationMoreFragment fragment = new ReputationMoreFragment();
        fragment.setPresenter(listener);
        Bundle bundle = new Bundle();
        bundle.putString("var1", keyword);
        bundle.putString("var2", startDate);
        bundle.putString("var3", endDate);
        bundle.putString("var4", keywordId);
        bundle.putString("var5", orderType);
        bundle.putInt("var6", callbackType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * mediaType is stored as an int under "var1" and key as a string under "var2";
     * ReputationActivity passes its order type as key.
     */
    public static ReputationListFragment newReputationFragment(int mediaType, String key, String startDate, String endDate, ReputationListLoadCallback listener) {
        ReputationListFragment fragment = new ReputationListFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("var1", mediaType);
        bundle.putString("var2", key);
        bundle.putString("var3", startDate);
        bundle.putString("var4", endDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike the other two factories, mediaType is a string here, and the int under "var6" is
     * orderType.
     */
    public static ReputationMoreListFragment newReputationDetailFragment(String keyword, String startDate, String endDate, String mediaType, String keywordId, int orderType, ReputationMoreLoadCallback listener) {
        ReputationMoreListFragment fragment = new ReputationMoreListFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putString("var1", keyword);
        bundle.putString("var2", startDate);
        bundle.putString("var3", endDate);
        bundle.putString("var4", mediaType);
        bundle.putString("var5", keywordId);
        bundle.putInt("var6", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

}
