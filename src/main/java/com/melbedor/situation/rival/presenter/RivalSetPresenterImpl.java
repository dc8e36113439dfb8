/*
 * Loads the recommended and selected rivals for one target through RivalApi and keeps them for the
 * view. init must run before requestData, because init creates the RivalApi that requestData
 * calls. One shared listener stores both lists from a successful response and tells the attached
 * view, or passes a failure message on. Both callbacks do nothing once the view is detached. The
 * list getters never return null: they create empty lists when needed.
 */
package com.melbedor.situation.rival.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.RivalApi;
import com.melbedor.situation.domain.RivalSetBean;
import com.melbedor.situation.rival.contract.RivalSetPresenter;
import com.melbedor.situation.rival.contract.RivalSetView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置竞品Presenter
 */
public class RivalSetPresenterImpl<V extends RivalSetView> extends BasePresenter<V> implements RivalSetPresenter<V> {

    private String targetId;

    private int mediaType;

    private RivalApi repository;

    private List<RivalSetBean.RecommendRivalListBean> recommendList;

    @Override
    public List<RivalSetBean.RecommendRivalListBean> getRecommendList() {
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        return recommendList;
    }

    @Override
    public List<RivalSetBean.SelectedRivalListBean> getSelectedList() {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        return selectedList;
    }

    private List<RivalSetBean.SelectedRivalListBean> selectedList;

    /**
     * One callback instance serves every request, and each success replaces both lists wholesale
     * rather than merging them.
     */
    private SearchCallback<RivalSetBean> listener = new SearchCallback<RivalSetBean>() {
        @Override
        public void onSuccess(RivalSetBean result, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            // When ListUtils.isEmpty reports the result empty, the earlier lists stay in place and
            // the view hears neither success nor failure.
            if (ListUtils.isEmpty(result)) {
                return;
            }
            // If the response gives null for a list, the getters later hand out a new empty list
            // instead.
            recommendList = result.getRecommendRivalList();
            selectedList = result.getSelectedRivalList();
            getView().onDataLoaded();
        }

        @Override
        public void onFailure(int rid, String msg, ExtDataBean response) {
            if (!isViewAttached()) {
                return;
            }
            getView().onLoadFailed(StringUtils.nullToEmpty(msg));
        }
    };

    @Override
    public void init(String targetId, int mediaType) {
        repository = new RivalApi();
        this.targetId = targetId;
        this.mediaType = mediaType;
        // Resetting both lists clears data from an earlier target, so a repeated init starts
        // empty.
        recommendList = new ArrayList<>();
        selectedList = new ArrayList<>();
    }

    @Override
    public void requestData() {
        // Results arrive through listener. If init has not run, repository is still null here.
        repository.listRecommendedRivals(mediaType, targetId, listener);
    }
}
