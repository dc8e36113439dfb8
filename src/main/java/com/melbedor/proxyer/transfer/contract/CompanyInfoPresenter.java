/*
 * Declares the calls a company-info screen makes on its presenter: submit a recharge, reload, load
 * bank details by id, and read the loaded company info.
 */
package com.melbedor.proxyer.transfer.contract;

import com.melbedor.proxyer.domain.ProxyCompanyInfoBean;

import java.math.BigDecimal;

import dc.android.base.mvp.MvpPresenter;
public interface CompanyInfoPresenter<V extends CompanyInfoView> extends MvpPresenter<V> {

    void submitRecharge(int rechargeType, BigDecimal rechargeMoney, String rechargeUnique);

    void refresh();

    void loadBankInfo(String bankId);

    ProxyCompanyInfoBean getCompanyInfo();

}
