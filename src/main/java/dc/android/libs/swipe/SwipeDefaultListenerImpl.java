package dc.android.libs.swipe;

import android.view.View;

public class SwipeDefaultListenerImpl {

    /**
     * A pull may start while the content is scrolled to its top.
     */
    public static boolean canPullDown(SwipeFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
