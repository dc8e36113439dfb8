/*
 * Pages through the cinema list for one target id and feeds it to a CinemaListView. init creates
 * the empty list and the OrderApi, so it must run before loadMore. Each loadMore requests the page
 * in pageIndex through loadCallback, and a successful response is appended to the list the view
 * reads through getCinemaList. Responses that arrive after the view has detached are dropped.
 */
package com.melbedor.monitor.order.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.OrderApi;
import com.melbedor.monitor.domain.CoverCinemaBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.order.contract.CinemaListPresenter;
import com.melbedor.monitor.order.contract.CinemaListView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.mvp.BasePresenter;

public class CinemaListPresenterImpl<V extends CinemaListView> extends BasePresenter<V> implements CinemaListPresenter<V> {

    /**
     * Holds every loaded page; init replaces it with a new empty list, so calling init again drops
     * the earlier pages.
     */
    private List<CoverCinemaBean.CinemaBean> cinemaList;

    private int pageIndex = 1;
    private int pageSize;

    private SearchCallback<CoverCinemaBean> loadCallback = new SearchCallback<CoverCinemaBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            // Step back so the failed page is requested again on the next load.
            pageIndex--;
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading();
            // The empty view appears only while nothing is loaded; otherwise the message goes to
            // the footer. For example, if the first page fails the empty view is VISIBLE with msg
            // and the footer is blank, while a failure after 8 rows hides the empty view and shows
            // msg in the footer.
            getView().showEmptyView(cinemaList.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty(msg));
            getView().setFooterTextDefault(cinemaList.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(CoverCinemaBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A null result is ignored, so the view gets no update at all, not even hideLoading.
            if (result == null) {                //result为null
                return;
            }
            handleCinemaResult(result);
        }
    };

    private void handleCinemaResult(CoverCinemaBean data) {
        getView().hideLoading();
        List<CoverCinemaBean.CinemaBean> cinemaBeans = data.getCinemaList();
        // An empty or null page adds nothing and skips notifyDataChanged, but the empty view and
        // the footer below are still updated.
        if (!ListUtils.isEmpty(cinemaBeans)) {
            cinemaList.addAll(cinemaBeans);
            getView().notifyDataChanged();
        }
        // The fixed empty text appears only when the whole list is empty, not merely this page.
        getView().showEmptyView(cinemaList.isEmpty() ? View.VISIBLE : View.GONE, "暂无关联广告片");
        // Passes the list size, this page's count and 10 as the page size; for example, 8 rows
        // already held plus 3 returned gives setFooterText(null, 11, 3, 10), and a null page
        // counts as 0.
        getView().setFooterText(null, cinemaList.size(), cinemaBeans == null ? 0 : cinemaBeans.size(), 10);
    }

    private OrderApi cinemaModel;
    private String targetId;

    @Override
    public List<CoverCinemaBean.CinemaBean> getCinemaList() {
        // Creates the list on demand so that callers get a non-null list even before init.
        if (cinemaList == null) {
            cinemaList = new ArrayList<>();
        }
        return cinemaList;
    }

    @Override
    public void setPage(int page) {
        pageIndex = page;
    }

    @Override
    public void init(String id) {
        // pageSize is only read by the footer update in loadMore while a request is pending.
        pageSize = 8;
        this.targetId = id;
        cinemaList = new ArrayList<>();
        cinemaModel = new OrderApi();
    }

    @Override
    public void loadMore() {
        // Post-increment: this request uses the current page and the next call asks for the
        // following page, unless this one fails.
        cinemaModel.getCoverCinemas(targetId, pageIndex++, loadCallback);
        // The loaded count is -1 here, and handleCinemaResult reports the real count later;
        // getView() is called without an attachment check, so the view must be attached.
        getView().setFooterText(null, cinemaList.size(), -1, pageSize);
    }
}
