/*
 * Loads promotions through PromotionApi and passes the result to the attached view. initModel must
 * run first, because loadPromotions calls a method on the model field, which is null until then
 * and would throw a NullPointerException. The shared callback drops results when no view is
 * attached, and on success it also ignores a null result.
 */
package com.melbedor.monitor.promotion.presenter;

import com.melbedor.monitor.api.PromotionApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.PromotionListBean;
import com.melbedor.monitor.promotion.contract.PromotionPresenter;
import com.melbedor.monitor.promotion.contract.PromotionView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class PromotionPresenterImpl <V extends PromotionView> extends BasePresenter<V> implements PromotionPresenter<V>{
    private PromotionApi model;
    /**
     * One callback instance is reused for every loadPromotions call.
     */
    SearchCallback listener = new SearchCallback<PromotionListBean>() {
        @Override
        public void onFailure(int errorCode, String message, ExtDataBean pageInfo) {
            // Checked first, so no view method is called after the view has detached.
            if (!isViewAttached()) {
                return;
            }
            getView().showError3(message);
        }

        @Override
        public void onSuccess(PromotionListBean result, ExtDataBean pageInfo) {
            if (!isViewAttached())
                return;
            // A null result leads to neither a list nor an error being shown on the view.
            if(result == null)
                return;
            getView().showPromotionList(result);
        }
    };
    @Override
    public void initModel() {
        this.model = new PromotionApi();
    }

    @Override
    public void loadPromotions() {
        model.getPromotions(listener);
    }
}
