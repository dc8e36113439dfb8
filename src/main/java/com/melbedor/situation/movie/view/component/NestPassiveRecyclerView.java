/*
 * Both touch hooks return false. The view never intercepts events meant for its rows and never
 * consumes one itself, so a drag on it does not scroll it.
 */
package com.melbedor.situation.movie.view.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list that does not scroll from touches: it only follows the scrolling list it is paired with.
 * Taps still reach its rows.
 */
public class NestPassiveRecyclerView extends RecyclerView {

    public NestPassiveRecyclerView(Context context) {
        super(context);
    }

    public NestPassiveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestPassiveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false also passes each unhandled event back up to the parent.
        return false;
    }
}
