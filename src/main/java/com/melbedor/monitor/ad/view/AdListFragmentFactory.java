/*
 * Builds an AdListFragment with its pending-reload flag already set before the fragment is added
 * anywhere.
 */
package com.melbedor.monitor.ad.view;

import com.melbedor.monitor.ad.view.fragment.AdListFragment;

public class AdListFragmentFactory {

    public static AdListFragment create(boolean pendingReload) {
        AdListFragment fragment = new AdListFragment();
        fragment.setPendingReload(pendingReload);
        return fragment;
    }

}
