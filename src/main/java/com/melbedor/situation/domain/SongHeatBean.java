/*
 * Describes one song's entry in a heat ranking: its id, name and description, a rank change given
 * both as a type code and a display string, and a list of nested DataBean entries, each with a
 * name, a value and a marker. Only getters exist, so unset fields read as null or 0.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

public class SongHeatBean extends BaseDataBean {
    private String songDesc;
    private String rankChangeShow;
    /**
     * The meaning of this integer code is not defined in this class, and callers read it alongside
     * rankChangeShow.
     */
    private int rankChangeType;
    private String songId;
    private String songName;
    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    public String getRankChangeShow() {
        return rankChangeShow;
    }

    public int getRankChangeType() {
        return rankChangeType;
    }

    public String getSongDesc() {
        return songDesc;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }


    public static class DataBean extends BaseDataBean {

        private String marker;
        private String name;
        private String value;

        public String getMarker() {
            return marker;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

    }
}
