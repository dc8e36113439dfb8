/*
 * Loads a network event's detail and submits event data through NetworkEventApi, and reports back
 * through NetworkEventEditorView. Each request uses one of two shared callbacks. Both return early
 * when no view is attached, so a response that arrives after detach is dropped. Only the detail
 * callback keeps state: the eventDetail field that getDetail reads.
 */
package com.melbedor.situation.event.network.c;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.NetworkEventApi;
import com.melbedor.situation.domain.NetworkEventDetailBean;
import com.melbedor.situation.event.network.a.NetworkEventEditorPresenter;
import com.melbedor.situation.event.network.a.NetworkEventEditorView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
/**
 * 微舆情-舆情编辑提交Presenter实现
 */

public class NetworkEventEditorPresenterImpl<V extends NetworkEventEditorView> extends BasePresenter<V> implements NetworkEventEditorPresenter<V> {

    private NetworkEventApi eventService;
    /**
     * Holds the last detail that loaded while a view was attached; it stays null until then.
     */
    private NetworkEventDetailBean eventDetail;

    /**
     * Must run before loadDetail or submitEvent, because both use the API object created here.
     */
    @Override
    public void init() {
        eventService = new NetworkEventApi();
    }

    /**
     * Shared by every submitEvent call: a failure passes the server message to showError, and a
     * success calls onSubmitSuccess.
     */
    private SearchCallback<BaseDataBean> submitCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(message));
        }

        @Override
        public void onSuccess(BaseDataBean baseDataBean, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().onSubmitSuccess();
        }
    };

    private SearchCallback<NetworkEventDetailBean> detailCallback = new SearchCallback<NetworkEventDetailBean>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(message));
        }

        @Override
        public void onSuccess(NetworkEventDetailBean eventDetailBean, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // Stored before the view is notified, so onDetailLoaded can read it back through
            // getDetail.
            eventDetail = eventDetailBean;
            getView().onDetailLoaded();
        }
    };

    @Override
    public void loadDetail(String eventId) {
        eventService.getNetworkEventDetail(eventId, detailCallback);
    }

    @Override
    public void submitEvent(String id, String title, String content, long start, long end, String area, String industryCode) {
        eventService.submitNetworkEvent(id, title, content, start, end, area, industryCode, submitCallback);
    }

    @Override
    public NetworkEventDetailBean getDetail() {
        // Never returns null. Before any load it returns a new empty bean that is not stored, so
        // each such call gives a fresh instance and changes to it are not kept.
        return eventDetail == null ? new NetworkEventDetailBean() : eventDetail;
    }
}
