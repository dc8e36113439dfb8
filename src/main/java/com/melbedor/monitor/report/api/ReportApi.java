/*
 * Builds the report list requests for customers and agents. Each method fills a parameter map with
 * pageIndex and, where needed, orderId. It then picks a path, turns it into a URL with buildUrl
 * and hands it to getAsync with the caller's SearchCallback, typed to the bean that describes that
 * response. Path choice depends either on the agent flag read from PermissionPrefs on every call
 * or on the adIdentify string passed in. No state is kept here, so calls can be made in any order.
 */
package com.melbedor.monitor.report.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.report.domain.ReportAdMonitorBean;
import com.melbedor.monitor.report.domain.ReportCinemaBean;
import com.melbedor.monitor.report.domain.ReportCityBean;
import com.melbedor.monitor.report.domain.ReportExposureBean;
import com.melbedor.monitor.report.domain.ReportListBean;
import com.melbedor.monitor.report.domain.ReportMovieBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户 - 投放报告
 */

public class ReportApi extends BaseApi {

    //订单列表
    public void queryPlanReports(int pageIndex, SearchCallback<ReportListBean> mCallback) {
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("pageIndex", pageIndex);
        // The flag is read fresh on each call, so a permission change takes effect on the next
        // request; agents get the taos reports path, others the xadvert one.
        boolean isAgent = PermissionPrefs.getInstance().isAgentPermission();
        String url = buildUrl(isAgent
                ? "taos/reports/plans/list"
                : "xadvert/plans/plan_reportList");
        getAsync(this, url, paramsMap, mCallback);
    }

    //广告监播详情列表
    public void queryAdMonitors(String orderId, int pageIndex, SearchCallback<ReportAdMonitorBean> mCallback) {
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("orderId", orderId);
        paramsMap.put("pageIndex", pageIndex);
        // Unlike the other per-order queries, this one uses a single path regardless of the agent
        // flag or adIdentify.
        String url = buildUrl("xadvert/monitor/relation_list");
        getAsync(this, url, paramsMap, mCallback);
    }

    //广告曝光记录（按照日期）
    public void queryExposures(String adIdentify, String orderId, int pageIndex, SearchCallback<ReportExposureBean> mCallback) {
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("orderId", orderId);
        paramsMap.put("pageIndex", pageIndex);

        // adIdentify "2" selects the taos path and "1" the xadvert path; for null or any other
        // value path stays null and is still passed to buildUrl. Calling equals on the literal
        // keeps a null adIdentify from throwing here.
        String path = null;
        if ("2".equals(adIdentify))
            path = "taos/reports/plans/dates";
        else if ("1".equals(adIdentify)) path = "xadvert/plan/report/dateList";
        String url = buildUrl(path);
        getAsync(this, url, paramsMap, mCallback);
    }

    //客户投放订单（代理商有权限）
    public void queryCustomerPlanReports(int pageIndex, SearchCallback<ReportListBean> mCallback) {
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("pageIndex", pageIndex);
        // A single fixed path; no permission check is made in this method.
        String url = buildUrl("xadvert/agent/customer_plan_reportList");
        getAsync(this, url, paramsMap, mCallback);
    }

    //城市点位
    public void queryCityReports(String orderId, int pageIndex, SearchCallback<ReportCityBean> mCallback) {
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("orderId", orderId);
        paramsMap.put("pageIndex", pageIndex);
        // Agents get the proxyer city path, everyone else the xadvert cityList path.
        boolean isAgent = PermissionPrefs.getInstance().isAgentPermission();
        String url = buildUrl(isAgent
                ? "proxyer/plan/report/city"
                : "xadvert/plan/report/cityList");
        getAsync(this, url, paramsMap, mCallback);
    }

    //影院点位
    public void queryCinemaReports(String adIdentify, String orderId, int pageIndex, SearchCallback<ReportCinemaBean> mCallback) {
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("orderId", orderId);
        paramsMap.put("pageIndex", pageIndex);
        // Same adIdentify rule as queryExposures: "2" gives the taos path, "1" the xadvert path,
        // and anything else leaves path null.
        String path = null;
        if ("2".equals(adIdentify))
            path = "taos/reports/plans/cinemas";
        else if ("1".equals(adIdentify)) path = "xadvert/plan/report/cinemaList";
        String url = buildUrl(path);
        getAsync(this, url, paramsMap, mCallback);
    }

    //影片点位
    public void queryMovieReports(String adIdentify, String orderId, int pageIndex, SearchCallback<ReportMovieBean> mCallback) {
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("orderId", orderId);
        paramsMap.put("pageIndex", pageIndex);
        // Same adIdentify rule again: "2" gives taos, "1" gives xadvert, and any other value
        // leaves path null.
        String path = null;
        if ("2".equals(adIdentify))
            path = "taos/reports/plans/movies";
        else if ("1".equals(adIdentify)) path = "xadvert/plan/report/movieList";
        String url = buildUrl(path);
        getAsync(this, url, paramsMap, mCallback);
    }

}
