/*
 * Presenter contract for a category view. It covers loading one page by index or all categories,
 * returning the category list and switching to a category page by index.
 */
package com.melbedor.situation.user.like;

import com.melbedor.situation.domain.LikeCategoryListBean;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;
import java.util.List;

/**
 * 描述: 喜欢分类展现Presenter
 */
public interface LikeCategoryPresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * 获取分页
     */
    void loadCategoryPage(int index);

    /**
     * The full-load call, alongside the paged loadCategoryPage.
     */
    void loadCategories();

    /**
     * 类别列表
     */
    List<LikeCategoryListBean.CategoryBean> getCategoryList();

    /**
     * 切换到对应的分类页
     */
    void selectCategory(int index);
}
