/*
 * Works as a presenter for a LikeIndexView. Both callbacks return early once the view is detached.
 * A null success body is ignored and leaves the previous count unchanged. A failure's message
 * reaches showError, with null turned into an empty string.
 */
package com.melbedor.situation.user.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.LikeApi;
import com.melbedor.situation.domain.UserPermissionBean;
import com.melbedor.situation.user.like.LikeIndexPresenter;
import com.melbedor.situation.user.like.LikeIndexView;

import dc.android.base.mvp.BasePresenter;
import com.cynetor.net.http.callback.SearchCallback;

/**
 * Fetches the auth list for one type and keeps the usable count from its rival-compare info.
 * setType must run before loadData.
 */
public class UserPermissionPresenter<V extends LikeIndexView> extends BasePresenter<V>
        implements LikeIndexPresenter<V> {

    private LikeApi model;
    private int canUseCount;
    private int type;
    private SearchCallback<UserPermissionBean> loadCallback = new SearchCallback<UserPermissionBean>() {

        @Override
        public void onFailure(int code, String message, ExtDataBean dataBean) {
            if (!isViewAttached()) {
                return;
            }

            getView().showError(StringUtils.nullToEmpty(message));
        }

        @Override
        public void onSuccess(UserPermissionBean data, ExtDataBean dataBean) {
            if (!isViewAttached()) {
                return;
            }

            // A null body keeps whatever count an earlier response stored.
            if (data == null) {
                return;
            }

            onPermissionLoaded(data);
        }
    };

    private void onPermissionLoaded(UserPermissionBean data) {
        // getCanUseCount returns this count, so it reads 0 until the first successful response.
        canUseCount = data.getRivalCompareInfo().getCanUseCount();
        getView().showLoading();
    }

    @Override
    public int getCanUseCount() {
        return canUseCount;
    }

    @Override
    public void setType(int type) {
        this.type = type;
        // Each setType builds a new api object; loadData before any setType has no model to call.
        model = new LikeApi();
    }

    @Override
    public void loadData() {
        // Requests with the type from the latest setType call.
        model.loadAuthList(type, loadCallback);
    }
}
