/*
 * Receiver that can clear its current selection or replace it with the given ids.
 */
package com.melbedor.monitor.cinema.listener;

public interface SelectionListener {

    void clearSelection();

    void setSelectedIds(int[] ints);
}
