/*
 * Presenter for the top-five like list. loadTop5 prepares an empty list and a LikeApi, and
 * refreshTop5 requests data. The shared callback either replaces the list's contents and calls
 * showEmpty on the view, or passes the error message to showError. Results that arrive while no
 * view is attached are ignored.
 */
package com.melbedor.situation.user.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.LikeApi;
import com.melbedor.situation.domain.LikeTop5ListBean;
import com.melbedor.situation.domain.LikeTop5ListBean.LikeTop5Bean;
import com.melbedor.situation.user.like.LikeTop5View;

import dc.android.base.mvp.BasePresenter;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the top-five likes. loadTop5 creates the list and API object, so it must run before
 * refreshTop5 sends the request.
 */
public class LikeTop5PresenterImpl<V extends LikeTop5View> extends BasePresenter<V>
        implements com.melbedor.situation.user.like.LikeTop5Presenter<V> {

    private LikeApi model;
    private List<LikeTop5Bean> likes;
    /**
     * Created along with the presenter, so every refresh reuses it and the last response to arrive
     * wins.
     */
    private SearchCallback<LikeTop5ListBean> loadCallback = new SearchCallback<LikeTop5ListBean>() {

        @Override
        public void onFailure(int code, String message, ExtDataBean dataBean) {
            if (!isViewAttached()) {
                return;
            }

            getView().showError(StringUtils.nullToEmpty(message));
        }

        @Override
        public void onSuccess(LikeTop5ListBean data, ExtDataBean dataBean) {
            if (!isViewAttached()) {
                return;
            }

            // An empty response returns before the clear below, so the previous entries stay.
            if (ListUtils.isEmpty(data)) {
                return;
            }
            LikeTop5PresenterImpl.this.onTop5Loaded(data);
        }
    };

    private void onTop5Loaded(LikeTop5ListBean data) {
        List<LikeTop5Bean> likeList = data.getLikeList();
        // Each accepted response replaces the list rather than appending. A null inner list leaves
        // it empty.
        likes.clear();

        if (!ListUtils.isEmpty(likeList)) {
            likes.addAll(likeList);
        }

        getView().showEmpty();
    }

    @Override
    public List<LikeTop5Bean> getTop5List() {
        // Hands out the live list rather than a copy. A list created here before loadTop5 runs is
        // replaced, not reused, when loadTop5 runs later.
        return likes == null ? (likes = new ArrayList<>()) : likes;
    }

    @Override
    public void loadTop5() {
        // Calling this again discards the old list, so a view that still holds an earlier
        // getTop5List result stops seeing updates.
        likes = new ArrayList<>();
        model = new LikeApi();
    }

    @Override
    public void refreshTop5() {
        // model is set only in loadTop5, so calling this first throws a NullPointerException.
        model.loadCustomLikeTop3(loadCallback);
    }
}
