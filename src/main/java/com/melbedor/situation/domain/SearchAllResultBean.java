/*
 * Bundles one result group per search category, each a separate list bean with its own title,
 * hasMore flag and entries. Only getters are exposed, and any category left unassigned reads as
 * null.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

public class SearchAllResultBean extends BaseDataBean {

    private SearchActorListBean actorResult;
    /**
     * songResult and albumResult share the SearchMusicListBean type, so only the getter used tells
     * a song group from an album group.
     */
    private SearchMusicListBean songResult;
    private SearchMusicListBean albumResult;
    private SearchTvListBean dramaSeriesResult;
    private SearchMovieListBean movieResult;
    private SearchBrandListBean brandResult;

    public SearchActorListBean getActorResult() {
        return actorResult;
    }

    public SearchMusicListBean getSongResult() {
        return songResult;
    }

    public SearchMusicListBean getAlbumResult() {
        return albumResult;
    }

    public SearchTvListBean getDramaSeriesResult() {
        return dramaSeriesResult;
    }

    public SearchMovieListBean getMovieResult() {
        return movieResult;
    }

    public SearchBrandListBean getBrandResult() {
        return brandResult;
    }
}
