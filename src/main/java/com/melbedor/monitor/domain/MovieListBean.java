package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * 已上映的电影列表
 * <p>
 */

public class MovieListBean extends BaseBean {

    /**
     * movieId : 226839
     * movieName : 示例影城
     * releaseShow : 距离上映x天
     * coverUrl : http://img.example/a.jpg
     * actorShow : 主演丨钱某丨赵某
     * directorShow : 导演丨孙某
     * newShowTip : 新片
     */

    private String movieId;
    /**
     * The first five fields match MovieBean, plus directorShow and newShowTip. Both classes extend
     * BaseBean directly, so neither can stand in for the other.
     */
    private String movieName;
    private String releaseShow;
    private ImageBean coverUrl;
    private String actorShow;
    /**
     * Ready-made text such as 导演丨孙某, held as one String rather than a list of names.
     */
    private String directorShow;
    private String newShowTip;

    public String getActorShow() {
        return actorShow;
    }

    public ImageBean getCoverUrl() {
        return coverUrl;
    }

    public String getDirectorShow() {
        return directorShow;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getNewShowTip() {
        return newShowTip;
    }

    public String getReleaseShow() {
        return releaseShow;
    }
}
