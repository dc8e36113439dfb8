/*
 * Holds one page of ad monitoring results, the type handed to the callback of
 * ReportApi.queryAdMonitors. It carries a hasMore flag and a list of MonitorListBean entries, each
 * describing one recorded video with its cinema, order name, date, length, video link and cover
 * image. Values only pass through plain getters and setters, with no checking or conversion.
 */
package com.melbedor.monitor.report.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public class ReportAdMonitorBean extends BaseDataBean {

    /**
     * Only stored and returned; nothing here derives it from the list size.
     */
    private boolean hasMore;
    /**
     * May be null until set; getMonitorList returns the stored list itself, so changes made
     * through it affect this bean.
     */
    private List<MonitorListBean> monitorList;

    public List<MonitorListBean> getMonitorList() {
        return monitorList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMonitorList(List<MonitorListBean> monitorList) {
        this.monitorList = monitorList;
    }

    public static class MonitorListBean extends BaseBean {

        private String cinemaName;
        /**
         * Unlike videoUrl, the cover is an ImageBean object rather than a string.
         */
        private ImageBean coverUrl;
        private String orderName;
        /**
         * Date and length are kept as strings, so any formatting or parsing is left to whoever
         * reads them.
         */
        private String videoDate;
        private String videoLength;
        private String videoUrl;

        public String getCinemaName() {
            return cinemaName;
        }

        public ImageBean getCoverUrl() {
            return coverUrl;
        }


        public String getOrderName() {
            return orderName;
        }

        public String getVideoDate() {
            return videoDate;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCinemaName(String cinemaName) {
            this.cinemaName = cinemaName;
        }

        public void setCoverUrl(ImageBean coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setVideoDate(String videoDate) {
            this.videoDate = videoDate;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
