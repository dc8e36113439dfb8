/*
 * A vertical LinearLayoutManager that, when enabled, also pans all rows sideways by one shared
 * offset. scrollHorizontallyBy clamps each drag to the range from 0 to the widest attached row's
 * overflow, keeps the running total in offsetX and shifts the children. layoutDecoratedWithMargins
 * subtracts the same offset whenever rows are laid out, so newly shown rows line up with the ones
 * already shifted. The vertical scrollbar values come from ScrollRangeCalculator.
 */
package com.melbedor.situation.song.view.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical list whose rows may be wider than the list: with horizontal scrolling on, the rows
 * pan sideways together, up to the widest row.
 */
public class CustomizeLayoutManager extends LinearLayoutManager {

    private final boolean horizontalScrollEnabled;
    private int offsetX;

    public CustomizeLayoutManager(Context context, boolean horizontalScrollEnabled) {
        super(context);
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontalScrollEnabled;
    }

    @Override
    public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
        super.layoutDecoratedWithMargins(child, left - offsetX, top, right - offsetX, bottom);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only attached children count, so the limit can change as rows of other widths scroll
        // into view.
        int maxOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            maxOffset = Math.max(maxOffset, getDecoratedMeasuredWidth(getChildAt(i)) - getWidth() + getPaddingLeft() + getPaddingRight());
        }
        // Example: offsetX 50, widest overflow 120 and dx 100 give min(100, 70) = 70, ending at
        // 120. With dx -80 the result is max(-50, -80) = -50, ending at 0.
        int consumed = Math.max(-offsetX, Math.min(dx, maxOffset - offsetX));
        offsetX += consumed;
        // Children move opposite to the consumed distance, and the returned amount tells
        // RecyclerView how much of dx was used.
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return ScrollRangeCalculator.calculateScrollOffset(state, OrientationHelper.createVerticalHelper(this), getChildAt(0),
                getChildAt(getChildCount() - 1), this, isSmoothScrollbarEnabled(), getReverseLayout());
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return ScrollRangeCalculator.calculateScrollRange(state, OrientationHelper.createVerticalHelper(this), getChildAt(0),
                getChildAt(getChildCount() - 1), this, isSmoothScrollbarEnabled());
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return ScrollRangeCalculator.calculateScrollExtent(state, OrientationHelper.createVerticalHelper(this), getChildAt(0),
                getChildAt(getChildCount() - 1), this, isSmoothScrollbarEnabled());
    }
}
