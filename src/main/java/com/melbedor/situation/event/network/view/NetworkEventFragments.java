/*
 * Static factories that build each network-event fragment and put its inputs into an arguments
 * Bundle under the keys "var1" and "var2". Fragments that read these arguments must use the same
 * keys.
 */
package com.melbedor.situation.event.network.view;

import android.os.Bundle;

import com.melbedor.base.loading.LoadingView;
import com.melbedor.situation.event.network.b.NetworkEventListHost;
import com.melbedor.situation.event.network.view.fragment.NetworkEventEditorFragment;
import com.melbedor.situation.event.network.view.fragment.NetworkEventListFragment;
import com.melbedor.situation.event.network.view.fragment.NetworkEventSpreadPathFragment;

/**
 * 微舆情Fragment构造工具类
 */

public class NetworkEventFragments {

    public static NetworkEventEditorFragment newEditorFragment(String eventId, LoadingView statusView) {
        NetworkEventEditorFragment fragment = new NetworkEventEditorFragment();
        // The status view is set directly on the fragment, so it is not part of the arguments
        // Bundle.
        fragment.setStatusView(statusView);

        Bundle args = new Bundle();
        args.putString("var1", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    public static NetworkEventListFragment newEventListFragment(NetworkEventListHost listHost) {
        NetworkEventListFragment fragment = new NetworkEventListFragment();
        fragment.setCallback(listHost);

        // An empty Bundle still gives the fragment non-null arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static NetworkEventSpreadPathFragment newSpreadPathFragment(String eventId, int eventType) {
        NetworkEventSpreadPathFragment fragment = new NetworkEventSpreadPathFragment();

        Bundle args = new Bundle();
        args.putString("var1", eventId);
        args.putInt("var2", eventType);
        fragment.setArguments(args);
        return fragment;
    }

}
