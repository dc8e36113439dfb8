/*
 * One-method callback; CombinationActivity answers showData by recoloring its status bar.
 */
package com.melbedor.monitor.publisher.contract;

/**
 * 计划列表tab
 */
public interface PlanView {

    void showData();
}
