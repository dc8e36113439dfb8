/*
 * Holds one page of exposure records by date for ReportApi.queryExposures. It carries a hasMore
 * flag and a dateList of ExposureListBean rows, each with a display date and three show figures
 * kept as strings.
 */
package com.melbedor.monitor.report.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public class ReportExposureBean extends BaseDataBean {

    private boolean hasMore;
    /**
     * Named dateList after the data it holds rather than the row class; null until set.
     */
    private List<ExposureListBean> dateList;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<ExposureListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<ExposureListBean> dateList) {
        this.dateList = dateList;
    }

    public static class ExposureListBean extends BaseBean {

        /**
         * dateShow is stored as a ready string; no date parsing happens here.
         */
        private String dateShow;
        private String showCost;
        private String showPerson;
        private String showScene;

        public String getDateShow() {
            return dateShow;
        }

        public void setDateShow(String dateShow) {
            this.dateShow = dateShow;
        }

        public String getShowCost() {
            return showCost;
        }

        public void setShowCost(String showCost) {
            this.showCost = showCost;
        }

        public String getShowPerson() {
            return showPerson;
        }

        public void setShowPerson(String showPerson) {
            this.showPerson = showPerson;
        }

        public String getShowScene() {
            return showScene;
        }

        public void setShowScene(String showScene) {
            this.showScene = showScene;
        }
    }
}
