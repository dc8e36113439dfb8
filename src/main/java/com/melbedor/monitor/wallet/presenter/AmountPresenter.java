/*
 * Loads the list of recharge amounts through PayApi and hands it to an AmountListView. loadAmounts
 * must run first, because it creates both the list and the PayApi that refreshAmounts calls. Each
 * response lands in amountCallback, which refills the shared list only while a view is attached.
 * The view reads the rows back through getAmounts.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.domain.AmountDataBean;
import com.melbedor.monitor.domain.AmountListBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.wallet.contract.AmountListPresenter;
import com.melbedor.monitor.wallet.contract.AmountListView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.android.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AmountPresenter<V extends AmountListView> extends BasePresenter<V> implements AmountListPresenter<V> {

    private List<AmountListBean> amountList;
    private PayApi repository;

    @Override
    public void loadAmounts() {
        amountList = new ArrayList<>();
        repository = new PayApi();
    }

    @Override
    public void refreshAmounts() {
        repository.getRechargeAmountList(amountCallback);
    }

    /**
     * Responses that arrive after the view detaches, or that have a null body, are dropped, so the
     * list keeps its previous contents.
     */
    private SearchCallback<AmountDataBean> amountCallback = new SearchCallback<AmountDataBean>() {
        @Override
        public void onSuccess(AmountDataBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            onAmountsLoaded(data);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showAmountsError(errorMessage);
        }
    };

    /**
     * The list is cleared before copying, so a response with an empty or missing list leaves zero
     * rows rather than stale ones; showAmountsEmpty is then called in every case.
     */
    private void onAmountsLoaded(AmountDataBean data) {
        amountList.clear();
        List<AmountListBean> items = data.getAmountList();
        if (!ListUtils.isEmpty(items)) {
            amountList.addAll(items);
        }
        getView().showAmountsEmpty();
    }

    @Override
    public List<AmountListBean> getAmounts() {
        // Creates an empty list when called before loadAmounts, so callers get a list rather than
        // null.
        if (amountList == null) {
            amountList = new ArrayList<>();
        }
        return amountList;
    }

}
