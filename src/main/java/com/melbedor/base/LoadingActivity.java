/*
 * Activity base that switches between a content container and a failure text, with a
 * pull-to-refresh swipe layout around them. initViews looks up these views after the parent has
 * built the layout and hides the container until showContent is called. The failure and content
 * methods end any running refresh first. A pull is accepted only when the content is scrolled to
 * the top.
 */
package com.melbedor.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbedor.base.loading.LoadingView;

import com.cynetor.common.util.ViewHelper;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeDefaultListenerImpl;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

/**
 * 带加载的Activity
 **/

public class LoadingActivity extends BaseActivity implements LoadingView {

    protected RelativeLayout contentLayout;
    protected FrameLayout containerLayout;
    protected TextView failedText;
    private SwipeFrameLayout swipeLayout;

    /**
     * Assumes swipeLayout is set; its only caller, refreshDelayed, checks that first.
     */
    private void onResendClick() {
        swipeLayout.autoRefresh();
    }

    /**
     * Uses layout_container as the default container id.
     */
    protected View createView(int homeTitle, int layoutId) {
        return createView(homeTitle, R.id.layout_container, layoutId);
    }

    protected View createView(int homeTitle, int containerId, int layoutId) {
        return ViewHelper.createView(this, homeTitle, containerId, layoutId);
    }

    /**
     * A null drawable is ignored, so the previous top drawable stays; bounds are set because
     * setCompoundDrawables needs them.
     */
    protected void setTopDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        failedText.setCompoundDrawables(null, drawable, null, null);
        failedText.setCompoundDrawablePadding(AutoLayoutHelper.scaleSize(98));
    }

    @Override
    public void showFailure(Drawable drawable, String string) {
        // The text is set first, which also ends the refresh and hides the container, and the
        // drawable is applied afterwards.
        showFailureText(string);
        setTopDrawable(drawable);
    }

    /**
     * Same settings as the list fragment's swipe layout, plus a minimum loading time of 1000.
     */
    protected void setSwipeLayout(SwipeFrameLayout swipeFrameLayout) {
        if (swipeFrameLayout == null) {
            return;
        }
        swipeLayout = swipeFrameLayout;
        swipeFrameLayout.disableWhenHorizontalMove(true);
        swipeFrameLayout.setResistance(1.7f);
        swipeFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        swipeFrameLayout.setDurationToClose(200);
        swipeFrameLayout.setDurationToCloseHeader(800);
        swipeFrameLayout.setPullToRefresh(false);
        swipeFrameLayout.setKeepHeaderWhenRefresh(true);
        swipeFrameLayout.setLoadingMinTime(1000);
        swipeFrameLayout.setSwipeListener(createSwipeListener());
    }

    @Override
    protected void initViews(boolean replaceTitleBar, View titleLayout, boolean requestData, int layoutId) {
        super.initViews(replaceTitleBar, titleLayout, requestData, layoutId);
        contentLayout = (RelativeLayout) findViewById(R.id.layout_content);
        failedText = (TextView) findViewById(R.id.tv_loading_failed);
        containerLayout = (FrameLayout) findViewById(R.id.layout_container);
        setSwipeLayout((SwipeFrameLayout) findViewById(R.id.layout_swipe));

        // The container stays hidden until showContent makes it visible.
        containerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFailureText(String string) {
        hideLoading2();
        failedText.setText(string);
        failedText.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.GONE);
    }

    protected SwipeListener createSwipeListener() {
        SwipeListener listener = new SwipeListener() {
            @Override
            public void onRefreshBegin(SwipeFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(SwipeFrameLayout frame, View content, View header) {
                // A pull needs both the swipe helper's check and content scrolled to the top, so
                // dragging in the middle of a list scrolls instead of refreshing.
                return SwipeDefaultListenerImpl.canPullDown(frame, content, header) && ViewHelper.isScrolledToTop(content);
            }
        };
        return listener;
    }

    protected void disableSwipe() {
        if (swipeLayout == null) {
            return;
        }
        swipeLayout.setEnabled(false);
    }

    protected void enableSwipe() {
        if (swipeLayout == null) {
            return;
        }
        swipeLayout.setEnabled(true);
    }


    protected void refreshDelayed() {
        if (swipeLayout != null) {
            // Posting with a 1 ms delay runs autoRefresh on a later pass of the message loop,
            // after the current work has finished.
            swipeLayout.postDelayed(() -> onResendClick(), 1L);
        }
    }

    protected boolean isRefreshing() {
        // With no swipe layout this always reports false.
        return swipeLayout == null ? false : swipeLayout.isRefreshing();
    }

    /**
     * The body does nothing in either branch; it is a hook that subclasses may override to reload.
     */
    public void onRefresh() {
        if (swipeLayout == null || !swipeLayout.isRefreshing()) {
            return;
        }
    }

    /**
     * Safe to call at any time: it completes the refresh only if one is running.
     */
    public void hideLoading2() {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.refreshComplete();
        }
    }

    @Override
    public void showContent() {
        // Ends any refresh, hides the failure text and shows the container, reversing
        // showFailureText.
        hideLoading2();
        failedText.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }


}
