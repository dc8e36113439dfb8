/*
 * Loads staff categories through StaffCompanyApi, adds each response to an accumulated categories
 * list, and updates the view's empty state and list info. init must run first, since it creates
 * the model and the list used by loadData and the callback. A successful response goes to
 * onDataLoaded. A failure is logged and, if the view is still attached, shown either as the empty
 * state or as a message, depending on whether any categories exist.
 */
package com.melbedor.situation.crew.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.PageUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.StaffCompanyApi;
import com.melbedor.situation.crew.contract.StaffPresenter;
import com.melbedor.situation.crew.contract.StaffView;
import com.melbedor.situation.domain.StaffListBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class StaffPresenterImpl<V extends StaffView> extends BasePresenter<V> implements
    StaffPresenter<V> {

    private StaffCompanyApi model;
    private List<StaffListBean.StaffCategoryBean> categories;
    private int page = 1;
    /**
     * Fixed at GONE by init and only ever forwarded to showListInfo.
     */
    private int listVisibility;
    private int type;
    private String id;

    /**
     * The callback is a field so that every loadData call reuses the same handler.
     */
    private SearchCallback<StaffListBean> callback = new SearchCallback<StaffListBean>() {

        @Override
        public void onSuccess(StaffListBean data, ExtDataBean extDataBean) {
            onDataLoaded(data);
        }

        @Override
        public void onFailure(int failure, String failureMsg, ExtDataBean extDataBean) {
            Logger.log(failure, failureMsg);
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading2();

            // Error type 0 here, against type 2 for an empty result in onDataLoaded.
            getView().showEmpty(categories.isEmpty() ? View.VISIBLE : View.GONE,
                    StringUtils.nullToEmpty(failureMsg), 0);
            // The message is blank when the empty state already shows the error text.
            getView().showMessage(categories.isEmpty() ? "" : StringUtils.nullToEmpty(failureMsg));
        }
    };

    @Override
    public void init(int type, String id) {
        listVisibility = View.GONE;
        categories = new ArrayList<>();
        model = new StaffCompanyApi();
        this.type = type;
        this.id = id;
    }

    @Override
    public void loadData() {
        model.listStaff(type, id, callback);

        // The -1 addCount marks the call made when the request starts, as opposed to the result
        // report in onDataLoaded.
        getView().showListInfo(null, categories.size(), -1, listVisibility);
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public List<StaffListBean.StaffCategoryBean> getCategories() {
        // Lazily creates the list so the return value is never null, even before init.
        return categories == null ? (categories = new ArrayList<>()) : categories;
    }

    private void onDataLoaded(StaffListBean data) {
        if (!isViewAttached()) {
            return;
        }

        getView().hideLoading2();

        // An empty response ends here after loading is hidden, with no change to the empty state
        // or counts.
        if (ListUtils.isEmpty(data)) {
            return;
        }

        List<StaffListBean.StaffCategoryBean> dataList = data.getList();

        if (dataList != null && !dataList.isEmpty()) {
            // Only the items PageUtils.nextPage returns are appended.
            categories.addAll(PageUtils.nextPage(categories, 10, dataList));

            getView().showContent();
        }

        // Visible only while the accumulated list is empty, with the empty-list string and type 2.
        getView().showEmpty(
                categories.isEmpty() ? View.VISIBLE : View.GONE,
                context.getString(R.string.empty_list), 2);

        // Reports the total collected and the size of this response; when the response list is
        // null, the added count is 0.
        getView().showListInfo(
                null, categories.size(), dataList == null ? 0 : dataList.size(), listVisibility);
    }
}
