/*
 * One-method callback; CombinationActivity answers showData by recoloring its status bar.
 */
package com.melbedor.monitor.publisher.contract;

/**
 * 我的tab
 */
public interface MineView {

    void showData();
}
