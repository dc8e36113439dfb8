/*
 * A base presenter for list screens where the caller owns the item list and passes it into each
 * method. On each response, handleEmptyResult hides loading and reports whether there is data.
 * appendItems adds a page to the list, redraws, then sets the error view and footer from the
 * list's size. The type argument picks the error path: -1 uses the view's showError, and any other
 * value goes to the FooterView's showErrorView along with that type.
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
 * 最基本的列表UI逻辑
 * 支持错误提示，footer数量变化
 *
 * @param <V> 界面需要有notifyDataChanged()
 */
public class ListPresenter<V extends PrimaryListView> extends BasePresenter<V> {


    /**
     * Passed into the footer text together with the loaded and received counts.
     */
    protected int totalCount;

    /**
     * Returns null when the view is detached or is not a FooterView, so every use must check for
     * null.
     */
    protected FooterView getTipView() {
        if (!isViewAttached()) return null;
        if (getView() instanceof FooterView) {
            return ((FooterView) getView());
        }
        return null;
    }

    /**
     * Because PrimaryTipView extends FooterView, a non-null result here means getTipView is
     * non-null as well.
     */
    protected PrimaryTipView getEmptyView() {
        if (!isViewAttached()) return null;
        if (getView() instanceof PrimaryTipView) {
            return ((PrimaryTipView) getView());
        }
        return null;
    }

    protected void showError(int code, String msg, ExtDataBean mExtData, List items) {
        showErrorWithType(code, msg, mExtData, items, -1);
    }

    // type 为 -1 时使用列表页默认的错误提示
    protected void showErrorWithType(int code, String msg, ExtDataBean mExtData, List items, int type) {
        Logger.log(code, msg, items);
        if (!isViewAttached()) return;
        getView().hideLoading();
        if (-1 == type) {
            // The visibility value goes in as showError's first argument; it is VISIBLE only when
            // the list is empty.
            getView().showError(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty(msg));
        } else if (getTipView() != null) {
            getTipView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty(msg), type);
        }
        if (getEmptyView() != null) {
            // With no rows the footer text is empty; otherwise the footer shows the error message.
            getEmptyView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }
    }

    protected void appendItems(List items, List data, String msg) {
        appendItemsWithFilter(items, data, msg, -1);
    }

    protected void appendItemsWithFilter(List items, List data, String msg, int type) {
        // getView is called here without an attach check, so callers must make sure the view is
        // attached, as handleEmptyResultWithFilter does.
        if (data != null && !data.isEmpty()) {
            // The caller's list is changed in place. PageUtils.nextPage, given a page size of 10,
            // decides which part of data is added.
            items.addAll(PageUtils.nextPage(items, 10, data));
            getView().notifyDataChanged();
        }
        // This also runs for null or empty data. For example, an empty list with null data makes
        // the error view VISIBLE and sets the footer with sizes 0 and 0.
        if (-1 == type) {
            getView().showError(items.isEmpty() ? View.VISIBLE : View.GONE, msg);
        } else if (getTipView() != null) {
            getTipView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, msg, type);
        }
        if (getEmptyView() != null) {
            getEmptyView().setFooterText(null, items.size(), data != null ? data.size() : 0, totalCount);
        }
    }

    protected boolean handleEmptyResult(List items, ListItem result, String msg) {
        return handleEmptyResultWithFilter(items, result, msg, -1);
    }

    protected boolean handleEmptyResultWithFilter(List items, ListItem result, String msg, int type) {
        if (!isViewAttached()) return false;
        getView().hideLoading();
        // Returns true only when the view is attached and the result is not empty. On an empty
        // result, the error view and footer are still updated with no new items.
        if (ListUtils.isEmpty(result)) {
            appendItemsWithFilter(items, null, msg, type);
            return false;
        }
        return true;
    }

}
