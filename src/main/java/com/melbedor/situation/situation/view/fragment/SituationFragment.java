/*
 * Hosts a dashboard screen built from child fragments: a like list, a hot market-event list and
 * five industry top-3 panels, all under one pull-to-refresh layout. A RankHeatPresenter is created
 * in initViews, and both becoming visible and pulling to refresh call its loadData. When it
 * answers through refreshRankList, each rank entry retypes or reloads the matching industry panel.
 * A pull also refreshes the like and hot lists, and the hot list's RefreshListener routes back to
 * onReload, which ends the refresh animation.
 */
package com.melbedor.situation.situation.view.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.HeatRankListBean;
import com.melbedor.situation.event.marketing.view.fragment.MarketEventHotFragment;
import com.melbedor.situation.heat.contract.RankHeatView;
import com.melbedor.situation.heat.contract.RankHeatViewHost;
import com.melbedor.situation.heat.listener.RefreshListener;
import com.melbedor.situation.heat.presenter.RankHeatPresenter;
import com.melbedor.situation.heat.view.HeatFragmentFactory;
import com.melbedor.situation.heat.view.fragment.IndustryBigDataTop3Fragment;
import com.melbedor.situation.situation.callback.SituationCallback;
import com.melbedor.situation.user.callback.DataCallback;
import com.melbedor.situation.user.view.FragmentFactory;
import com.melbedor.situation.user.view.fragment.LikeTop5Fragment;

import dc.log.Logger;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeDefaultListenerImpl;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

import java.util.List;

public class SituationFragment extends BaseFragment implements RankHeatViewHost {

    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;
    /**
     * Kept so refreshAll can refresh these two children; both stay null until initData runs.
     */
    private LikeTop5Fragment likeFragment;
    private MarketEventHotFragment marketEventFragment;
    /**
     * Optional; onShowData notifies it only when it has been set.
     */
    private SituationCallback dataListener;
    private RankHeatView heatRankPresenter;

    public void setDataListener(SituationCallback dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public void showErrorMessage(String message) {
        Logger.log(getClass().getSimpleName(), message);
    }

    /**
     * Search needs a logged-in user, so a logged-out tap opens the logon flow instead of the
     * search page.
     */
    @OnClick(R.id.iv_search)
    public void onClick() {
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            WebBridge.startSearchAll(0, 0);
        } else {
            WebBridge.openLogon();
        }
    }

    /**
     * Reloads the rank list each time the fragment becomes visible; heatRankPresenter is only
     * assigned in initViews, so this relies on that having run first.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        heatRankPresenter.loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The like list is given no DataCallback, so it reports nothing back to this fragment.
        likeFragment = FragmentFactory.createTop5Fragment((DataCallback) null);
        addFragment(getChildFragmentManager(), R.id.layout_container_like, likeFragment);
        // The hot list gets heatRefreshListener, so its own reload ends this fragment's
        // pull-to-refresh animation through onReload.
        marketEventFragment = HeatFragmentFactory.newMarketEventFragment(heatRefreshListener);
        addFragment(getChildFragmentManager(), R.id.layout_container_hot, marketEventFragment);
        initHeatFragments();
    }

    /**
     * Public entry for a refresh started from outside; it does the same work as a pull gesture.
     */
    public void onRefresh() {
        refreshAll();
    }

    @Override
    protected void initViews() {
        // The presenter must be attached and initialised here before any loadData call from
        // onVisible or a pull.
        heatRankPresenter = new RankHeatPresenter<>();
        heatRankPresenter.attachView(context, this);
        heatRankPresenter.initData();
        layoutSwipe.setEnabled(true);
        layoutSwipe.setSwipeListener(swipeListener);
    }

    /**
     * A pull runs the same refreshAll as onRefresh; whether a pull may start at all is left to
     * SwipeDefaultListenerImpl.canPullDown.
     */
    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public void onRefreshBegin(SwipeFrameLayout layout) {
            refreshAll();
        }

        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout layout, View content, View header) {
            return SwipeDefaultListenerImpl.canPullDown(layout, content, header);
        }
    };

    /**
     * Ends the refresh animation only if one is running; does nothing before the swipe layout is
     * bound.
     */
    @Override
    public void onReload() {
        if (layoutSwipe != null) {
            if (layoutSwipe.isRefreshing()) {
                layoutSwipe.refreshComplete();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_situation;
    }

    @Override
    protected void onShowData() {
        super.onShowData();
        if (null != dataListener) {
            dataListener.showData();
        }
    }

    /**
     * Turns a reload finished in the hot list into the end of this fragment's refresh animation.
     */
    private RefreshListener heatRefreshListener = () -> onReload();

    /**
     * Five industry panels in containers 1 to 5 with starting types 3, 2, 4, 5 and 1;
     * refreshRankList may later replace each type with the one the rank list puts at that
     * position.
     */
    private void initHeatFragments() {
        addFragment(getChildFragmentManager(), R.id.layout_container1, HeatFragmentFactory.newIndustryTop3Fragment(3, null));
        addFragment(getChildFragmentManager(), R.id.layout_container2, HeatFragmentFactory.newIndustryTop3Fragment(2, null));
        addFragment(getChildFragmentManager(), R.id.layout_container3, HeatFragmentFactory.newIndustryTop3Fragment(4, null));
        addFragment(getChildFragmentManager(), R.id.layout_container4, HeatFragmentFactory.newIndustryTop3Fragment(5, null));
        addFragment(getChildFragmentManager(), R.id.layout_container5, HeatFragmentFactory.newIndustryTop3Fragment(1, null));
    }

    /**
     * Each target is null-checked, so a refresh that fires before initViews or initData have run
     * skips whatever is not built yet.
     */
    private void refreshAll() {
        if (heatRankPresenter != null) {
            heatRankPresenter.loadData();
        }
        if (likeFragment != null) {
            likeFragment.refresh();
        }
        if (marketEventFragment != null) {
            marketEventFragment.reload();
        }
    }

    /**
     * Walks the presenter's rank list in order and maps entry i to child position i + 2. Example:
     * three entries of types 5, 1 and 3 send type 5 to position 2, type 1 to position 3 and type 3
     * to position 4.
     */
    @Override
    public void refreshRankList() {
        List<HeatRankListBean.RankListBean> rankListBeans = heatRankPresenter.getRankList();
        for (int i = 0; i < rankListBeans.size(); i++) {
            HeatRankListBean.RankListBean rankListBean = rankListBeans.get(i);
            int type = rankListBean.getRankType();
            Logger.log(getClass().getSimpleName(), type);
            // the first two child fragments are the like and hot lists
            updateIndustryFragment(type, i + 2);
        }
    }

    /**
     * A panel that already shows the given type is reloaded; otherwise it is switched with
     * setType. A position past the end of fragments, or one holding another fragment class, is
     * skipped silently, so a rank list longer than the number of panels causes no error.
     */
    private void updateIndustryFragment(int type, int position) {
        if (fragments.size() <= position) {
            return;
        }
        if (!(fragments.get(position) instanceof IndustryBigDataTop3Fragment)) {
            return;
        }
        IndustryBigDataTop3Fragment fragment = (IndustryBigDataTop3Fragment) fragments.get(position);
        if (fragment.getType() == type) {
            fragment.reload();
        } else {
            fragment.setType(type);
        }
    }
}
