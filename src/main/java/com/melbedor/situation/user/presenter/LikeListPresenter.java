/*
 * Pages through like records of one type via LikeApi, leaving error display, empty results and
 * list appends to the ListPresenter base. removeLike resets state and must come before loadLikes:
 * it sets an empty list, a new api object and the type id. loadLikes requests the current page,
 * advances the counter and puts -1 in the footer as the pending count. loadLikePage sets which
 * page the next loadLikes asks for. getLike returns null past the end of the list.
 */
package com.melbedor.situation.user.presenter;

import static android.view.View.GONE;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.LikeApi;
import com.melbedor.situation.domain.LikeListBean;
import com.melbedor.situation.domain.LikeListBean.LikeBean;
import com.melbedor.situation.user.like.LikePresenter;
import com.melbedor.situation.user.like.LikeView;

import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class LikeListPresenter<V extends LikeView> extends ListPresenter<V> implements LikePresenter<V> {

    private int likeType;
    private int page = 1;
    private LikeApi model;
    private List<LikeBean> likes;

    private SearchCallback<LikeListBean> loadCallback = new SearchCallback<LikeListBean>() {

        @Override
        public void onFailure(int code, String message, ExtDataBean dataBean) {
            // The base class renders the failure against the current list with type 0.
            showErrorWithType(code, message, dataBean, likes, 0);
        }

        @Override
        public void onSuccess(LikeListBean data, ExtDataBean dataBean) {
            onListLoaded(data);
        }
    };

    private void onListLoaded(LikeListBean data) {
        // Stops here when the base class reports the result as handled as empty.
        if (!handleEmptyResultWithFilter(likes, data, context.getString(R.string.empty_list_like), 2)) {
            return;
        }

        // Adds the page's items to likes; the same empty text and type 2 are passed in case the
        // list stays empty.
        appendItemsWithFilter(likes, data.getList(), context.getString(R.string.empty_list_like), 2);
    }

    @Override
    public List<LikeBean> getLikeList() {
        return likes == null ? (likes = new ArrayList<>()) : likes;
    }

    @Override
    public void removeLike(int typeId) {
        // totalCount comes from ListPresenter. Here it holds GONE as the total passed to
        // setFooterText.
        totalCount = GONE;
        likes = new ArrayList<>();
        model = new LikeApi();
        likeType = typeId;
    }

    @Override
    public void loadLikes() {
        // Post-increment: the first call requests page 1 and the next requests page 2, unless
        // loadLikePage changes the counter in between.
        model.loadLikeList(likeType, page++, loadCallback);
        getView().setFooterText(null, likes.size(), -1, totalCount);
    }

    @Override
    public void loadLikePage(int page) {
        this.page = page;
    }

    @Override
    public void toggleLike(int position) {
        if (!isViewAttached()) {
            return;
        }

        LikeBean like = likes.get(position);

        if (like == null) {
            return;
        }
    }

    @Override
    public LikeBean getLike(int position) {
        // Positions at or beyond the size yield null instead of an exception.
        return position < likes.size() ? likes.get(position) : null;
    }
}
