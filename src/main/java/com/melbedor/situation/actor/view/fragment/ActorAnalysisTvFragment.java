/*
 * Hosts the TV section of the actor analysis: a works fragment above a list fragment under a
 * collapsing app bar, with pull-to-refresh and an error panel that replaces the content on
 * failure. It is the controller for both children, which are created with this fragment as parent
 * and report failure through init and success through loadData. A pull-down reloads both children,
 * and it can only start while the last app-bar offset is zero.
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
import com.melbedor.situation.actor.controller.ActorWorksController;
import com.melbedor.situation.actor.view.ActorAnalysisFragmentFactory;

import dc.log.Logger;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

public class ActorAnalysisTvFragment extends BaseFragment implements ActorWorksController {

    private ActorAnalysisTvWorksFragment worksFragment;
    private ActorAnalysisTvListFragment listFragment;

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
     * Last vertical offset from the app bar listener, read by the swipe guard.
     */
    private int appBarState;
    /**
     * True from init until the end of the next loadData; during that call the error panel is kept.
     */
    private boolean hasError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_actor_analysis_tv;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // With no arguments bundle the name stays empty; with a bundle that lacks the key it
        // becomes null and is passed on unchanged.
        String name = "";
        if (getArguments() != null) {
            name = getArguments().getString("var1");
        }

        worksFragment = ActorAnalysisFragmentFactory.newTvWorksFragment(name, this);
        addFragment(R.id.layout_container_chart_tv, worksFragment);

        listFragment = ActorAnalysisFragmentFactory.newBrandWorksFragment(name, this);
        addFragment(R.id.layout_container_list_tv, listFragment);

        appBarLayout.addOnOffsetChangedListener(this::onAppBarStateChanged);
        layoutSwipe.setSwipeListener(swipeListener);

    }

    private void onAppBarStateChanged(AppBarLayout appBarLayout, int state) {
        appBarState = state;
        Logger.log(new Object[]{"appbar", "state=" + state});
    }

    /**
     * Both children are refreshed in one pull, and the first one to report, whether success or
     * failure, stops the spinner.
     */
    private void refreshWorks() {
        worksFragment.refresh();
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
        // There is no liveness check here, so every view access below is null-guarded, because the
        // fields are null after unbind.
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
        // Right after an error this call keeps the error panel, since the flag is still set during
        // the checks and is cleared only afterwards.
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
