/*
 * Holds a list of promotions, each a PromotionBean with only a title string, as in the sample's
 * three entries. Both levels have getters only, and the list is null until assigned.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * <p>
 * 促销活动
 * <p>
 */

public class PromotionListBean extends BaseDataBean {

    /**
     * promotionList : [{"title":"示例影城【限时副线7折】"},{"title":"周周7折享不停"},{"title":"VIP重要场次7折，非VIP全场副线六折优惠"}]
     */

    private List<PromotionBean> promotionList;

    public List<PromotionBean> getPromotionList() {
        return promotionList;
    }

    public static class PromotionBean extends BaseBean {

        /**
         * title : 示例影城【限时副线7折】
         */

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
