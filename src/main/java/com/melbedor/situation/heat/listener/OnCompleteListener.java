/*
 * Declares one callback, onComplate, that receives a platform string.
 */
package com.melbedor.situation.heat.listener;

/**
 * 异步资源加载完毕
 *
 */

public interface OnCompleteListener {
    void onComplate(String platform);
}
