/*
 * A RecyclerView that reports which item sits under its center and keeps horizontal drags from
 * being taken by its parent. getCurrentPosition picks the X or Y search by whether the layout
 * manager scrolls horizontally and asks each visible child whether it spans the center line. When
 * that search gives a negative position it falls back to currentPosition, which the scroll
 * overrides and setCurrentPosition record. dispatchTouchEvent decides during each gesture whether
 * the parent may intercept.
 */
package com.melbedor.situation.user.view.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerViewPagerView extends RecyclerView {

    /**
     * 当前索引
     */
    public int currentPosition = 0;

    public RecyclerViewPagerView(Context context) {
        this(context, null);
    }

    public RecyclerViewPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 检查view是否在x轴重心
     */
    public boolean isChildCenteredX(final RecyclerView recyclerView, final View childView) {
        final int childCount = recyclerView.getChildCount();
        final int[] recyclerViewLoc = new int[2];
        final int[] childViewLoc = new int[2];
        recyclerView.getLocationOnScreen(recyclerViewLoc);
        // The center line and the child are both measured in screen coordinates. Example: a list
        // at x 0 with width 1080 gives 540; a child at x 400 with width 300 spans 400 to 700 and
        // counts as centered, with edges included.
        final int recyclerViewCenterX = recyclerViewLoc[0] + recyclerView.getWidth() / 2;
        // With no children the answer is false, whatever childView is passed.
        if (childCount > 0) {
            childView.getLocationOnScreen(childViewLoc);
            return childViewLoc[0] <= recyclerViewCenterX && childViewLoc[0] + childView.getWidth() >= recyclerViewCenterX;
        }
        return false;
    }

    /**
     * 查找y轴重心位置
     */
    public int findCenteredYPosition(final RecyclerView mRecyclerView) {
        final int childCount = mRecyclerView.getChildCount();
        if (childCount > 0) {
            // Returns the adapter position of the first child in layout order that spans the
            // center. If none does, the child count is returned, not a negative value.
            for (int i = 0; i < childCount; i++) {
                final View child = mRecyclerView.getChildAt(i);
                final boolean isCentered = isChildCenteredY(mRecyclerView, child);
                if (isCentered) {
                    return mRecyclerView.getChildAdapterPosition(child);
                }
            }
        }
        return childCount;
    }

    /**
     * 检查view是否在y轴重心
     */
    public boolean isChildCenteredY(final RecyclerView recyclerView, final View childView) {
        final int childCount = recyclerView.getChildCount();
        final int[] recyclerViewLoc = new int[2];
        final int[] childViewLoc = new int[2];
        recyclerView.getLocationOnScreen(recyclerViewLoc);
        // Same test as isChildCenteredX along the vertical axis, with both edges counting as
        // centered.
        final int recyclerViewCenterY = recyclerViewLoc[1] + recyclerView.getHeight() / 2;
        if (childCount > 0) {
            childView.getLocationOnScreen(childViewLoc);
            return childViewLoc[1] <= recyclerViewCenterY && childViewLoc[1] + childView.getHeight() >= recyclerViewCenterY;
        }
        return false;
    }

    /**
     * 查找x轴重心位置
     */
    public int findCenteredXPosition(final RecyclerView mRecyclerView) {
        final int childCount = mRecyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View child = mRecyclerView.getChildAt(i);
                final boolean isCentered = isChildCenteredX(mRecyclerView, child);
                if (isCentered) {
                    return mRecyclerView.getChildAdapterPosition(child);
                }
            }
        }
        return childCount;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);

        // currentPosition records the requested target as soon as the scroll starts, not where
        // scrolling actually stops.
        currentPosition = position;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);

        currentPosition = position;
    }

    /**
     * The down point of the current gesture, compared with each move to pick the drag's axis.
     */
    private int touchDownX;
    private int touchDownY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for every event. For moves the switch below overrides it, so any action not
        // listed keeps the parent from intercepting.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) ev.getX();
                touchDownY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int deltaY = moveY - touchDownY;
                int deltaX = moveX - touchDownX;
                // A mostly vertical drag lets the parent intercept. Example: down at (100,100) and
                // a move to (130,160) give 60 > 30, so the parent can take the gesture; a tie
                // keeps it here.
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // At the end of the gesture the parent is free to intercept again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取当前的索引
     */
    public int getCurrentPosition() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            // Without a layout manager there are no laid-out children to search, so 0 is returned.
            return 0;
        } else {
            int position;
            if (layoutManager.canScrollHorizontally()) {
                position = findCenteredXPosition(this);
            } else {
                position = findCenteredYPosition(this);
            }
            // Only a negative result, such as RecyclerView.NO_POSITION from
            // getChildAdapterPosition, falls back to currentPosition.
            position = (position < 0) ? currentPosition : position;
            return position;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    public void setCurrentPosition(int currentPosition) {
        // Stored before the scroll call; the override of smoothScrollToPosition stores it again.
        this.currentPosition = currentPosition;
        smoothScrollToPosition(currentPosition);
    }
}
