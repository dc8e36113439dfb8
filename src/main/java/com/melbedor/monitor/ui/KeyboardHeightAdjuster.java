/*
 * Keeps a view's height equal to the bottom of the window's visible frame. attach registers a
 * global layout listener once, and every layout pass recomputes that bottom and resizes the view
 * only when it has changed.
 */
package com.melbedor.monitor.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardHeightAdjuster {

    private View view;
    private int lastHeight;
    private ViewGroup.LayoutParams layoutParams;

    /**
     * A null view registers no listener.
     */
    private KeyboardHeightAdjuster(View view) {
        if (view != null) {
            this.view = view;
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            adjustHeight();
                        }
                    });

            layoutParams = view.getLayoutParams();
        }
    }

    /**
     * Attach a view to keyboard height adjuster
     */
    public static KeyboardHeightAdjuster attach(View view) {
        return new KeyboardHeightAdjuster(view);
    }

    /**
     * Resizes the view to the bottom of the visible window frame whenever it changes.
     */
    private void adjustHeight() {
        int newHeight = getVisibleHeight();

        // lastHeight starts at 0, so the first nonzero bottom is applied. Equal values skip
        // requestLayout, which would otherwise start another layout pass and call this method
        // again. For example, a bottom of 1920 dropping to 1120 when the keyboard opens sets the
        // height to 1120 once.
        if (newHeight != lastHeight) {
            layoutParams.height = newHeight;
            view.requestLayout();
            lastHeight = newHeight;
        }
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);

        return rect.bottom;
    }
}
