/*
 * Describes the delivery detail of a schedule plan: the movies it covers, the cities with their
 * cinemas, cost figures, the throw period and audience estimates. Costs and dates arrive as
 * display-ready strings inside two small inner classes, while ad duration and the audience count
 * are ints. Everything is read through getters; no method in the class changes state.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * <p>
 * 排期投放详情
 * <p>
 */

public class PlanPutDetailBean extends BaseDataBean {

    /**
     * moiveListTip : 自然排期
     * moiveList : [{"movieId":226839,"movieName":"示例影城","releaseShow":"距离上映x天","coverUrl":"http://img.example/a.jpg","actorShow":"主演丨钱某丨赵某"}]
     * planDeliveryType : 1
     * costInfo : {"originalCost":"12000","predictCost":"13000"}
     * cityList : [{"cityName":"dcut","maxCost":"5000","cinemaList":[{"cinemaId":1122,"cinemaName":"sine"}]},{"cityName":"dcut2","maxCost":"5000","cinemaList":[{"cinemaId":22,"cinemaName":"sine2"}]}]
     * throwPeriodInfo : {"beginDate":"2018-01-01","endDate":"2018-02-28","predictEndDateShow":"预估截止日期2018-03-30","throwPeriodShow":"180天"}
     * adDuration : 30
     * predictPersonNum : 3800000
     * predictPerson : 丨月活跃用户丨
     * predictPersonUnit : 万
     */

    private String moiveListTip;
    private int planDeliveryType;
    private CostInfoBean costInfo;
    private ThrowPeriodInfoBean throwPeriodInfo;
    private int adDuration;
    /**
     * An int; the sample 3800000 fits well under the int limit of 2147483647, and
     * predictPersonUnit holds the unit text shown with it.
     */
    private int predictPersonNum;
    private String predictPerson;
    private String predictPersonUnit;
    /**
     * Keeps the sample's spelling moiveList while its getter is getMovieList, so a search for
     * movieList finds only the getter.
     */
    private List<MovieBean> moiveList;
    private List<CityListBean> cityList;

    public int getAdDuration() {
        return adDuration;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public CostInfoBean getCostInfo() {
        return costInfo;
    }

    public String getMoiveListTip() {
        return moiveListTip;
    }

    public List<MovieBean> getMovieList() {
        return moiveList;
    }

    public int getPlanDeliveryType() {
        return planDeliveryType;
    }

    public String getPredictPerson() {
        return predictPerson;
    }

    public int getPredictPersonNum() {
        return predictPersonNum;
    }

    public String getPredictPersonUnit() {
        return predictPersonUnit;
    }

    public ThrowPeriodInfoBean getThrowPeriodInfo() {
        return throwPeriodInfo;
    }

    /**
     * Not static, so creating one in Java needs an enclosing PlanPutDetailBean, as in plan.new
     * CostInfoBean(); ThrowPeriodInfoBean below is the same.
     */
    public class CostInfoBean extends BaseBean {
        /**
         * originalCost : 12000
         * predictCost : 13000
         */

        private String originalCost;
        /**
         * Both costs are strings such as 12000 and 13000; compared as text, 9000 sorts after
         * 12000, so parse them before comparing.
         */
        private String predictCost;

        public String getOriginalCost() {
            return originalCost;
        }

        public String getPredictCost() {
            return predictCost;
        }
    }

    /**
     * The period as plain text: begin and end dates, a predicted end line and a total-length line.
     */
    public class ThrowPeriodInfoBean extends BaseBean {
        /**
         * beginDate : 2018-01-01
         * endDate : 2018-02-28
         * predictEndDateShow : 预估截止日期2018-03-30
         * throwPeriodShow : 180天
         */

        private String beginDate;
        private String endDate;
        private String predictEndDateShow;
        private String throwPeriodShow;

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getPredictEndDateShow() {
            return predictEndDateShow;
        }

        public String getThrowPeriodShow() {
            return throwPeriodShow;
        }
    }
}
