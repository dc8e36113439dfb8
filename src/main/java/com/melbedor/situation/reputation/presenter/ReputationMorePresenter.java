/*
 * Fetches pages of comments for one keyword through ReputationApi, along with the keyword's stat
 * info and a related keyword list. init must be called first, because it creates the service and
 * the collections that loadData and the getters read. loadData sends code, dates, keyword, sort,
 * type and page, then advances the page. On success, handleResult replaces the stat info and
 * keyword list and appends comments to commentList. On failure, the shared error handling runs and
 * the view is given a non-null message if it is still attached.
 */
package com.melbedor.situation.reputation.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.ReputationApi;
import com.melbedor.situation.domain.ReputationMoreBean;
import com.melbedor.situation.reputation.view2.ReputationMoreBaseView;
import com.melbedor.situation.reputation.view2.ReputationMoreView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class ReputationMorePresenter<V extends ReputationMoreBaseView> extends ListPresenter<V>
        implements ReputationMoreView<V> {
    private String code;
    private String startDate;
    private String endDate;
    private String keyword;
    private String sortType;
    private int type;
    private ReputationApi service;
    private List<ReputationMoreBean.KeywordListBean> keywordList;
    private ReputationMoreBean.StatInfoBean statInfo;
    private List<ReputationMoreBean.CommentListBean> commentList;
    /**
     * Starts at 1 and goes up by one with each loadData call, so setPageNo(1) makes the next load
     * fetch the first page again.
     */
    private int pageNo = 1;

    @Override
    public void loadData() {
        service.listReputationKeywordDetail(code, startDate, endDate, keyword, sortType, type, pageNo++, loadCallback);
        // The footer counts comments, not keywords, and uses the count from before this request's
        // reply arrives.
        getView().setFooterText(null, commentList.size(), -1, totalCount);
    }

    @Override
    public void init(String code, String startDate, String endDate, String keyword, String sortType, int type) {
        service = new ReputationApi();
        this.code = code;
        this.startDate = startDate;
        this.endDate = endDate;
        this.keyword = keyword;
        this.sortType = sortType;
        this.type = type;
        keywordList = new ArrayList<>();
        statInfo = new ReputationMoreBean.StatInfoBean();
        commentList = new ArrayList<>();
    }

    @Override
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void setDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public ReputationMoreBean.CommentListBean getCommentAt(int position) {
        // A position at or past the end of commentList gives null.
        return position < commentList.size() ? commentList.get(position) : null;
    }

    @Override
    public ReputationMoreBean.StatInfoBean getStatInfo() {
        // Rebuilt when null, because handleResult copies the stat info from the reply as it is.
        if (statInfo == null) statInfo = new ReputationMoreBean.StatInfoBean();
        return statInfo;
    }

    @Override
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    @Override
    public List<ReputationMoreBean.KeywordListBean> getKeywordList() {
        if (keywordList == null) keywordList = new ArrayList<>();
        return keywordList;
    }

    @Override
    public List<ReputationMoreBean.CommentListBean> getCommentList() {
        if (commentList == null) commentList = new ArrayList<>();
        return commentList;
    }

    private SearchCallback<ReputationMoreBean> loadCallback = new SearchCallback<ReputationMoreBean>() {
        @Override
        public void onFailure(int code, String msg, ExtDataBean extDataBean) {
            showErrorWithType(code, msg, extDataBean, commentList, 0);
            // The view is touched only while attached, and nullToEmpty means showError never
            // receives null.
            if (isViewAttached()) {
                getView().showError(StringUtils.nullToEmpty(msg));
            }
        }

        @Override
        public void onSuccess(ReputationMoreBean data, ExtDataBean extDataBean) {
            handleResult(data);
        }
    };

    private void handleResult(ReputationMoreBean result) {
        String emptyText = context.getString(R.string.empty_list);
        // showEmpty is called on every successful reply before the content is examined, so the
        // helpers below must bring back the list state when comments exist.
        if (isViewAttached()) getView().showEmpty();
        if (result != null) {
            // Stat info and keywords are replaced from each reply, while comments build up across
            // pages.
            statInfo = result.getStatInfo();
            keywordList = result.getKeywordList();
        }
        // When the helper returns false, the reply stops here and nothing is appended.
        if (!handleEmptyResultWithFilter(commentList, result, emptyText, 2)) {
            return;
        }
        appendItemsWithFilter(commentList, result.getCommentList(), emptyText, 2);
    }
}
