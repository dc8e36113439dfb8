/*
 * View contract for the index screen: showing loading state or an error message.
 */
package com.melbedor.situation.user.like;

import dc.android.base.mvp.MvpView;
/**
 * 描述: 喜欢首页
 */
public interface LikeIndexView extends MvpView {

    void showLoading();

    void showError(String errorMessage);

}
