/*
 * Holds a page of covered cinemas: a display string for the total count, the cinema entries, and a
 * hasMore flag for further pages. Each nested CinemaBean carries cinema and city ids and names,
 * reach and scene-count text, and an int resource type.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 覆盖影城信息
 */
public class CoverCinemaBean extends BaseDataBean {
    private String cinemaAllCountShow;
    private List<CinemaBean> cinemaList;
    private boolean hasMore;

    public String getCinemaAllCountShow() {
        return cinemaAllCountShow;
    }

    public List<CinemaBean> getCinemaList() {
        return cinemaList;
    }

    /**
     * Getter is named isHasMore after the field; false is also the value whenever nothing has set
     * the field.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Within this file, the CinemaBean in the cinemaList type resolves to this nested class, which
     * shadows the top-level CinemaBean of the same package that CityListBean lists, so the two are
     * different types.
     */
    public static class CinemaBean extends dc.android.common.bean.BaseBean {
        /**
         * 影城id
         */
        private String cinemaId;
        /**
         * 影城名称
         */
        private String cinemaName;
        /**
         * 城市id
         */
        private String cityId;
        /**
         * 城市名称
         */
        private String cityName;
        /**
         * 预估覆盖人数展示文案
         */
        private String predictPerson;
        /**
         * 场景数展示文案
         */
        private String predictScene;
        /**
         * 资源类型
         */
        private int resourceType;

        public String getCinemaId() {
            return cinemaId;
        }

        public String getCinemaName() {
            return cinemaName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getPredictPerson() {
            return predictPerson;
        }

        public String getPredictScene() {
            return predictScene;
        }

        public int getResourceType() {
            return resourceType;
        }
    }
}
