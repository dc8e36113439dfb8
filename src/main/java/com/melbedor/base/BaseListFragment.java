/*
 * Base list fragment that puts a pull-to-refresh SwipeFrameLayout around a RecyclerView and
 * manages a footer holding a "find more" text and an empty or error text. initViews finds the
 * swipe layout and list, and inflateFooter finds the footer views; the footer text and height
 * methods depend on inflateFooter having run. setFooterText picks the footer message from counts,
 * and onScrolledToBottom uses that text to decide whether to load more. Finishing a load ends any
 * running refresh animation.
 */
package com.melbedor.base;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.core.fragment.RecyclerFragment;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeDefaultListenerImpl;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

public class BaseListFragment extends RecyclerFragment {

    /**
     * Not assigned here; notifyDataChanged refreshes it only once it has been set.
     */
    protected HeaderFooterAdapter adapter;
    protected RecyclerView recyclerView;
    protected TextView emptyView;
    protected TextView findMoreView;
    private LinearLayout footerLayout;
    private SwipeFrameLayout swipeLayout;

    /**
     * Starting a refresh calls onRefresh, and a pull is allowed only when
     * SwipeDefaultListenerImpl.canPullDown agrees.
     */
    protected SwipeListener createSwipeListener() {
        SwipeListener listener = new SwipeListener() {
            @Override
            public void onRefreshBegin(SwipeFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(SwipeFrameLayout frame, View content, View header) {
                return SwipeDefaultListenerImpl.canPullDown(frame, content, header);
            }
        };
        return listener;

    }

    /**
     * The body does nothing in either branch; it is a hook that subclasses may override to reload
     * data.
     */
    public void onRefresh() {
        if (swipeLayout == null || !swipeLayout.isRefreshing()) {
            return;
        }
    }

    @Override
    protected void onDataStatus(int type) {
    }

    /**
     * The text is replaced only when non-empty, so passing null or "" keeps the previous message
     * while still changing visibility.
     */
    public void showEmptyView(int visible, String text) {
        if (emptyView != null) {
            emptyView.setVisibility(visible);
            if (!StringUtils.isEmpty(text)) {
                emptyView.setText(text);
            }
        }
    }

    public void showError(int code, String msg) {
        // The error code is passed straight through as the drawable type used by showErrorView.
        showErrorView(View.VISIBLE, msg, code);
    }

    /**
     * Picks the top drawable by type: 0 gives the network error image, 2 gives the overridable
     * getEmptyDrawable, and any other value gives err_empty; for example showError(1, "x") shows
     * err_empty with text "x".
     */
    public void showErrorView(int visible, String text, int type) {
        if (emptyView == null) {
            return;
        }

        Drawable drawable;
        switch (type) {
            case 0:
                drawable = getResources().getDrawable(R.drawable.err_net);
                break;

            case 2:
                drawable = getEmptyDrawable();
                break;

            default:
                drawable = getResources().getDrawable(R.drawable.err_empty);
                break;
        }
        setEmptyDrawable(drawable);
        showEmptyView(visible, text);
    }

    protected void setEmptyDrawable(Drawable drawable) {
        if (drawable == null || emptyView == null) {
            return;
        }

        // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum size
        // is used as its bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        emptyView.setCompoundDrawables(null, drawable, null, null);
        // The design values 98 and 80 are scaled to the screen through AutoLayoutHelper.
        emptyView.setCompoundDrawablePadding(AutoLayoutHelper.scaleSize(98));
        emptyView.setPadding(0, AutoLayoutHelper.scaleSize(80), 0, 0);
    }

    protected void initViews(View view) {
        setSwipeLayout((SwipeFrameLayout) view.findViewById(R.id.layout_swipe));
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
    }

    protected void setFooterLayout(LinearLayout linearLayout) {
        footerLayout = linearLayout;
    }

    /**
     * A null layout is ignored and leaves swipeLayout unchanged, so the refresh helpers below do
     * nothing.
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
        swipeFrameLayout.setSwipeListener(createSwipeListener());
    }

    /**
     * When footerText is null the text comes from the counts: count 0 gives ""; otherwise
     * totalCount -1 gives loading text, totalCount above 0 gives empty text, 0 gives find-more
     * text, and any other negative returns without changes. For example (null, 10, 0, 1) shows
     * getFindMoreText().
     */
    public void setFooterText(CharSequence footerText, int count, int totalCount, int pageSizeType) {
        if (findMoreView == null) {
            return;
        }
        CharSequence otherText = footerText;
        if (otherText == null) {
            if (count != 0) {
                if (totalCount == -1) {
                    otherText = getLoadingText();
                } else if (totalCount > 0) {
                    otherText = getEmptyText();
                } else if (totalCount != 0) {
                    return;
                } else {
                    otherText = getFindMoreText();
                }
            } else {
                otherText = "";
            }
        }

        Logger.log(getClass().getSimpleName(), otherText, Integer.valueOf(count),
                Integer.valueOf(totalCount), Integer.valueOf(pageSizeType));

        findMoreView.setText(otherText);
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the footer sizes itself to
        // the new text.
        setFooterHeight(-2);
    }

    public void setFooterTextDefault(String footerText) {
        // With count and totalCount both -1, a null footerText falls into the loading-text case.
        setFooterText(footerText, -1, -1, -1);
    }

    @Override
    protected void setFooterHeight(int height) {
        // A height of -1 (the value of MATCH_PARENT) is treated as "leave unchanged"; any other
        // value needs footerLayout set by inflateFooter.
        if (height == -1) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = footerLayout.getLayoutParams();
        layoutParams.height = height;
        footerLayout.setLayoutParams(layoutParams);
    }

    protected View inflateFooter(int layoutId) {
        // recyclerView is used as the parent only for layout parameters; attachToRoot is false.
        View footer = LayoutInflater.from(activity).inflate(layoutId, recyclerView, false);
        AutoLayoutHelper.auto(footer);
        // The footer layout must contain layout_footer, tv_find_more and tv_empty, or these fields
        // will be null.
        setFooterLayout((LinearLayout) footer.findViewById(R.id.layout_footer));
        findMoreView = (TextView) footer.findViewById(R.id.tv_find_more);
        emptyView = (TextView) footer.findViewById(R.id.tv_empty);
        return footer;
    }

    protected void disableSwipe() {
        if (swipeLayout == null) {
            return;
        }
        swipeLayout.setEnabled(false);
    }

    protected View createDefaultFooterView() {
        View footer = inflateFooter(R.layout.layout_recycler_footer);
        return footer;
    }

    protected CharSequence getLoadingText() {
        return getString(R.string.loading);
    }

    protected void startRefresh() {
        if (swipeLayout != null) {
            swipeLayout.autoRefresh();
        }
    }

    protected CharSequence getEmptyText() {
        return getString(R.string.empty);
    }

    protected CharSequence getFindMoreText() {
        return getString(R.string.find_more_nore);
    }

    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty);
    }

    @Override
    public void onScrolledToBottom() {
        super.onScrolledToBottom();
        // Empty footer text, such as the "" that setFooterText sets when count is 0, stops further
        // loading; if findMoreView is null, loadMore still runs.
        if (findMoreView != null && findMoreView.getText().length() == 0) {
            return;
        }
        loadMore();
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // Ends the pull-to-refresh animation once the parent reports the load finished.
        hideLoading();
    }

    public void hideLoading() {
        // refreshComplete is only called while a refresh is running.
        if (swipeLayout == null || !swipeLayout.isRefreshing()) {
            return;
        }
        swipeLayout.refreshComplete();
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
