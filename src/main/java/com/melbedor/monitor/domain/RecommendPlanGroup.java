/*
 * Groups a titled list of RecommendPlanBean entries; the no-argument constructor leaves both
 * fields null, while the two-argument one stores both as given.
 */
package com.melbedor.monitor.domain;

import java.util.List;

public class RecommendPlanGroup {
    private String title;
    private List<RecommendPlanBean> plans;

    public RecommendPlanGroup() {

    }

    public RecommendPlanGroup(String title, List<RecommendPlanBean> plans) {
        this.title = title;
        this.plans = plans;
    }

    public String getTitle() {
        return title;
    }

    public List<RecommendPlanBean> getPlans() {
        return plans;
    }
}
