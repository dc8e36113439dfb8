/*
 * Loads the like category list through LikeApi and feeds it to a LikeCategoryView that shows one
 * tab per category. selectCategory must run first, since it creates the list and the api object
 * that loadCategories uses. loadCategories starts the request. On success, new categories are
 * appended, the view builds its content, and the empty message and tab bar visibility are updated.
 * On failure, a full-page error is shown only while no categories are held. loadCategoryPage maps
 * a category id to its list index so the view can select it.
 */
package com.melbedor.situation.user.presenter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.PageUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.LikeApi;
import com.melbedor.situation.domain.LikeCategoryListBean;
import com.melbedor.situation.domain.LikeCategoryListBean.CategoryBean;
import com.melbedor.situation.user.like.LikeCategoryView;

import dc.log.Logger;
import dc.android.base.mvp.BasePresenter;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class LikeCategoryPresenter<V extends LikeCategoryView> extends BasePresenter<V>
        implements com.melbedor.situation.user.like.LikeCategoryPresenter<V> {

    private int page = 1;
    private List<CategoryBean> categories;
    private LikeApi model;
    private int hintVisibility;
    private int type;
    private SearchCallback<LikeCategoryListBean> loadCallback = new SearchCallback<LikeCategoryListBean>() {

        @Override
        public void onFailure(int code, String message, ExtDataBean dataBean) {
            Logger.log(code, message);

            // Skips all view updates when the view has detached before the response arrives.
            if (!isViewAttached()) {
                return;
            }

            getView().hideLoading2();
            // With no categories held, the message goes to the failure page (type 0) and showError
            // gets an empty string; once categories exist, only showError carries the text.
            getView().showMessage(categories.isEmpty() ? VISIBLE : GONE, StringUtils.nullToEmpty(message), 0);
            getView().showError(categories.isEmpty() ? "" : StringUtils.nullToEmpty(message));
        }

        @Override
        public void onSuccess(LikeCategoryListBean data, ExtDataBean dataBean) {
            onCategoriesLoaded(data);
        }
    };

    private void onCategoriesLoaded(LikeCategoryListBean data) {
        if (!isViewAttached()) {
            return;
        }

        getView().hideLoading2();

        // An empty response only hides the loading state and leaves the current list and messages
        // as they are.
        if (ListUtils.isEmpty(data)) {
            return;
        }

        List<CategoryBean> categoryList = data.getCategoryList();

        if (categoryList != null && !categoryList.isEmpty()) {
            List<CategoryBean> categories = PageUtils.nextPage(this.categories, 10, categoryList);

            // Appends rather than replaces, so categories from earlier responses stay in place.
            this.categories.addAll(categories);
            getView().showContent();
        }

        getView().showMessage(categories.isEmpty() ? VISIBLE : GONE, context.getString(R.string.empty_list), 2);
        // Passes the held count and the size of this response. After selectCategory,
        // hintVisibility is GONE, so an empty result keeps the tab bar hidden in the activity.
        getView().showHighlight(null, categories.size(), categoryList != null ? categoryList.size() : 0, hintVisibility);
    }

    @Override
    public List<CategoryBean> getCategoryList() {
        // Creates the list on first use so callers never receive null.
        return categories == null ? (categories = new ArrayList<>()) : categories;
    }

    @Override
    public void selectCategory(int type) {
        hintVisibility = GONE;
        // A fresh list and api object per selection; loadCategories dereferences model, so it
        // needs this call first.
        categories = new ArrayList<>();
        model = new LikeApi();
        this.type = type;
    }

    @Override
    public void loadCategories() {
        model.loadLikeCategories(loadCallback);
        // Uses -1 as the response size while the request is still pending.
        getView().showHighlight(null, categories.size(), -1, hintVisibility);
    }

    @Override
    public void loadCategoryPage(int categoryId) {
        int position = 0;

        // Linear search by key. For ids [5, 9, 12], id 9 gives position 1; an id that is absent,
        // such as 7, leaves position at 0, so the first tab is chosen.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getKey() == categoryId) {
                position = i;
                break;
            }
        }

        if (!isViewAttached()) {
            return;
        }

        getView().showProgress(position);
    }
}
