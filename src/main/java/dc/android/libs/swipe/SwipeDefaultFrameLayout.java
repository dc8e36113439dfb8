package dc.android.libs.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * SwipeFrameLayout with a progress spinner as its header.
 */
public class SwipeDefaultFrameLayout extends SwipeFrameLayout {

    public SwipeDefaultFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeDefaultFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHeaderView(new ProgressBar(context));
    }
}
