/*
 * One recommended plan: an id, a type and six ready-to-show strings covering cinema count, total
 * cost, reach, start rule, per-cinema cost and a type label. All values are strings, even counts
 * and prices, so callers show them as given; nothing in the class sets them.
 */
package com.melbedor.monitor.domain;

/**
 * ================================================
 * <p>
 * 推荐排期
 * <p>
 */

public class RecommendPlanBean extends BaseDataBean {

    /**
     * planId : 123456
     * planType : 推荐排期
     * cinemaCountShow : 推荐160家影院
     * allCostShow : 预估总价￥56万元
     * predictShow : 预计下影片90天排期，累计触达人数15000万次
     * beginThrowShow : 排期25天内一次性配置
     * singlePredictShow : 每家影院预估投放成本￥400-500元
     */

    private String planId;
    private String planType;
    private String cinemaCountShow;
    private String allCostShow;
    private String predictShow;
    private String beginThrowShow;
    /**
     * Missing from the sample above; the plan list sample shows it differing from planType, as
     * 定制排期 against 自定义排期.
     */
    private String planTypeShow;
    private String singlePredictShow;

    public String getAllCostShow() {
        return allCostShow;
    }

    public String getBeginThrowShow() {
        return beginThrowShow;
    }

    public String getCinemaCountShow() {
        return cinemaCountShow;
    }


    public String getPlanId() {
        return planId;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPlanTypeShow() {
        return planTypeShow;
    }

    public String getPredictShow() {
        return predictShow;
    }

    public String getSinglePredictShow() {
        return singlePredictShow;
    }

}
