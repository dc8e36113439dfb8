/*
 * Loads pages of notification messages through PushApi.getNotifications into the messages list
 * that the fragment displays. init creates that list and the API. Each requestData sends the
 * current pageIndex and then advances it, and setPageIndex(1) restarts paging for a refresh.
 * Results go to the ListPresenter helpers, which treat the result as empty or append its items,
 * and failures go to showErrorWithType along with the current list.
 */
package com.melbedor.monitor.message.presenter;

import android.content.Intent;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.PushApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.MessageListBean;
import com.melbedor.monitor.domain.MessageListBean.MessageBean;
import com.melbedor.monitor.message.contract.MessageListContract;
import com.melbedor.monitor.message.contract.MessageListView;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.primary.list.ListPresenter;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class MessageListPresenter<V extends MessageListView> extends ListPresenter<V> implements MessageListContract<V> {
    private PushApi dataRequest;

    private List<MessageBean> messages;

    /**
     * Next page to request, starting at 1 and post-incremented by each requestData call.
     */
    private int pageIndex = 1;

    /**
     * 数据回调
     */
    private SearchCallback<MessageListBean> callback = new SearchCallback<MessageListBean>() {
        @Override
        public void onSuccess(MessageListBean data, ExtDataBean extBean) {
            onListLoaded(data);
        }

        @Override
        public void onFailure(int statusCode, String msg, ExtDataBean extBean) {
            // The current list is passed along so the error handling can take into account what is
            // already shown.
            showErrorWithType(statusCode, msg, extBean, messages, 0);
        }
    };

    /**
     * 列表回调处理
     */
    private void onListLoaded(MessageListBean userListBean) {
        String emptyInfo = context.getString(R.string.message_empty);
        // Items are appended only when handleEmptyResultWithFilter returns true; otherwise
        // processing stops here.
        if (!handleEmptyResultWithFilter(messages, userListBean, emptyInfo, 1)) {
            return;
        }
        appendItemsWithFilter(messages, userListBean.getNotifyList(), emptyInfo, 1);
    }

    @Override
    public List<MessageBean> getMessages() {
        return messages;
    }

    @Override
    public void init(int value) {
        totalCount = 8;
        messages = new ArrayList<>();
        dataRequest = new PushApi();
    }

    @Override
    public void handleResult(int resultCode, Intent data) {
    }

    @Override
    public void requestData() {
        // The post-increment sends the current page and then advances it. The first call asks for
        // page 1 and the next for page 2, even if page 1 failed.
        dataRequest.getNotifications(pageIndex++, callback);
        // The footer is updated right after the request is sent, before any response arrives,
        // using the current list size and totalCount.
        getView().setFooterText(null, messages.size(), -1, totalCount);
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void openMessage(int position) {
        // position indexes messages directly, so it must be within the list. Routing happens only
        // when the applink data is not empty according to ListUtils.isEmpty.
        String applinkData = messages.get(position).getApplinkData();
        if (!ListUtils.isEmpty(applinkData)) {
            WebBridge.routeUrl(applinkData);
        }
    }
}
