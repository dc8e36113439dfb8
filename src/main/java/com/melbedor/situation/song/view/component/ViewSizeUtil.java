/*
 * Sets a view's height and width by rewriting its existing layout params, then reapplies them so
 * the change takes effect.
 */
package com.melbedor.situation.song.view.component;

import android.view.View;
import android.view.ViewGroup;

/**
 * Description: View大小工具类
 */
public class ViewSizeUtil {

    /**
     * 设置view的width、height大小
     *
     * @param view
     * @param height
     * @param width
     */
    public static void setViewSize(View view, int height, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A value of zero or less keeps the current size on that axis, so either dimension can be
        // changed alone.
        if (height > 0) {
            layoutParams.height = height;
        }
        if (width > 0) {
            layoutParams.width = width;
        }
        view.setLayoutParams(layoutParams);
    }
}
