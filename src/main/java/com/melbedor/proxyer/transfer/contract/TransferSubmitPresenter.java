/*
 * Presenter contract for submitting a transfer: a plain submit, a full submit with product type,
 * customer id, dates and an amount as text, and setting and checking the balance.
 */
package com.melbedor.proxyer.transfer.contract;

import java.math.BigDecimal;

import dc.android.base.mvp.MvpPresenter;
/**
 * 划转账户Presenter
 */
public interface TransferSubmitPresenter<V extends TransferSubmitView> extends MvpPresenter<V> {

    void submit();

    void submitTransfer(int productType, String oaid, long customerId, String startDate, String amount, String remindDate);

    void setBalance(BigDecimal balance);

    void checkBalance();
}
