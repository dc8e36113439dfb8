/*
 * Drives a paged search list for one of six result categories. init fixes the category code and
 * creates empty item lists. Each search call requests the next page and, for codes 1 to 6,
 * refreshes the view's footer from the current item count. The shared callback passes a reply to
 * the base class's empty-check and append helpers together with that category's list, and passes a
 * failure to the error helper. The getters return the same list objects the callback hands to
 * those helpers; clear empties them in place and setPage rewinds paging.
 */
package com.melbedor.situation.search.impl;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.SearchApi;
import com.melbedor.situation.domain.SearchActorListBean;
import com.melbedor.situation.domain.SearchAllResultBean;
import com.melbedor.situation.domain.SearchBrandListBean;
import com.melbedor.situation.domain.SearchMovieListBean;
import com.melbedor.situation.domain.SearchMusicListBean;
import com.melbedor.situation.domain.SearchTvListBean;
import com.melbedor.situation.search.contract.SearchListPresenter;
import com.melbedor.situation.search.contract.SearchListView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchListPresenterImpl<V extends SearchListView> extends ListPresenter<V>
        implements SearchListPresenter<V> {
    private SearchApi searchApi;
    // 电影
    private List<SearchMovieListBean.SearchMovieBean> movieList;
    // 电视剧
    private List<SearchTvListBean.SearchTvBean> tvList;
    // 品牌
    private List<SearchBrandListBean.SearchBrandBean> brandList;

    // 单曲
    private List<SearchMusicListBean.SearchMusicBean> songList;

    // 专辑
    private List<SearchMusicListBean.SearchMusicBean> albumList;
    // 明星
    private List<SearchActorListBean.SearchActorBean> actorList;
    /**
     * Page size passed to the footer; init sets it to 8.
     */
    private int pageSize;
    // list type: 1 brand, 2 actor, 3 movie, 4 tv, 5 song, 6 album
    private int listType;
    /**
     * Next page to request; it starts at 1 and search advances it after each request.
     */
    private int page = 1;
    private String keyword;

    @Override
    public void init(int listType) {
        // init replaces all six lists with new ones, so a list fetched from a getter before init
        // is no longer the one this presenter fills.
        movieList = new ArrayList<>();
        tvList = new ArrayList<>();
        brandList = new ArrayList<>();
        songList = new ArrayList<>();
        albumList = new ArrayList<>();
        actorList = new ArrayList<>();
        this.listType = listType;
        this.keyword = keyword;
        pageSize = 8;
        searchApi = new SearchApi();
    }

    @Override
    public void search(String keyword) {
        // page++ sends the current value and then advances it: from 1, the first call asks for
        // page 1 and the next for page 2, until setPage rewinds it. The footer below is set right
        // after the request is sent, using the item count held at that moment, for example 16
        // after two full pages of 8.
        searchApi.search(keyword, page++, listType, callback);
        // Each code from 1 to 6 selects the list whose size goes to the footer; any other code
        // updates no footer.
        if (3 == listType) {
            getView().setFooterText(null, movieList.size(), -1, pageSize);
        }else if(4 == listType){
            getView().setFooterText(null, tvList.size(), -1, pageSize);
        }else if(1 == listType){
            getView().setFooterText(null, brandList.size(), -1, pageSize);
        }else if(5 == listType){
            getView().setFooterText(null, songList.size(), -1, pageSize);
        }else if(6 == listType){
            getView().setFooterText(null, albumList.size(), -1, pageSize);
        }else if(2 == listType){
            getView().setFooterText(null, actorList.size(), -1, pageSize);
        }
    }

    /**
     * Created together with the presenter, so it already exists when search first passes it to the
     * API.
     */
    private SearchCallback callback = new SearchCallback<SearchAllResultBean>() {
        @Override
        public void onSuccess(SearchAllResultBean searchAllResultBean, ExtDataBean extDataBean) {
            showResult(searchAllResultBean);
        }

        @Override
        public void onFailure(int resultCode, String errorMsg, ExtDataBean extDataBean) {
            // A failure that arrives after the view detaches is ignored.
            if (!isViewAttached()) return;
            // The failure goes to the base class's error helper along with the current category's
            // list and a fixed 0; an unknown code reports nothing.
            if (3 == listType) {
                showErrorWithType(resultCode, errorMsg, extDataBean, movieList, 0);
            } else if (4 == listType) {
                showErrorWithType(resultCode, errorMsg, extDataBean, tvList, 0);
            } else if (1 == listType) {
                showErrorWithType(resultCode, errorMsg, extDataBean, brandList, 0);
            } else if (5 == listType) {
                showErrorWithType(resultCode, errorMsg, extDataBean, songList, 0);
            } else if (6 == listType) {
                showErrorWithType(resultCode, errorMsg, extDataBean, albumList, 0);
            } else if (2 == listType) {
                showErrorWithType(resultCode, errorMsg, extDataBean, actorList, 0);
            }

        }
    };

    @Override
    public List<SearchMovieListBean.SearchMovieBean> getMovieList() {
        // Creates the list on first use, so callers get a non-null list even before init; the
        // other five getters follow the same pattern.
        if (movieList == null) {
            movieList = new ArrayList<>();
        }
        return movieList;
    }

    @Override
    public void setPage(int page) {
        // Sets the page the next search requests, for example 1 to restart a fresh search.
        this.page = page;
    }

    @Override
    public List<SearchTvListBean.SearchTvBean> getTvList() {
        if (tvList == null) {
            tvList = new ArrayList<>();
        }
        return tvList;
    }

    @Override
    public List<SearchBrandListBean.SearchBrandBean> getBrandList() {
        if (brandList == null) {
            brandList = new ArrayList<>();
        }
        return brandList;
    }

    @Override
    public List<SearchMusicListBean.SearchMusicBean> getSongList() {
        if (songList == null) {
            songList = new ArrayList<>();
        }
        return songList;
    }

    @Override
    public List<SearchMusicListBean.SearchMusicBean> getAlbumList() {
        if (albumList == null) {
            albumList = new ArrayList<>();
        }
        return albumList;
    }

    @Override
    public List<SearchActorListBean.SearchActorBean> getActorList() {
        if (actorList == null) {
            actorList = new ArrayList<>();
        }
        return actorList;
    }

    private void showResult(SearchAllResultBean searchAllResultBean) {
        // The empty-list text is read once per reply and handed to both helpers.
        String emptyText = context.getResources().getString(R.string.empty_list);
        // Songs (5) and albums (6) both use SearchMusicListBean but read different parts of the
        // reply, getSongResult and getAlbumResult.
        if (3 == listType) {
            SearchMovieListBean searchMovieListBean = searchAllResultBean.getMovieResult();
            // When handleEmptyResultWithFilter returns false, appendItemsWithFilter is skipped for
            // this reply; every branch passes the same trailing 2 to both helpers.
            if (!handleEmptyResultWithFilter(movieList, searchMovieListBean, emptyText, 2)) return;
            appendItemsWithFilter(movieList, searchMovieListBean.getMovieList(), emptyText, 2);
        } else if (4 == listType) {
            SearchTvListBean searchTvListBean = searchAllResultBean.getDramaSeriesResult();
            if (!handleEmptyResultWithFilter(tvList, searchTvListBean, emptyText, 2)) {
                return;
            }
            appendItemsWithFilter(tvList, searchTvListBean.getDramaSeriesList(), emptyText, 2);
        } else if (1 == listType) {
            SearchBrandListBean searchBrandListBean = searchAllResultBean.getBrandResult();
            if (!handleEmptyResultWithFilter(brandList, searchBrandListBean, emptyText, 2)) return;

            appendItemsWithFilter(brandList, searchBrandListBean.getBrandList(), emptyText, 2);
        } else if (5 == listType) {
            SearchMusicListBean searchMusicListBean = searchAllResultBean.getSongResult();
            if (!handleEmptyResultWithFilter(songList, searchMusicListBean, emptyText, 2)) return;

            appendItemsWithFilter(songList, searchMusicListBean.getMusicList(), emptyText, 2);
        } else if (6 == listType) {
            SearchMusicListBean searchMusicListBean = searchAllResultBean.getAlbumResult();
            if (!handleEmptyResultWithFilter(albumList, searchMusicListBean, emptyText, 2)) return;

            appendItemsWithFilter(albumList, searchMusicListBean.getMusicList(), emptyText, 2);
        } else if (2 == listType) {
            SearchActorListBean searchActorListBean = searchAllResultBean.getActorResult();
            if (!handleEmptyResultWithFilter(actorList, searchActorListBean, emptyText, 2)) return;
            appendItemsWithFilter(actorList, searchActorListBean.getActorList(), emptyText, 2);
        }
    }

    @Override
    public void clear() {
        // Empties the lists in place rather than replacing them, so references handed out by the
        // getters stay the presenter's lists. All six are cleared whatever the category, and page
        // is not reset here.
        movieList.clear();
        tvList.clear();
        brandList.clear();
        songList.clear();
        albumList.clear();
        actorList.clear();
    }
}
