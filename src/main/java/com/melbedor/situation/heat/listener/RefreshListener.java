/*
 * Declares one no-argument callback, refreshComplete, with nothing passed back.
 */
package com.melbedor.situation.heat.listener;

public interface RefreshListener {
    void refreshComplete();
}
