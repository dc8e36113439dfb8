/*
 * Presenter contract for customer registration, bound to a CustomerAvatarView; besides register it
 * offers reset and getMessage.
 */
package com.melbedor.proxyer.customer.contract;

import dc.android.base.mvp.MvpPresenter;
/**
 * Signs a customer company up; getMessage is the server's reply to the last successful register.
 */
public interface CustomerRegisterContract<V extends CustomerAvatarView> extends MvpPresenter<V> {
    /**
     * All sixteen fields travel as strings, including the province and city ids and
     * companyLicenceFiledID.
     */
    void register(String accountTel, String accountEmail, String accountName, String companyName, String companyShortName,
                  String provinceId, String cityId, String companyLicenceFiledID, String detailAddress, String firstBusinessCode,
                  String secondBusinessCode, String contactName, String contactTel, String companyEmail, String companyQualif,
                  String companyQualifCode);
    void reset();
    String getMessage();
}
