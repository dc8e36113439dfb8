package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.PrimaryTipView;

/**
 * 热度，tab列表
 */

public interface TabHeatViewHost extends PrimaryTipView {

    /**
     * Receives the failure message after the presenter passes it through StringUtils.nullToEmpty.
     */
    void showFailureText(String failureBean);

}
