/*
 * Presenter contract for the all-categories search: init prepares the presenter, then search runs
 * one keyword.
 */
package com.melbedor.situation.search.contract;

import dc.android.base.mvp.MvpPresenter;
public interface SearchAllPresenter<V extends SearchAllView> extends MvpPresenter<V> {

    void init();

    void search(String keyword);
}
