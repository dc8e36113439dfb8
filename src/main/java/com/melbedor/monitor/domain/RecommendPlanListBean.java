/*
 * Bundles a list of RecommendPlanBean entries, a list of RecommendPriceBean price regions and a
 * tempPlanId string. The price entries carry a hasSelect flag callers can change, while the plan
 * entries are read-only.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * ================================================
 * <p>
 * 推荐排期
 * <p>
 */

public class RecommendPlanListBean extends BaseDataBean {


    /**
     * planList : [{"planId":"123456","planType":"推荐排期","cinemaCountShow":"推荐160家影院","allCostShow":"预估总价￥56万元","predictShow":"预计下影片90天排期，累计触达人数15000万次","beginThrowShow":"排期25天内一次性配置","singlePredictShow":"每家影院预估投放成本￥400-500元","planTypeShow":"推荐排期"},{"planId":"123456","planType":"自定义排期","cinemaCountShow":"推荐160家影院","allCostShow":"预估总价￥56万元","predictShow":"预计下影片90天排期，累计触达人数15000万次","beginThrowShow":"排期25天内一次性配置","singlePredictShow":"每家影院预估投放成本￥400-500元","planTypeShow":"定制排期"}]
     * tempPlanId : 12345678
     * priceRegionList : [{"priceRegionId":"268980","priceRegionShow":"A上海市区","hasCustom":true,"hasSelect":true},{"priceRegionId":"268981","priceRegionShow":"B上海郊区,浦东,安徽萧山","hasCustom":true,"hasSelect":false}]
     */

    private String tempPlanId;
    /**
     * The sample's two entries share planId 123456, so planId alone does not tell them apart
     * there; planType differs between them.
     */
    private List<RecommendPlanBean> planList;
    private List<RecommendPriceBean> priceRegionList;

    public List<RecommendPlanBean> getPlanList() {
        return planList;
    }

    public List<RecommendPriceBean> getPriceRegionList() {
        return priceRegionList;
    }

    public String getTempPlanId() {
        return tempPlanId;
    }

}
