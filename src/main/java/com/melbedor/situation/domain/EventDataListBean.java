/*
 * Holds chart data for a set of content items: each item has a code, a name and a list of dated
 * points carrying a float count and per-platform display counts. The outer and item levels declare
 * getters by hand, while the two innermost types use Lombok. No setters exist anywhere.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;

/**
 * 大数据
 */

public class EventDataListBean extends BaseDataBean {

    /**
     * contentCode : string
     * contentName : string
     * dateDataList : [{"date":0,"dataCount":0,"platformList":[{"platformName":"string","dataCountShow":"string"}]}]
     */

    private List<EventDataChartBean> contentList;

    public List<EventDataChartBean> getContentList() {
        return contentList;
    }

    public static class EventDataChartBean extends BaseBean {

        private String contentCode;
        private String contentName;
        private List<ChartDataListBean> dateDataList;

        public String getContentCode() {
            return contentCode;
        }

        public String getContentName() {
            return contentName;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ChartDataListBean> getDateDataList() {
            return dateDataList;
        }

        /**
         * platformName : string
         * dataCountShow : string
         */

        @Getter
        public static class PlatformBean extends BaseBean {

            private String platformName;
            private String dataCountShow;
        }

        @Getter
        public static class ChartDataListBean extends BaseBean {

            /**
             * date : 0
             * dataCount : 0
             * platformList : [{"platformName":"string","dataCountShow":"string"}]
             */

            private long date;
            /**
             * A float, so above 16,777,216 (2^24) consecutive whole counts can no longer all be
             * told apart.
             */
            private float dataCount;
            private List<PlatformBean> platformList;
        }
    }
}
