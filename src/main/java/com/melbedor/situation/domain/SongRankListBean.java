/*
 * Lists, for each platform, the rankings a song is in and is not in. Every PlatformBean links a
 * PlatformInfoBean (code, name, icon) with two HeatBean lists and a title for each, and a HeatBean
 * gives a ranking's code, name and rank change. The top level adds a hasMore flag. Only getters
 * exist, so unset fields read as null, false or 0.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * Describe:歌曲平台榜单
 */
public class SongRankListBean extends BaseDataBean {

    private boolean hasMore;
    private List<PlatformBean> platformList;

    public List<PlatformBean> getPlatformList() {
        return platformList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * This class is declared without static, so each instance belongs to an enclosing
     * SongRankListBean and cannot be created without one. PlatformInfoBean and HeatBean below are
     * declared the same way.
     */
    public class PlatformBean extends BaseBean {

        private PlatformInfoBean platformInfo;
        private String heatTitle;
        private String notHeatTitle;
        /**
         * Both lists use the same HeatBean type, so only which list an entry sits in tells the two
         * groups apart.
         */
        private List<HeatBean> heatList;
        private List<HeatBean> notHeatList;

        public List<HeatBean> getHeatList() {
            return heatList;
        }

        public String getHeatTitle() {
            return heatTitle;
        }

        public List<HeatBean> getNotHeatList() {
            return notHeatList;
        }

        public String getNotHeatTitle() {
            return notHeatTitle;
        }

        public PlatformInfoBean getPlatformInfo() {
            return platformInfo;
        }

    }

    public class PlatformInfoBean extends BaseBean {

        private ImageBean iconUrl;
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

    }

    public class HeatBean extends BaseBean {

        private String heatCode;
        private int rankChangeType;
        private String rankChangeShow;
        private String heatName;

        public String getHeatCode() {
            return heatCode;
        }

        public String getHeatName() {
            return heatName;
        }

        public String getRankChangeShow() {
            return rankChangeShow;
        }

        public int getRankChangeType() {
            return rankChangeType;
        }

    }
}
