/*
 * Declares model setup and promotion loading. PromotionPresenterImpl needs initModel called before
 * loadPromotions.
 */
package com.melbedor.monitor.promotion.contract;

import dc.android.base.mvp.MvpPresenter;
public interface PromotionPresenter <V extends PromotionView> extends MvpPresenter<V> {
    void initModel();
    void loadPromotions();
}
