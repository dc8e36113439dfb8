/*
 * A presenter for a paged list that keeps the loaded items, the current page and the total count,
 * and drives the view's loading state, error view and footer text. handleEmptyResult hides loading
 * and reports whether a response has data. For an empty response it still updates the error view
 * and footer through showItems.
 */
package com.melbedor.primary.list;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.PageUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;

import dc.log.Logger;
import dc.android.base.mvp.BasePresenter;
import dc.android.common.bean.ListItem;

import java.util.List;

/**
 * 弃用
 * Description : 支持分页列表UI逻辑 支持loading footer错误提示
 */
@Deprecated
public class BaseListPresenter<V extends PrimaryTipView, T extends ListItem> extends BasePresenter<V> {

    /**
     * Paging starts at 1.
     */
    protected int currentPage = 1;

    /**
     * A subclass must assign this before showError or showItems runs, since both read it.
     */
    protected List<T> items;

    protected int totalCount;


    protected void showError(int code, String msg, ExtDataBean mExtData) {
        Logger.log(code, msg);
        if (!isViewAttached()) return;
        getView().hideLoading();
        // The error view shows only when nothing is loaded. When rows are already shown, the
        // message goes to the footer instead, and an empty list gets an empty footer.
        getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty(msg), 0);
        getView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
    }


    /**
     * There is no attach check here, so callers must check isViewAttached first, as
     * handleEmptyResult does.
     */
    protected void showItems(List result, String msg, int loadType) {
        if (result != null && !result.isEmpty()) {
            // PageUtils.nextPage, given a page size of 10, decides which part of result is added
            // to items.
            items.addAll(PageUtils.nextPage(items, 10, result));
            getView().notifyDataChanged();
        }
        getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, msg, loadType);
        // A null result counts as size 0, as when handleEmptyResult calls this with null.
        getView().setFooterText(null, items.size(), result != null ? result.size() : 0, totalCount);
    }

    /**
     * @param result 请求结果，不是data，是总的结果
     * @param msg    提示语
     * @return 有data返回true，反之false，如果为false，可以直接return不用继续了
     */
    protected boolean handleEmptyResult(ListItem result, String msg, int loadType) {
        if (!isViewAttached()) return false;
        getView().hideLoading();
        // An empty result still refreshes the error view and footer before returning false.
        if (ListUtils.isEmpty(result)) {
            showItems(null, msg, loadType);
            return false;
        }
        return true;
    }


}
