/*
 * Presenter contract that loads and refreshes a list of LikeTop3Bean items and exposes it.
 */
package com.melbedor.situation.user.like;

import com.melbedor.situation.domain.LikeTop3ListBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.List;

/**
 * 描述: TOP3 Presenter
 */
public interface LikeTop3Presenter<V extends LikeTop3View> extends MvpPresenter<V> {

    void loadTop3();

    List<LikeTop3ListBean.LikeTop3Bean> getTop3List();

    void refreshTop3();
}
