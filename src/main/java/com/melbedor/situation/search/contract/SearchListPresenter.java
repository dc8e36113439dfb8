/*
 * Presenter contract for a search list that shows a single category. init picks the category and
 * search fetches the next page for a keyword. The presenter holds one item list per category and
 * returns it from the matching getter. setPage chooses the page the next search asks for, and
 * clear empties the held items.
 */
package com.melbedor.situation.search.contract;

import com.melbedor.situation.domain.SearchActorListBean;
import com.melbedor.situation.domain.SearchBrandListBean;
import com.melbedor.situation.domain.SearchMovieListBean;
import com.melbedor.situation.domain.SearchMusicListBean;
import com.melbedor.situation.domain.SearchTvListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
public interface SearchListPresenter<V extends SearchListView> extends MvpPresenter<V> {

    void init(int listType);

    void search(String keyword);

    List<SearchMovieListBean.SearchMovieBean> getMovieList();

    void setPage(int page);

    List<SearchTvListBean.SearchTvBean> getTvList();

    List<SearchBrandListBean.SearchBrandBean> getBrandList();

    List<SearchMusicListBean.SearchMusicBean> getSongList();

    List<SearchMusicListBean.SearchMusicBean> getAlbumList();

    List<SearchActorListBean.SearchActorBean> getActorList();

    void clear();
}
