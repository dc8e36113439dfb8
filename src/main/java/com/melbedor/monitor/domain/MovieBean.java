/*
 * Holds one scheduled movie for display: an id, a name, a release note, actor text and a cover
 * image as an ImageBean. Every field is private with a getter only, and no method in the class
 * assigns one.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * 已排期的电影列表
 * <p>
 */

public class MovieBean extends BaseBean {

    /**
     * movieId : 226839
     * movieName : 示例影城
     * releaseShow : 距离上映x天
     * coverUrl : http://img.example/a.jpg
     * actorShow : 主演丨钱某丨赵某
     */

    private String movieId;
    private String movieName;
    private String releaseShow;
    private ImageBean coverUrl;
    private String actorShow;

    public String getActorShow() {
        return actorShow;
    }

    public ImageBean getCoverUrl() {
        return coverUrl;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getReleaseShow() {
        return releaseShow;
    }
}
