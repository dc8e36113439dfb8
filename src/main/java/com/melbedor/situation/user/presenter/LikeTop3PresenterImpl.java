/*
 * Presenter that fetches the top-three like list through LikeApi and keeps it in a list the view
 * reads through getTop3List. refreshTop3 sends the request with one shared callback. On success
 * the result replaces the list's contents and showEmpty is called on the view; on failure the
 * message goes to showError. Both paths ignore results that arrive while no view is attached.
 */
package com.melbedor.situation.user.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.LikeApi;
import com.melbedor.situation.domain.LikeTop3ListBean;
import com.melbedor.situation.domain.LikeTop3ListBean.LikeTop3Bean;
import com.melbedor.situation.user.like.LikeTop3View;

import dc.android.base.mvp.BasePresenter;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the top-three likes. loadTop3 creates the list and API object, so it must run before
 * refreshTop3 sends the request.
 */
public class LikeTop3PresenterImpl<V extends LikeTop3View> extends BasePresenter<V> implements
        com.melbedor.situation.user.like.LikeTop3Presenter<V> {
    private LikeApi model;
    private List<LikeTop3Bean> likes;
    /**
     * One callback instance serves every refresh, so when responses overlap, the last one to
     * arrive decides the list.
     */
    private SearchCallback loadCallback = new SearchCallback<LikeTop3ListBean>() {

        @Override
        public void onFailure(int code, String message, ExtDataBean dataBean) {
            if (!isViewAttached()) {
                return;
            }

            getView().showError(StringUtils.nullToEmpty(message));
        }

        @Override
        public void onSuccess(LikeTop3ListBean data, ExtDataBean dataBean) {
            if (!isViewAttached()) {
                return;
            }

            // An empty response returns before the clear below, so the previous entries stay.
            if (ListUtils.isEmpty(data)) {
                return;
            }
            LikeTop3PresenterImpl.this.onTop3Loaded(data);
        }
    };

    private void onTop3Loaded(LikeTop3ListBean data) {
        List<LikeTop3Bean> likeList = data.getLikeList();
        // Each accepted response replaces the list rather than appending. A null inner list leaves
        // it empty.
        likes.clear();

        if (!ListUtils.isEmpty(likeList)) {
            likes.addAll(likeList);
        }

        getView().showEmpty();
    }

    @Override
    public List<LikeTop3Bean> getTop3List() {
        // Returns the live list, not a copy. If loadTop3 has not run yet, a list is created here,
        // and loadTop3 later swaps it for a new one instead of reusing it.
        return likes == null ? (likes = new ArrayList<>()) : likes;
    }

    @Override
    public void loadTop3() {
        likes = new ArrayList<>();
        model = new LikeApi();
    }

    @Override
    public void refreshTop3() {
        // model is set only in loadTop3, so calling this first throws a NullPointerException.
        model.loadLikeTop3(loadCallback);
    }
}
