/*
 * View contract that shows a customer summary bean, an empty state, or an avatar drawable with a
 * name.
 */
package com.melbedor.proxyer.customer.contract;

import android.graphics.drawable.Drawable;

import com.melbedor.proxyer.domain.ProxyAgentCustomerSummaryInfoBean;

import dc.android.base.mvp.MvpView;
public interface CustomerSummaryView extends MvpView {
    void showSummary(ProxyAgentCustomerSummaryInfoBean bean);
    void showEmpty();
    void showAvatar(Drawable drawable, String name);
}
