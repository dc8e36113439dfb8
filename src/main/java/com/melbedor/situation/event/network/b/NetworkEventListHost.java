/*
 * Callbacks that a host hands to the event-list fragment to hide the add button or show the bottom
 * hint.
 */
package com.melbedor.situation.event.network.b;

/**
 * 微舆情-舆情列表回调
 */

public interface NetworkEventListHost {

    void hideAddButton();

    void showBottomHint(boolean hasTel, boolean needTel, String telHint, String wechatHint);
}
