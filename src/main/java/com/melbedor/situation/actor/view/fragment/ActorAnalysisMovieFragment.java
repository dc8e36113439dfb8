/*
 * Hosts the movie section of an actor analysis screen: a chart fragment above a list fragment,
 * inside a pull-to-refresh container and a collapsing app bar, plus an error panel. Both children
 * get this fragment as their controller, so they report failure through init and success through
 * loadData. A pull-down reloads both children at once. hasError ties the error panel and the
 * content together across these callbacks.
 */
package com.melbedor.situation.actor.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.actor.controller.ActorTabController;
import com.melbedor.situation.actor.view.ActorAnalysisFragmentFactory;

import dc.log.Logger;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

public class ActorAnalysisMovieFragment extends BaseFragment implements ActorTabController {

    private ActorAnalysisMovieWorksFragment worksFragment;
    private ActorAnalysisMovieFragment2 listFragment;

    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;
    @BindView(R.id.layout_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.layout_err_view)
    ConstraintLayout layoutErrView;
    @BindView(R.id.layout_coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_err_text)
    TextView tvErrText;

    /**
     * Last vertical offset passed to the offset listener, read by the swipe guard below.
     */
    private int appBarState;
    /**
     * Set by init and cleared at the end of loadData; while it is set, loadData leaves the error
     * panel showing.
     */
    private boolean hasError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_actor_analysis_movie;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Without an arguments bundle the name stays empty; a bundle lacking the key yields null,
        // which is handed on to both children as is.
        String name = "";
        if (getArguments() != null) {
            name = getArguments().getString("var1");
        }

        worksFragment = ActorAnalysisFragmentFactory.newMovieWorksFragment(name, this);
        addFragment(R.id.layout_container_chart, worksFragment);

        listFragment = ActorAnalysisFragmentFactory.newBrandFragment(name, this);
        addFragment(R.id.layout_container_list, listFragment);

        appBarLayout.addOnOffsetChangedListener(this::onAppBarStateChanged);
        layoutSwipe.setSwipeListener(swipeListener);

    }

    private void onAppBarStateChanged(AppBarLayout appBarLayout, int state) {
        appBarState = state;
        Logger.log(new Object[]{"appbar", "state=" + state});
    }

    /**
     * Each child reports back to init or loadData, and whichever report comes first ends the
     * refresh animation.
     */
    private void refreshWorks() {
        worksFragment.reload();
        listFragment.onRefresh();
    }

    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public void onRefreshBegin(SwipeFrameLayout swipeContainer) {
            refreshWorks();
        }

        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout swipeContainer, View targetView, View childView) {
            // pull-to-refresh only while the app bar is fully expanded
            return appBarState == 0;
        }
    };

    @Override
    public void init(String text) {
        // Ignores reports that arrive after this fragment is no longer alive.
        if (!isAlive()) return;

        hasError = true;

        if (layoutSwipe != null) {
            if (layoutSwipe.isRefreshing()) {
                layoutSwipe.refreshComplete();
            }
        }

        if (coordinatorLayout != null) {
            coordinatorLayout.setVisibility(View.GONE);
        }

        if (layoutErrView != null) {
            layoutErrView.setVisibility(View.VISIBLE);
        }

        if (tvErrText != null) {
            tvErrText.setText(text);
        }
    }

    @Override
    public void loadData() {
        // A success that comes directly after init keeps the error panel, because hasError is
        // still set during these checks and cleared only afterwards; the next success then swaps
        // the content back in.
        if (coordinatorLayout != null && coordinatorLayout.getVisibility() == View.GONE && !hasError) {
            coordinatorLayout.setVisibility(View.VISIBLE);
        }

        if (layoutErrView != null && layoutErrView.getVisibility() == View.VISIBLE && !hasError) {
            layoutErrView.setVisibility(View.GONE);
        }

        if (layoutSwipe != null) {
            if (layoutSwipe.isRefreshing()) {
                layoutSwipe.refreshComplete();
            }
        }

        hasError = false;
    }
}
