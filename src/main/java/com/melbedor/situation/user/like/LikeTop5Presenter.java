/*
 * Presenter contract that loads and refreshes a list of LikeTop5Bean items and exposes it.
 */
package com.melbedor.situation.user.like;

import com.melbedor.situation.domain.LikeTop5ListBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.List;

/**
 * 描述: TOP5 Presenter
 */
public interface LikeTop5Presenter<V extends LikeTop5View> extends MvpPresenter<V> {

    void loadTop5();

    List<LikeTop5ListBean.LikeTop5Bean> getTop5List();

    void refreshTop5();
}
