/*
 * View contract for categories. It covers error, content, loading, progress-rate and message
 * callbacks, including a highlighted message with a given length.
 */
package com.melbedor.situation.user.like;

import dc.android.base.mvp.MvpView;
/**
 * 描述: 喜欢分类展现视图
 */
public interface LikeCategoryView extends MvpView {

    void showError(String message);

    void showContent();

    void hideLoading2();

    void showProgress(int rate);

    void showMessage(int textMessageId, String message, int type);

    void showHighlight(CharSequence message, int textMessageId, int messageLength, int type);
}
