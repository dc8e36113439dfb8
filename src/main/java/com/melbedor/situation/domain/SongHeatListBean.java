/*
 * Wraps one page of SongHeatBean entries with a hasMore flag and a last update time kept as a
 * String. There are getters only, so unset values read as null or false.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

public class SongHeatListBean extends BaseDataBean {
    private boolean hasMore;
    private String lastUpdateTime;
    private List<SongHeatBean> list;


    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<SongHeatBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

}
