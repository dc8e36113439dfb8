/*
 * Callback through which the situation fragment signals data to show.
 */
package com.melbedor.situation.situation.callback;

/**
 * 情况
 *
 */

public interface SituationCallback {
    void showData();
}
