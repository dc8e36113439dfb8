/*
 * Wraps ad-plan requests: city and province lists, plan details, plan creation, recommendations,
 * calendars, banners and prices. Each method builds its own parameter map and passes it, with a
 * path from buildUrl, to BaseApi's getAsync, postBodyAsync or postAsync. Two list paths depend on
 * PermissionPrefs, read on every call: login state for the city list and agent permission for the
 * province list. The two recommendation calls use postAsync with two maps, where the first holds
 * three timeout values and the second holds the plan fields.
 */
package com.melbedor.monitor.api;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.domain.AdBannerListBean;
import com.melbedor.monitor.domain.AutoPutPriceBean;
import com.melbedor.monitor.domain.DatePutBean;
import com.melbedor.monitor.domain.OfficialPlanBean;
import com.melbedor.monitor.domain.OrderAdInfoBean;
import com.melbedor.monitor.domain.PlanPutDetailBean;
import com.melbedor.monitor.domain.ProvinceListBean;
import com.melbedor.monitor.domain.RecommendPlanListBean;
import com.melbedor.monitor.domain.ReleasedCalendarBean;
import com.melbedor.monitor.domain.SelfHelpBasisBean;
import com.melbedor.monitor.domain.TempPlanBean;
import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PlanApi extends BaseApi {

    /**
     * 根据定位获取正在营的城市列表
     *
     * @param lon      经度
     * @param lat      纬度
     * @param province 省
     * @param city     市
     * @param callback 结果回调
     */
    public void getCityListByLocation(double lon, double lat, String province, String city, SearchCallback<SelfHelpBasisBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("baiduLon", lon);
        params.put("baiduLat", lat);
        // A blank province or city is replaced by an empty string, so both keys are always sent;
        // the coordinates go under the baidu-prefixed keys unchanged.
        params.put("gpsProvinceName", StringUtils.isBlank(province) ? "" : province);
        params.put("gpsCityName", StringUtils.isBlank(city) ? "" : city);
        // The login state is read on each call, so the same instance switches paths as the session
        // changes.
        getAsync(this, buildUrl(PermissionPrefs.getInstance().isLoggedIn() ? "xadvert/plans/login_city_list" : "xadvert/plans/unlogin_city_list"), params, callback);
    }

    /**
     * 获取省市列表
     * @param callback
     */
    public void getProvinceCityList(SearchCallback<ProvinceListBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Agent permission selects the agent cinema path; without it the common province and city
        // path is used.
        getAsync(this, buildUrl(PermissionPrefs.getInstance().isAgentPermission() ? "xadvert/agent/plans/city_cinema" : "common/get_province_city_info/v2"), params, callback);
    }

    /**
     * 广告组合详情
     *
     * @param planId
     * @param callback
     */
    public void getPlanDetails(String planId, SearchCallback<PlanPutDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The plan id is sent under the key tempPlanId.
        params.put("tempPlanId", planId);
        getAsync(this, buildUrl("xadvert/plans/details"), params, callback);
    }

    /**
     * 创建广告组合
     */
    public void createPlan(String adPlanId, String planName,  SearchCallback<OfficialPlanBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("tempPlanId", adPlanId);
        params.put("planName", planName);

        postBodyAsync(this, buildUrl("xadvert/plans/create_plan"), params, callback);
    }

    /**
     *
     * 编辑推荐广告组合
     */
    public void createRecommendPlan(String adPlanId, String startDate, String endDate, int adMode, int avg, int coolTime, String cinemaId, String cityId, int adType, SearchCallback<TempPlanBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // 3 * 60 * 1000 gives 180000 for each of the three timeouts, kept in a map of their own,
        // apart from the plan fields in params1.
        params.put("connectTimeout", 3 * 60 * 1000);
        params.put("readTimeout", 3 * 60 * 1000);
        params.put("writeTimeout", 3 * 60 * 1000);


        Map<String, Object> params1 = new HashMap<>();
        // Ids and dates that ListUtils.isEmpty reports empty become empty strings, so these three
        // keys are always present.
        params1.put("tempPlanId", ListUtils.isEmpty(adPlanId) ? "":adPlanId);
        params1.put("beginDate", ListUtils.isEmpty(startDate) ? "" : startDate);
        params1.put("endDate", ListUtils.isEmpty(endDate) ? "" : endDate);

        // targetPerson is sent only for a positive average.
        if(avg > 0){
            params1.put("targetPerson", avg);
        }

        // A non-positive adMode is derived from avg. For example, adMode 0 with avg 500 gives
        // planDeliveryType 1, while adMode 0 with avg 0 gives 3. A positive adMode is sent
        // unchanged.
        if(adMode <= 0){
            if(avg > 0){
                adMode = 1;
            }else{
                adMode = 3;
            }
        }
        params1.put("planDeliveryType", adMode);
        if(coolTime > 0){
            params1.put("adDuration", coolTime);
        }
        params1.put("cinemaIdList", cinemaId);
        params1.put("cityIdList", cityId);
        // The type is fixed at 2 for every call.
        params1.put("type", 2);

        postAsync(this, buildUrl("xadvert/plans/create_recommed"), params, params1, callback);
    }

    /**
     *
     * 自动推荐广告组合
     */
    public void autoRecommendPlans(String address, String shopName, String lessName, long rangeStart, long rangeEnd, String spaceId, boolean isSelf, SearchCallback<RecommendPlanListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("connectTimeout", 3 * 60 * 1000);
        params.put("readTimeout", 3 * 60 * 1000);
        params.put("writeTimeout", 3 * 60 * 1000);

        Map<String, Object> params1 = new HashMap<>();
        params1.put("cityIdList", address);
        params1.put("locationList", shopName);
        params1.put("businessList", lessName);
        // isSelf sends only the minAmount/maxAmount range. Otherwise only priceRegionId is sent,
        // as an empty string when empty, so the two forms are never combined.
        if(isSelf){
            params1.put("minAmount", rangeStart);
            params1.put("maxAmount", rangeEnd);
        }else{
            params1.put("priceRegionId", ListUtils.isEmpty(spaceId)? "" :spaceId);
        }

        postAsync(this, buildUrl("xadvert/plans/auto_recommend_V1"), params, params1, callback);
    }

    public void getDeliveryPeriod(SearchCallback<DatePutBean> callback){
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("xadvert/plans/deliveryPeriod"), params, callback);
    }



    public void getReleasedCalendar(String start, String end, SearchCallback<ReleasedCalendarBean> callback){
        Map<String,Object> params = new HashMap<>();
        params.put("beginDate", start);
        params.put("endDate", end);
        getAsync(this, buildUrl("xadvert/movies"), params, callback);
    }

    public void getHomeBannerList(SearchCallback<AdBannerListBean> callback){
        Map<String, Object> params = new HashMap<>();
        // The fixed area symbol limits the result to home page banners.
        params.put("areaSymbol", "homePageBanner");
        getAsync(this, buildUrl("xadvert/banner/list"), params, callback);
    }

    /**
     * 获取广告部门联系信息
     * @param callback
     */
    public void getAdLinkInfo(SearchCallback<OrderAdInfoBean> callback){
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("xadvert/plans/adLinkInfo"), params, callback);
    }
    /**
     * 获取价格列表
     * @param callback
     */
    public void getPriceList(SearchCallback<AutoPutPriceBean> callback){
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("xadvert/plans/price_list"), params, callback);
    }
    


}
