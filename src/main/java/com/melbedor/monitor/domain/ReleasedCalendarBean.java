/*
 * Holds a calendar tip string and its movies as MovieListBean rows; the field keeps the spelling
 * moiveList while its getter is getMovieList.
 */
package com.melbedor.monitor.domain;

import java.util.List;

public class ReleasedCalendarBean extends BaseDataBean {

    /**
     * calendarTip : 电影未上映
     * moiveList : [{"movieId":"123","movieName":"电影名","releaseShow":"距上映x天","coverUrl":{"key":"http://img.example/logo.png"},"actorShow":"主演丨钱某丨赵某","directorShow":"导演丨孙某","newShowTip":"新片"}]
     */

    private String calendarTip;
    private List<MovieListBean> moiveList;


    public String getCalendarTip() {
        return calendarTip;
    }

    public List<MovieListBean> getMovieList() {
        return moiveList;
    }

}
