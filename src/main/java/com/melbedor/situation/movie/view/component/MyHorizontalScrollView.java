/*
 * Each view pushes its own x offset to the partner given through setScrollView, so the two must be
 * linked to each other for the sync to run both ways.
 */
package com.melbedor.situation.movie.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that moves its linked partner to the same x offset, so a header row and
 * its data columns scroll together.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private MyHorizontalScrollView scrollView;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(MyHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // For example, A scrolls to 120 and calls B.scrollTo(120). B's own onScrollChanged then
        // finds A already at 120 and stops, so the echo ends after one step. The partner keeps its
        // own vertical offset.
        if (scrollView != null && scrollView.getScrollX() != l) {
            scrollView.scrollTo(l, scrollView.getScrollY());
        }
    }
}
