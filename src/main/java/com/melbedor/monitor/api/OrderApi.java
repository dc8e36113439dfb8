/*
 * Wraps the order (plan) endpoints. List and detail reads go through getAsync, and changes such as
 * cancel, delete and binding a video go through postBodyAsync as form posts. Paged lists pass
 * pageIndex straight to the server. The detail path depends on the agent permission in
 * PermissionPrefs at call time, so the same orderId can reach a different endpoint after that
 * permission changes.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.CoverCinemaBean;
import com.melbedor.monitor.domain.OrderDetailBean;
import com.melbedor.monitor.domain.OrderListBean;
import com.melbedor.monitor.domain.OrderStatusNumberBean;
import com.melbedor.monitor.domain.RelatedAdListBean;

import java.util.HashMap;
import java.util.Map;

public class OrderApi extends BaseApi {

    /**
     * Agent view of the plan list. The plansType argument is sent under the key throwMode.
     */
    public void getAgentPlans(int planStatus, int resourceType, int plansType, int pageIndex, SearchCallback<OrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();

        params.put("planStatus", planStatus);
        params.put("resourceType", resourceType);
        params.put("pageIndex", pageIndex);
        params.put("throwMode", plansType);

        getAsync(this, buildUrl("xadvert/agent_plans_list"), params, callback);
    }

    /**
     * Non-agent list, filtered only by status and page, with no resource type or plan type.
     */
    public void getPlans(int planStatus, int pageIndex, SearchCallback<OrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();

        params.put("planStatus", planStatus);
        params.put("pageIndex", pageIndex);

        getAsync(this, buildUrl("xadvert/plans_list"), params, callback);
    }

    /**
     * Fetches per-status order counts and takes no parameters.
     */
    public void getStatusNumbers(SearchCallback<OrderStatusNumberBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("xadvert/plans/status_nums"), params, callback);
    }

    /**
     * Lists the ads related to an order, one page at a time.
     */
    public void getRelatedAds(String orderId, int pageIndex, SearchCallback<RelatedAdListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("xadvert/video/relation_list"), params, callback);
    }

    /**
     * Agents read xadvert/plan_details and other users read xadvert/plans/plan_details. The check
     * runs on every call.
     */
    public void getOrderDetail(String orderId, SearchCallback<OrderDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        getAsync(this, buildUrl(PermissionPrefs.getInstance().isAgentPermission() ? "xadvert/plan_details" : "xadvert/plans/plan_details"), params, callback);
    }

    public void cancelOrder(String orderId, String orderReason, SearchCallback<BaseDataBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderReason", orderReason);
        postBodyAsync(this, buildUrl("xadvert/plans/cancel"), params, callback);
    }

    public void getCoverCinemas(String orderId, int pageIndex, SearchCallback<CoverCinemaBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("xadvert/plans/cinema_list"), params, callback);
    }

    public void deleteOrder(String orderId, SearchCallback<BaseDataBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        postBodyAsync(this, buildUrl("xadvert/plans/delete"), params, callback);
    }

    /**
     * Links the ad identified by adId to the order; both ids go into every request.
     */
    public void bindVideo(String orderId, String adId, SearchCallback<BaseDataBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("adId", adId);
        postBodyAsync(this, buildUrl("xadvert/plans/bind_video"), params, callback);
    }
}
