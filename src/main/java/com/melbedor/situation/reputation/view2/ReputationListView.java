/*
 * Presenter contract for the reputation keyword list. Call init with type, target, dates and sort
 * first. Then the sort, date range or page can be changed before each loadData call. The getters
 * read the keywords and evaluations loaded so far.
 */
package com.melbedor.situation.reputation.view2;

import com.melbedor.situation.domain.ReputationBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface ReputationListView<V extends ReputationListBaseView> extends MvpPresenter<V> {
    void loadData();

    List<ReputationBean.KeywordListBean> getKeywordList();

    void init(int type, String targetId, String startDate, String endDate, String sortType);

    void setSortType(String sortType);

    void setDateRange(String startDate, String endDate);

    void setPageNo(int pageNo);

    ReputationBean.KeywordListBean getKeywordAt(int index);

    List<ReputationBean.EvaluateListBean> getEvaluateList();
}
