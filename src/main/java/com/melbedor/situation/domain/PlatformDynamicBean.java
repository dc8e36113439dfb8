/*
 * Carries a title and a list of OverviewListBean pairs, each holding dataName beside dataValueShow
 * as Strings. Plain getters and setters store and return values as given, and the list stays null
 * until setOverviewList is called.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class PlatformDynamicBean extends BaseDataBean {

    private String title;
    private List<OverviewListBean> overviewList;

    public String getTitle() {
        return title;
    }

    public List<OverviewListBean> getOverviewList() {
        return overviewList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOverviewList(List<OverviewListBean> overviewList) {
        this.overviewList = overviewList;
    }

    public static class OverviewListBean extends BaseBean {
        private String dataName;
        /**
         * Kept as a String; nothing in this class parses or formats it.
         */
        private String dataValueShow;

        public String getDataName() {
            return dataName;
        }

        public String getDataValueShow() {
            return dataValueShow;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setDataValueShow(String dataValueShow) {
            this.dataValueShow = dataValueShow;
        }
    }
}
