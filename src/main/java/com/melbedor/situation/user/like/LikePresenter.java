/*
 * Presenter contract for a list of LikeBean items. It covers paged or full loading, reading one
 * item or the whole list, and toggling or removing an item by index.
 */
package com.melbedor.situation.user.like;

import com.melbedor.situation.domain.LikeListBean;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;
import java.util.List;

/**
 * 描述: 喜欢列表展现Presenter
 */
public interface LikePresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * 获取分页
     */
    void loadLikePage(int index);

    void loadLikes();

    /**
     * 获取Item
     */
    LikeListBean.LikeBean getLike(int index);

    /**
     * 喜欢列表
     */
    List<LikeListBean.LikeBean> getLikeList();

    /**
     * Like getLike and removeLike, this takes an index into the list returned by getLikeList.
     */
    void toggleLike(int index);

    /**
     * 删除喜欢
     */
    void removeLike(int index);
}
