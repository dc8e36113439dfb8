/*
 * Factory methods that build each tab's fragment, attach the host for title and loading callbacks,
 * and store the query string in the fragment's arguments under the key "var1".
 */
package com.melbedor.situation.movie.view;

import android.os.Bundle;

import com.melbedor.situation.movie.listener.BoxOfficeHost;
import com.melbedor.situation.movie.view.fragment.CityBoxOfficeFragment;
import com.melbedor.situation.movie.view.fragment.DateBoxOfficeFragment;
import com.melbedor.situation.movie.view.fragment.InvestmentBoxOfficeFragment;

public class BoxOfficeFragments {

    public static DateBoxOfficeFragment newDateFragment(String params, BoxOfficeHost host) {
        DateBoxOfficeFragment fragment = new DateBoxOfficeFragment();
        // The host is set through a setter, not through the arguments, so a fragment rebuilt by
        // the system loses it; the activity sets it again when it restores its fragments.
        fragment.setLoadingListener(host);
        Bundle bundle = new Bundle();
        bundle.putString("var1", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CityBoxOfficeFragment newCityFragment(String params, BoxOfficeHost host) {
        CityBoxOfficeFragment fragment = new CityBoxOfficeFragment();
        // The city fragment takes the same host through setCallback rather than
        // setLoadingListener.
        fragment.setCallback(host);
        Bundle bundle = new Bundle();
        bundle.putString("var1", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static InvestmentBoxOfficeFragment newInvestmentFragment(String params, BoxOfficeHost host) {
        InvestmentBoxOfficeFragment fragment = new InvestmentBoxOfficeFragment();
        fragment.setLoadingListener(host);
        Bundle bundle = new Bundle();
        bundle.putString("var1", params);
        fragment.setArguments(bundle);
        return fragment;
    }
}
