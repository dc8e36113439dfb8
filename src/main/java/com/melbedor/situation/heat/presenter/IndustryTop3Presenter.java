/*
 * Fetches one page of industry top-three rankings and exposes them, with a more-target string, to
 * a host that only refreshes or shows errors. initData creates the HeatRankApi and sets the page.
 * loadData sends that page without advancing it, so the same page is requested until setPage
 * changes it. Each success replaces the whole list instead of appending to it, and both callbacks
 * return early once the view is detached.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean;
import com.melbedor.situation.heat.contract.IndustryTop3View;
import com.melbedor.situation.heat.contract.IndustryTop3ViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.mvp.BasePresenter;

/**
 * 行业大数据 Top3
 */
public class IndustryTop3Presenter<V extends IndustryTop3ViewHost> extends BasePresenter<V> implements IndustryTop3View<V> {
    private List<IndustryBigDataTop3Bean.ListBean> items;
    private int page;
    private HeatRankApi dataManager;
    private String moreTarget;

    private SearchCallback listener = new SearchCallback<IndustryBigDataTop3Bean>() {
        @Override
        public void onFailure(int errCode, String errMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) return;
            getView().showErrorMessage(StringUtils.nullToEmpty(errMessage));
        }

        @Override
        public void onSuccess(IndustryBigDataTop3Bean rankListBean, ExtDataBean extDataBean) {
            if (!isViewAttached()) return;
            onDataLoaded(rankListBean);
        }
    };

    /**
     * When the bean fails the emptiness test, items becomes null and moreTarget keeps its earlier
     * value; getItems later turns the null into a fresh empty list. The view is refreshed in both
     * cases.
     */
    private void onDataLoaded(IndustryBigDataTop3Bean top3Bean) {
        List<IndustryBigDataTop3Bean.ListBean> subItems = null;
        if (!StringUtils.isEmpty(top3Bean)) {
            moreTarget = top3Bean.getMoreTarget();
            subItems = top3Bean.getList();
        }
        this.items = subItems;
        getView().refreshList();

    }

    @Override
    public List<IndustryBigDataTop3Bean.ListBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void initData(int page) {
        dataManager = new HeatRankApi();
        items = new ArrayList<>();
        this.page = page;
    }

    @Override
    public IndustryBigDataTop3Bean.ListBean getItem(int position) {
        // Positions at or past the end return null.
        return position < getItems().size() ? getItems().get(position) : null;
    }

    @Override
    public String getMoreTarget() {
        return moreTarget;
    }

    @Override
    public void loadData() {
        // The page is not advanced here, unlike the paged heat presenters.
        dataManager.getTopRanking(page, listener);
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }
}
