/*
 * A selectable price region with an id, a label, a hasCustom flag and a hasSelect flag.
 */
package com.melbedor.monitor.domain;

/**
 * ================================================
 * <p>
 * 推荐排期
 * <p>
 */

public class RecommendPriceBean extends BaseDataBean {

    /**
     * priceRegionId : 268980
     * priceRegionShow : A上海市区
     * hasCustom : true
     * hasSelect : true
     */

    private String priceRegionId;
    private String priceRegionShow;
    private boolean hasCustom;
    private boolean hasSelect;

    public String getPriceRegionId() {
        return priceRegionId;
    }

    public String getPriceRegionShow() {
        return priceRegionShow;
    }

    public boolean isHasCustom() {
        return hasCustom;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    /**
     * The only setter in the class; setting one region true leaves the others untouched, so
     * keeping a single selection is up to the caller.
     */
    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
