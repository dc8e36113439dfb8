/*
 * View callbacks for pay polling: a status bean, or an error message.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.PollPayInfoBean;

import dc.android.base.mvp.MvpView;
public interface PollPayView extends MvpView{

    void showPollResult(PollPayInfoBean statusBean);

    /**
     * 轮询失败状态
     */
    void showPollError(String errorMessage);
}
