package dc.android.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    /**
     * Shows the popup below the anchor (or above it when below is false), shifted by offset along
     * the anchor, aligned by gravity.
     */
    public void showAtAnchor(View anchor, int gravity, int offset, boolean below) {
        if (below) {
            showAsDropDown(anchor, offset, 0, gravity);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getWidth() > 0 ? getWidth() : getContentView().getMeasuredWidth();
        int x = location[0] + offset;
        int hgrav = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (hgrav == Gravity.CENTER_HORIZONTAL) {
            x += (anchor.getWidth() - width) / 2;
        } else if (hgrav == Gravity.RIGHT) {
            x += anchor.getWidth() - width;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, location[1] - getContentView().getMeasuredHeight());
    }
}
