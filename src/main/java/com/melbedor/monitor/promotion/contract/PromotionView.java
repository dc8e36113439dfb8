/*
 * View contract that receives either a loaded promotion list or an error message to show.
 */
package com.melbedor.monitor.promotion.contract;

import com.melbedor.monitor.domain.PromotionListBean;

import dc.android.base.mvp.MvpView;
public interface PromotionView extends MvpView {
    void showPromotionList(PromotionListBean promotionList);
    void showError3(String message);
}
