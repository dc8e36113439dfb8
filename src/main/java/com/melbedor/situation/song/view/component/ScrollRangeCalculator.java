package com.melbedor.situation.song.view.component;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 重写Scroll
 */
class ScrollRangeCalculator {

    /**
     * 计算可见区域的scroll范围
     *
     * @param state
     * @param orientation
     * @param startChild
     * @param endChild
     * @param layoutManager
     * @param smoothScrollbarEnabled
     * @return
     */
    static int calculateScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild,
                                    View endChild, RecyclerView.LayoutManager layoutManager,
                                    boolean smoothScrollbarEnabled) {
        // Either child being null, or a zero from either count call, yields 0 rather than a
        // partial range.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The absolute difference of the two children's positions plus one, so equal values
            // give 1; for example 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        // Distance from the start child's start edge to the end child's end edge, capped by
        // the total space.
        final int extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
        return Math.min(orientation.getTotalSpace(), extent);
    }

    /**
     * 计算scroll偏移
     *
     * @param state
     * @param orientation
     * @param startChild
     * @param endChild
     * @param layoutManager
     * @param smoothScrollbarEnabled
     * @param reverseLayout
     * @return
     */
    static int calculateScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild,
                                     View endChild, RecyclerView.LayoutManager layoutManager,
                                     boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        final int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // In reverse layout the count runs from the far end: with an item count of 10 and maxPosition 7 this
        // gives 2. Both branches clamp at 0.
        final int itemsBefore = reverseLayout
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
        // The +1 keeps this at least 1, so the division below never divides by zero.
        final int laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;

        // Float division keeps the fraction; for example an area of 300 over a range of 5 gives
        // 60.0.
        final float avgSizePerRow = (float) laidOutArea / laidOutRange;
        // Rounded to the nearest int. With itemsBefore 2, an average of 60.0, a start padding of 0 and a start
        // edge of -20, the result is 140.
        return Math.round(itemsBefore * avgSizePerRow + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
    }

    /**
     * 计算scroll总范围
     *
     * @param state
     * @param orientation
     * @param child1
     * @param child2
     * @param layoutManager
     * @param smoothScrollbarEnabled
     * @return
     */
    static int calculateScrollExtent(RecyclerView.State state, OrientationHelper orientation, View child1,
                                     View child2, RecyclerView.LayoutManager layoutManager,
                                     boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || child1 == null || child2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        // Divides as float before multiplying, then the cast truncates toward zero; for example
        // 250 / 5 * 12 gives 600.
        return (int) ((float) (orientation.getDecoratedEnd(child2) - orientation.getDecoratedStart(child1))
                / (Math.abs(layoutManager.getPosition(child1) - layoutManager.getPosition(child2)) + 1) * state.getItemCount());
    }
}
