/*
 * Fetches pages of reputation keywords through ReputationApi and holds them, together with the
 * latest evaluation list, for the view. init must be called first, because it creates the service
 * and the lists that loadData and the getters use. loadData sends the current type, target, dates,
 * sort and page, then advances the page. loadCallback passes each reply to handleResult, which
 * replaces the evaluation list and appends keywords through the ListPresenter helpers. A failure
 * goes to the shared error handling and to the view.
 */
package com.melbedor.situation.reputation.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.ReputationApi;
import com.melbedor.situation.domain.ReputationBean;
import com.melbedor.situation.reputation.view2.ReputationListBaseView;
import com.melbedor.situation.reputation.view2.ReputationListView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class ReputationListPresenter<V extends ReputationListBaseView> extends ListPresenter<V>
        implements ReputationListView<V> {
    private ReputationApi service;
    private List<ReputationBean.KeywordListBean> keywordList;
    private List<ReputationBean.EvaluateListBean> evaluateList;
    /**
     * Starts at 1. loadData sends the current value and then increments it, so repeated calls
     * fetch pages 1, 2, 3. Calling setPageNo(1) starts over from the first page.
     */
    private int pageNo = 1;
    private String sortType;
    private String startDate;
    private String endDate;
    private String targetId;
    private int type;

    @Override
    public void loadData() {
        service.listReputation(type, targetId, startDate, endDate, sortType, pageNo++, loadCallback);
        // Runs straight after the request call, so the footer shows the number of keywords held at
        // that moment.
        getView().setFooterText(null, keywordList.size(), -1, totalCount);
    }

    private SearchCallback<ReputationBean> loadCallback = new SearchCallback<ReputationBean>() {
        @Override
        public void onFailure(int code, String msg, ExtDataBean extDataBean) {
            // The shared error handling is given keywordList, and the view then also receives the
            // message unchanged.
            showErrorWithType(code, msg, extDataBean, keywordList, 0);
            getView().showError(msg);
        }

        @Override
        public void onSuccess(ReputationBean data, ExtDataBean extDataBean) {
            handleResult(data);
        }
    };

    @Override
    public void init(int type, String targetId, String startDate, String endDate, String sortType) {
        service = new ReputationApi();
        evaluateList = new ArrayList<>();
        keywordList = new ArrayList<>();
        this.type = type;
        this.targetId = targetId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sortType = sortType;
    }

    @Override
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    @Override
    public void setDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public ReputationBean.KeywordListBean getKeywordAt(int position) {
        // A position at or past the end returns null instead of throwing, e.g. position 5 with 5
        // keywords gives null.
        return position < keywordList.size() ? keywordList.get(position) : null;
    }

    @Override
    public List<ReputationBean.EvaluateListBean> getEvaluateList() {
        // handleResult may have replaced the list with one taken from a reply, so the getter
        // rebuilds an empty one when it finds null.
        if (evaluateList == null) evaluateList = new ArrayList<>();
        return evaluateList;
    }

    @Override
    public List<ReputationBean.KeywordListBean> getKeywordList() {
        if (keywordList == null) keywordList = new ArrayList<>();
        return keywordList;
    }

    private void handleResult(ReputationBean result) {
        String emptyText = context.getString(R.string.empty_list);
        if (result != null) {
            // Each reply replaces the evaluation list rather than appending to it. A null result
            // leaves the previous list in place.
            evaluateList = result.getEvaluateList();
        }
        // When the helper returns false, the reply is done. Otherwise the new keywords are
        // appended to the ones already held.
        if (!handleEmptyResultWithFilter(keywordList, result, emptyText, 2)) {
            return;
        }
        appendItemsWithFilter(keywordList, result.getKeywordList(), emptyText, 2);
    }
}
