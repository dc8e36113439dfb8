/*
 * Declares one no-argument hook that FragmentFactory hands to LikeTop3Fragment through
 * setListener.
 */
package com.melbedor.situation.user.callback;

public interface ShowDataCallback {

    void onShowData();
}
