/*
 * Shows a caller-supplied view in a popup that wraps its content, can take focus and closes on an
 * outside touch. calculateOffset gives the distance in pixels from an anchor view's bottom edge to
 * the bottom of the screen. show displays the popup at an anchor while it is not focusable, then
 * makes it focusable again.
 */
package com.melbedor.common.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import dc.android.common.util.ScreenUtil;
import dc.android.widget.BasePopupWindow;

/**
 * 锚定View显示PopupWindow
 *
 */

public class AnchoredPopup extends BasePopupWindow {

    public AnchoredPopup(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The fully transparent drawable gives the popup a non-null background, which PopupWindow
        // needs on older platform versions for outside touches to dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public int calculateOffset(Context context, View anchored) {
        int screenHeight = ScreenUtil.getScreenHeight(context);
        int[] location = new int[2];
        anchored.getLocationOnScreen(location);
        // Subtracts the anchor's screen top and its height from the screen height; e.g. screen
        // 1920, anchor top 1500, height 100 gives 1920 - 100 - 1500 = 320 px below the anchor.
        return screenHeight - anchored.getHeight() - location[1];
    }

    public void setFocusableState(boolean focusable) {
        setFocusable(focusable);
        // update() applies the changed focusable flag to a popup that is already showing.
        update();
    }

    public void show(View anchored) {
        // Focus is turned off only for the showAtAnchor call and turned back on right after, with
        // each change applied through update().
        setFocusableState(false);
        showAtAnchor(anchored, 2, 0, true);
        setFocusableState(true);
    }
}
