/*
 * Drives plan editing: it fetches a plan's put detail, creates official plans and recommended
 * temporary plans through PlanApi, and reports each outcome to a PlanEditView through its own
 * callback. loadPlanDetail must run first because it creates both api and cityList. A successful
 * detail fetch passes through applyPlanDetail and applyCityList, which rebuild cityList and the id
 * strings that the getters return. setImpression and setPlanMode store values that loadPutDetail
 * sends later with its request.
 */
package com.melbedor.monitor.plan.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.CinemaBean;
import com.melbedor.monitor.domain.CityListBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.OfficialPlanBean;
import com.melbedor.monitor.domain.PlanPutDetailBean;
import com.melbedor.monitor.domain.TempPlanBean;
import com.melbedor.monitor.plan.contract.PlanEditPresenter;
import com.melbedor.monitor.plan.contract.PlanEditView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PlanPresenter<V extends PlanEditView> extends BasePresenter<V> implements PlanEditPresenter<V> {
    private PlanApi api;
    private List<CityListBean> cityList;
    private PlanPutDetailBean planDetail;
    /**
     * City ids joined by commas with no trailing comma, rebuilt by applyCityList.
     */
    private String cityIds;
    /**
     * Holds the city's name when the plan detail has exactly one city and is empty otherwise. It
     * keeps its old value when the detail has no cities.
     */
    private String cityName;
    /**
     * Each cinema id followed by a comma, including a trailing one, rebuilt by applyCityList.
     */
    private String cinemaIds;

    private int planType;
    private int mode;

    @Override
    public void loadPlanDetail() {
        cityList = new ArrayList<>();
        api = new PlanApi();
    }

    @Override
    public void setImpression(int planType) {
        this.planType = planType;
    }

    @Override
    public PlanPutDetailBean getPlanDetail() {
        // Created on demand so callers get an empty bean before any fetch succeeds.
        // applyPlanDetail later replaces the field, so a reference taken earlier does not see the
        // new detail.
        if(planDetail == null) {
            planDetail = new PlanPutDetailBean();
        }
        return planDetail;
    }

    @Override
    public void setPlanName(String planName) {
        api.getPlanDetails(planName, planDetailCallback);
    }

    @Override
    public void submitPlan(String beginDate, String endDate) {
        api.createPlan(beginDate, endDate, officialPlanCallback);
    }

    @Override
    public void setPlanMode(int selectMode) {
        this.mode = selectMode;
    }

    /**
     * this.planType comes from setImpression and is sent together with the planType argument, so
     * the request carries both values.
     */
    @Override
    public void loadPutDetail(String name, String startDate, String endDate, int planType, String switchState,
                         String dayState, int areaCount) {
        // mode is the last value passed to setPlanMode, or 0 if it was never called.
        api.createRecommendPlan(name, startDate, endDate, mode, this.planType, planType, switchState, dayState,
                areaCount, tempPlanCallback);
    }

    @Override
    public List<CityListBean> getCityList() {
        // Lazily created so the view can bind to it early. loadPlanDetail assigns a new list,
        // though, so a list obtained before that call stops receiving updates.
        return cityList == null ? cityList = new ArrayList<>() : cityList;
    }

    @Override
    public String getCityId() {
        return cityIds;
    }

    @Override
    public String getSelectedCinemas() {
        return cityName;
    }

    @Override
    public String getPlanName() {
        return cinemaIds;
    }

    @Override
    public int getPlanMode() {
        // Returns the value stored by setImpression, not the one from setPlanMode.
        return planType;
    }

    private SearchCallback<PlanPutDetailBean> planDetailCallback = new SearchCallback<PlanPutDetailBean>() {
        @Override
        public void onSuccess(PlanPutDetailBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            if(bean == null) {
                return;
            }
            applyPlanDetail(bean);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            // The view gets the network error drawable with the message, then the same message as
            // text, and both pass through StringUtils.nullToEmpty.
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(message));
            getView().showFailureText(StringUtils.nullToEmpty(message));
        }
    };

    private void applyPlanDetail(PlanPutDetailBean bean) {
        applyCityList(bean.getCityList());
        // planDetail is replaced only after applyCityList has rebuilt the city data, just before
        // showContent.
        this.planDetail = bean;
        getView().showContent();
    }

    /**
     * 选中城市影院列表
     * @param cities
     * 影院ID列表拼接
     */
    private void applyCityList(List<CityListBean> cities) {
        StringBuffer builder = new StringBuffer();
        StringBuffer cinemaListBuilder = new StringBuffer();
        // Earlier results are cleared first, so a null or empty list leaves cityList empty and
        // both id strings blank.
        cityList.clear();
        cinemaIds = "";
        cityIds = "";
        if(!ListUtils.isEmpty(cities)) {
            int size = cities.size();
            // A synthetic first row named 全部 that gathers the cinemas of every city.
            CityListBean sumBean = new CityListBean();
            sumBean.setCityName("全部");
            List<CinemaBean> cityCinemaList = new ArrayList<>();
            for(int i = 0;i < size;i ++) {
                CityListBean bean = cities.get(i);
                // Reassigned on every pass, so it ends up holding the name only when there is
                // exactly one city.
                cityName = size == 1 ? bean.getCityName() : "";
                List<CinemaBean> cinemaList = bean.getCinemaList();
                //全部影院合计
                cityCinemaList.addAll(cinemaList);
                for(int j = 0;j < cinemaList.size();j ++) {
                    cinemaListBuilder.append(cinemaList.get(j).getCinemaId());
                    cinemaListBuilder.append(",");
                }

                builder.append(bean.getCityId());
                // Example: cities with ids 1 and 2, holding cinemas 10,11 and 12, give cityIds
                // "1,2" and cinemaIds "10,11,12,".
                if(i < size - 1) {
                    builder.append(",");
                }
            }
            cityIds = builder.toString();
            cinemaIds = cinemaListBuilder.toString();
            sumBean.setCinemaList(cityCinemaList);
            cityList.add(sumBean);
            // Sorting in place also reorders the bean's own city list. The summary row stays first
            // because it was added before the sorted cities.
            java.util.Collections.sort(cities, new CityCinemaCountComparator());
            cityList.addAll(cities);
        }
    }

    /**
     * Orders cities by cinema count, largest first, since a city with fewer cinemas compares as
     * greater. Equal counts return 0, and Collections.sort is stable, so those cities keep the
     * order they arrived in.
     */
    public static class CityCinemaCountComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            CityListBean city = (CityListBean)o1;
            CityListBean city2 = (CityListBean)o2;
            if(city.getCinemaList().size() == city2.getCinemaList().size()) {
                return 0;
            } else if(city.getCinemaList().size() < city2.getCinemaList().size()) {
                return 1;
            }
            else {
                return -1;
            }
        }
    }

    private SearchCallback<OfficialPlanBean> officialPlanCallback = new SearchCallback<OfficialPlanBean>() {
        @Override
        public void onSuccess(OfficialPlanBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            if(bean == null) {
                return;
            }
            getView().showOfficialPlan(bean);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(message));
        }
    };

    private SearchCallback<TempPlanBean> tempPlanCallback = new SearchCallback<TempPlanBean>() {
        @Override
        public void onSuccess(TempPlanBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            // A successful reply without a bean is ignored; otherwise only the temporary plan id
            // reaches showSuccess.
            if(bean == null) {
                return;
            }
            String tempId = bean.getTempPlanId();
            getView().showSuccess(tempId);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(message));
            getView().showFailureText(StringUtils.nullToEmpty(message));
        }
    };

}
