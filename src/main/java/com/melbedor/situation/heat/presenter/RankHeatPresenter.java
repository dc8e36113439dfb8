/*
 * Loads the ordering of index modules in one request and hands it to a host that either refreshes
 * or shows an error. initData creates the HeatRankApi and an empty list, and it must run before
 * loadData. A success replaces the list with the response's rank list, and getRankList turns a
 * null list into a fresh empty one. Both callbacks return early once the view is detached.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.HeatRankListBean;
import com.melbedor.situation.heat.contract.RankHeatView;
import com.melbedor.situation.heat.contract.RankHeatViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.mvp.BasePresenter;

/**
 * 榜单排列
 */
public class RankHeatPresenter<V extends RankHeatViewHost> extends BasePresenter<V> implements RankHeatView<V> {
    private HeatRankApi dataManager;
    private List<HeatRankListBean.RankListBean> rankList;

    private SearchCallback<HeatRankListBean> listener = new SearchCallback<HeatRankListBean>() {
        @Override
        public void onFailure(int errCode, String errMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) return;
            getView().showErrorMessage(StringUtils.nullToEmpty(errMessage));
        }

        @Override
        public void onSuccess(HeatRankListBean heatRankListBean, ExtDataBean extDataBean) {
            if (!isViewAttached()) return;
            // A null response is ignored entirely: the old list stays and the view gets no
            // refresh.
            if (heatRankListBean == null) return;
            // Replaces rather than appends, so each load shows only the latest ordering.
            rankList = heatRankListBean.getRankList();
            getView().refreshRankList();
        }
    };

    @Override
    public void initData() {
        dataManager = new HeatRankApi();
        rankList = new ArrayList<>();
    }

    @Override
    public List<HeatRankListBean.RankListBean> getRankList() {
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        return rankList;
    }

    @Override
    public void loadData() {
        dataManager.listIndexModuleSort(listener);
    }
}
