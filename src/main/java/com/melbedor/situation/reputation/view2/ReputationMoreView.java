/*
 * Presenter contract for one keyword's detail. Call init first with code, dates, keyword, sort and
 * type. The page, date range, keyword or sort can then be changed before each loadData call. The
 * getters return the comments, related keywords and stat info gathered so far.
 */
package com.melbedor.situation.reputation.view2;

import com.melbedor.situation.domain.ReputationMoreBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface ReputationMoreView<V extends ReputationMoreBaseView> extends MvpPresenter<V> {
    void loadData();

    void init(String code, String startDate, String endDate, String keyword, String sortType, int type);

    void setPageNo(int pageNo);

    void setDateRange(String startDate, String endDate);

    void setKeyword(String keyword);

    List<ReputationMoreBean.KeywordListBean> getKeywordList();

    ReputationMoreBean.CommentListBean getCommentAt(int index);

    ReputationMoreBean.StatInfoBean getStatInfo();

    void setSortType(String sortType);

    List<ReputationMoreBean.CommentListBean> getCommentList();
}
