package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 演员作品分析列表
 */

public class ActorAnalysisListBean extends BaseDataBean {


    /**
     * iconUrl : image
     * industryTitle : string
     * industryValue : string
     * timeTitle : string
     * timeValue : string
     * worksId : string
     * worksTitle : string
     */

    private List<BrandListBean> brandList;


    /**
     * iconUrl : image
     * resType : 0
     * scoreShow : string
     * showTime : string
     * storyCategory : string
     * totalShow : string
     * totalTipsTitle : string
     * totalTipsValue : string
     * worksId : string
     * worksTitle : string
     */

    private List<MovieListBean> movieList;
    /**
     * iconUrl : image
     * resType : 0
     * scoreShow : string
     * showTime : string
     * storyCategory : string
     * totalShow : string
     * totalTipsTitle : string
     * totalTipsValue : string
     * worksId : string
     * worksTitle : string
     */

    private List<MusicListBean> musicList;
    /**
     * iconUrl : image
     * resType : 0
     * scoreShow : string
     * showTime : string
     * storyCategory : string
     * totalShow : string
     * totalTipsTitle : string
     * totalTipsValue : string
     * worksId : string
     * worksTitle : string
     */

    private List<TvListBean> tvList;

    /**
     * Each getter returns the stored list itself, not a copy, so changes made by a caller show up
     * here. A list the response never set stays null, so callers must check before iterating.
     */
    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public List<MovieListBean> getMovieList() {
        return movieList;
    }

    public List<MusicListBean> getMusicList() {
        return musicList;
    }

    public List<TvListBean> getTvList() {
        return tvList;
    }

    /**
     * Setters replace the reference and keep the caller's list instance as is.
     */
    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public void setMovieList(List<MovieListBean> movieList) {
        this.movieList = movieList;
    }

    public void setMusicList(List<MusicListBean> musicList) {
        this.musicList = musicList;
    }

    public void setTvList(List<TvListBean> tvList) {
        this.tvList = tvList;
    }

    /**
     * Brand entries use industry and time title/value pairs in place of the score and show fields
     * that movie, music and TV entries carry.
     */
    @Getter
    @Setter
    public static class BrandListBean extends BaseBean {
        private ImageBean iconUrl;
        private String industryTitle;
        private String industryValue;
        private String timeTitle;
        private String timeValue;
        private String worksId;
        private String worksTitle;
    }

    /**
     * Movie, music and TV entries share this shape. resType is a primitive int, so an absent value
     * reads as 0.
     */
    @Getter
    @Setter
    public static class MovieListBean extends BaseBean {
        private ImageBean iconUrl;
        private int resType;
        private String scoreShow;
        private String showTime;
        private String storyCategory;
        private String totalShow;
        private String totalTipsTitle;
        private String totalTipsValue;
        private String worksId;
        private String worksTitle;
    }

    /**
     * Music and TV entries add no fields. Code typed against MovieListBean accepts them unchanged.
     */
    public static class MusicListBean extends MovieListBean {
    }

    public static class TvListBean extends MovieListBean {

    }
}
