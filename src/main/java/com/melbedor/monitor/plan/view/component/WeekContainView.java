/*
 * A row container that splits its width into eight equal slots and puts child i into slot i, left
 * to right. Each child is measured at exactly its slot's width. Its height is measured at the same
 * size, or capped at that size for a header row. The row's height is the tallest child plus
 * vertical padding.
 */
package com.melbedor.monitor.plan.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 一周容器类
 */
public class WeekContainView extends ViewGroup {

    private boolean headerRow;

    public WeekContainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        long startTime = System.currentTimeMillis();
        int height = b - t;
        int width = r - l;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Integer division spreads the remainder across the slots. For example, width 803
            // gives slot 0 the range 0..100 and slot 7 the range 702..803.
            int left = i * width / 8;
            int right = (i + 1) * width / 8;
            // Every child spans the full height from y = 0. Padding is not applied here.
            childAt.layout(left, 0, right, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long startTime = System.currentTimeMillis();
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int maxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            int startX = i * availableWidth / 8;
            int endX = (i+1) * availableWidth / 8;
            int avilableSpace = endX - startX;
            int widthSpace = MeasureSpec.makeMeasureSpec(avilableSpace, MeasureSpec.EXACTLY);
            // A header row lets children be up to slot-width tall. Other rows force square cells.
            int heightSpace = headerRow ? MeasureSpec.makeMeasureSpec(avilableSpace, MeasureSpec.AT_MOST) : widthSpace;
            childAt.measure(widthSpace, heightSpace);
            if (childAt.getMeasuredHeight() > maxHeight){
                maxHeight = childAt.getMeasuredHeight();
            }
        }

        // The spec width gets the horizontal padding added on top of it.
        int parentWidth = availableWidth + getPaddingLeft() + getPaddingRight();
        int parentHeight = maxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(parentWidth,parentHeight);
    }

    public void setIsHeaderRow(boolean isHeaderRow) {
        // Takes effect on the next measure pass.
        headerRow = isHeaderRow;
    }
}
