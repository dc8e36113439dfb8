package dc.android.libs.swipe.listener;

import android.view.View;

import dc.android.libs.swipe.SwipeFrameLayout;

/**
 * Pull-to-refresh callbacks: whether a pull may start, and the start of a refresh.
 */
public interface SwipeListener {
    void onRefreshBegin(SwipeFrameLayout frame);

    boolean checkCanDoRefresh(SwipeFrameLayout frame, View content, View header);
}
