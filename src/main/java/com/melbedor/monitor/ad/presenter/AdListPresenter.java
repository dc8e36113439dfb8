/*
 * Pages through the advertiser's video list and cancels single videos, reporting to an AdListUi.
 * init must run first because it sets the page size of 8, the repository and the list.
 * loadNextPage requests the current page and advances the counter. listCallback appends each
 * non-empty page to the list that the view reads through getAdVideoList. loadAdVideos sends the
 * cancel request for one id and reports through actionCallback.
 */
package com.melbedor.monitor.ad.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.ad.view2.AdListUi;
import com.melbedor.monitor.ad.view2.AdListView;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.AdApi;
import com.melbedor.monitor.domain.AdListBean;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class AdListPresenter<V extends AdListUi> extends BasePresenter<V> implements AdListView<V> {
    /**
     * This is the next page to request. It starts at 1 and advances on every request, whether the
     * request succeeds or fails; setPage can move it back.
     */
    private int page = 1;
    private int pageSize;

    private AdApi adRepository;

    private List<AdListBean.AdVideoListBean> adVideoList;

    @Override
    public void init() {
        this.pageSize = 8;
        adRepository = new AdApi();
        adVideoList = new ArrayList<>();
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void loadAdVideos(String id) {
        // Sends the cancel request for the given id and leaves the local list unchanged.
        adRepository.cancelAdVideo(id, actionCallback);
    }

    @Override
    public List<AdListBean.AdVideoListBean> getAdVideoList() {
        // A null list is replaced by a new one and stored, so the view gets the same list object
        // that the callbacks fill.
        return adVideoList = adVideoList == null ? new ArrayList<>() : adVideoList;
    }

    @Override
    public void loadNextPage() {
        // The post-increment means a first call asks for page 1 and leaves page at 2. The footer
        // updates at once, with -1 as this page's count while the reply is pending.
        adRepository.getAdVideoList("-1", page++, listCallback);
        getView().setFooterText(null, adVideoList.size(), -1, pageSize);
    }

    private SearchCallback<AdListBean> listCallback = new SearchCallback<AdListBean>() {
        @Override
        public void onFailure(int i, String s, ExtDataBean extData) {
            Logger.log(i, s);
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading();
            // The error view shows only while nothing has loaded. Once items are on screen, the
            // failure message goes to the footer instead.
            getView().showErrorView(adVideoList.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty(s), 0);
            getView().setFooterTextDefault(adVideoList.isEmpty() ? "" : StringUtils.nullToEmpty(s));
        }

        @Override
        public void onSuccess(AdListBean adListBean, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading();
            // A result that ListUtils judges empty only hides the loading indicator, and the error
            // view and footer keep their last state.
            if (ListUtils.isEmpty(adListBean)) {
                return;
            }

            List<AdListBean.AdVideoListBean> list = adListBean.getAdVideoList();
            if (list != null && !list.isEmpty()) {
                adVideoList.addAll(adListBean.getAdVideoList());
                getView().notifyListChanged();
            }

            // Passes type 2 for the no-results case, where failures pass 0. The view is visible
            // only if no page so far has produced items.
            getView().showErrorView(adVideoList.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R.string.has_not_upload_ad), 2);
            // The footer gets the running total and this page's size, or 0 when the page list is
            // absent, so the view can compare, say, 5 against a pageSize of 8.
            getView().setFooterText(null, adVideoList.size(), list != null ? list.size() : 0, pageSize);
        }
    };

    private SearchCallback<BaseDataBean> actionCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int i, String s, ExtDataBean extData) {
            getView().showDeleteError(s);
        }

        @Override
        public void onSuccess(BaseDataBean entityResult, ExtDataBean extData) {
            getView().onDeleteSuccess();
        }
    };
}
