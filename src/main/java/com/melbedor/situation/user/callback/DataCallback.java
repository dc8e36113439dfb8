/*
 * Declares one no-argument hook that FragmentFactory hands to LikeTop5Fragment through
 * setLoadCallback.
 */
package com.melbedor.situation.user.callback;

public interface DataCallback {

    void onDataReady();
}
