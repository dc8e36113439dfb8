/*
 * Requests recommended plans from PlanApi and keeps the plans, price regions and temporary plan id
 * from the latest reply for a RecommendPlanView. loadPlans creates api and both lists and must run
 * before createPlan, which forwards its arguments unchanged to autoRecommendPlans. The getters
 * return the live lists, which applyRecommendList refills in place before it calls showContent.
 */
package com.melbedor.monitor.plan.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.RecommendPlanBean;
import com.melbedor.monitor.domain.RecommendPlanListBean;
import com.melbedor.monitor.domain.RecommendPriceBean;
import com.melbedor.monitor.plan.contract.RecommendPlanPresenter;
import com.melbedor.monitor.plan.contract.RecommendPlanView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class RecommendPresenter<V extends RecommendPlanView> extends BasePresenter<V> implements RecommendPlanPresenter<V> {
    private PlanApi api;
    private List<RecommendPlanBean> planList;
    private List<RecommendPriceBean> priceRegions;
    /**
     * Starts empty and holds the temporary plan id from the latest successful reply.
     * getSelectedCity returns this value.
     */
    private String tempPlanId = "";

    @Override
    public void loadPlans() {
        priceRegions = new ArrayList<>();
        planList = new ArrayList<>();
        api = new PlanApi();
    }

    @Override
    public List<RecommendPlanBean> getPlanList() {
        return planList == null ? planList = new ArrayList<>() : planList;
    }

    @Override
    public void createPlan(String beginDate, String endDate, String optimize, long startPrice, long endPrice,
                           String cityIds, boolean isChange){
        api.autoRecommendPlans(beginDate, endDate, optimize, startPrice, endPrice, cityIds, isChange, planCallback);
    }

    @Override
    public List<RecommendPriceBean> getPriceList() {
        return priceRegions != null ? priceRegions : (priceRegions = new ArrayList<>());
    }

    @Override
    public String getSelectedCity() {
        return tempPlanId;
    }

    private SearchCallback<RecommendPlanListBean> planCallback = new SearchCallback<RecommendPlanListBean>() {
        @Override
        public void onSuccess(RecommendPlanListBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            if(bean == null) {
                return;
            }
            applyRecommendList(bean);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            // The failure is shown twice: first as the network error drawable with the message,
            // then as a plain message.
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(message));
            getView().showMessage(StringUtils.nullToEmpty(message));
        }
    };

    private void applyRecommendList(RecommendPlanListBean bean) {
        // Each list is cleared before it is refilled, so a reply with no plans or no price regions
        // leaves that list empty instead of keeping the old contents.
        planList.clear();
        if(!ListUtils.isEmpty(bean.getPlanList())) {
            planList.addAll(bean.getPlanList());
        }
        priceRegions.clear();
        if(!ListUtils.isEmpty(bean.getPriceRegionList())) {
            priceRegions.addAll(bean.getPriceRegionList());
        }
        tempPlanId = bean.getTempPlanId();
        getView().showContent();
    }

}
