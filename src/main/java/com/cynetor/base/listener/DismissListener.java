/*
 * Has a single method, so a lambda can serve as the listener.
 */
package com.cynetor.base.listener;

/**
 * 弹窗关闭回调
 */
public interface DismissListener {
    void onDismiss();
}
