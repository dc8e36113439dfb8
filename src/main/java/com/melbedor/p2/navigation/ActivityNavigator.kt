/*
 * Answers EventTracker calls, once DiInitializer has registered it with WebBridge, by forwarding
 * each call to the launch or start function on the matching screen's companion. It keeps no state,
 * so each call depends only on its arguments. Calls that carry a caller object, typed as Activity
 * or Any, pass it on unchanged; the rest have no caller to pass.
 */
package com.melbedor.p2.navigation

import android.app.Activity
import com.melbedor.libs.calendar.CalendarActivity
import com.melbedor.monitor.nav.EventTracker
import com.melbedor.p2.plan.view.activity.P2Activity
import com.melbedor.p2.plan.view.activity.ProxyerCitySelectActivity
import com.melbedor.proxyer.cinema.view.activity.ProxyerCinemaListActivity
import com.melbedor.proxyer.customer.view.activity.ProxyCustomerDetailActivity
import com.melbedor.proxyer.customer.view.activity.ProxyCustomerSignAdd
import com.melbedor.proxyer.customer.view.activity.ProxyQualifListActivity
import com.melbedor.proxyer.customer.view.activity.ProxyQualifPhotoActivity
import com.melbedor.proxyer.order.view.activity.OrderCoverCinemaListActivity
import com.melbedor.proxyer.order.view.activity.ProxyerOrderDetailActivity
import com.melbedor.proxyer.order.view.activity.ProxyerOrderListActivity
import com.melbedor.proxyer.stock.view.activity.ProxyerStockAdListActivity
import com.melbedor.proxyer.stock.view.activity.ProxyerStockAdSelectActivity
import com.melbedor.proxyer.stock.view.component.TimePointListActivity
import com.melbedor.proxyer.transfer.view.activity.ProxyTransferListActivity
import com.melbedor.proxyer.user.view.activity.ProxyerUserEditActivity
import com.melbedor.proxyer.user.view.activity.ProxyerUserInfoActivity
import com.melbedor.proxyer.wallet.view.activity.ProxyWalletActivity

/**
 * Each EventTracker callback opens exactly one screen and is named after it.
 */
class ActivityNavigator : EventTracker {

    /**
     * Opens P2Activity without a level; startP2(level) opens the same screen with one.
     */
    override fun startP2() {
        P2Activity.start()
    }
    override fun startProxyerCinemaList(message: String) {
        ProxyerCinemaListActivity.start(message)
    }

    /**
     * The wallet and transfer-list callbacks take no arguments, so this class adds no extras when
     * opening those screens.
     */
    override fun startProxyWallet() {
        ProxyWalletActivity.start()
    }

    override fun startProxyTransferList() {
        ProxyTransferListActivity.start()
    }

    override fun startProxyQualifList(activity: Activity) {
        ProxyQualifListActivity.launch(activity)
    }

    /**
     * selectedBrand may be null and is forwarded unchecked to ProxyCustomerSignAdd.launch.
     */
    override fun startProxyCustomerSignAdd(activity: Activity, selectedBrand: String?) {
        ProxyCustomerSignAdd.launch(activity, selectedBrand)
    }

    /**
     * The caller and select mode pass through unchanged, so the selection result returns to that
     * caller under request code 102.
     */
    override fun startProxyerCitySelect(
        ctx: Any,
        list: List<String>?,
        data: String?,
        selectMode: Int
    ) {
        ProxyerCitySelectActivity.launch(ctx, list, data, selectMode)
    }


    /**
     * The caller is typed Any and passed on unchecked, so which caller types actually work is
     * decided by TimePointListActivity.start.
     */
    override fun startTimePointList(any: Any, isDayType: String?) {
        TimePointListActivity.start(any, isDayType)
    }

    /**
     * The start and end times are forwarded as given; nothing here checks that start comes before
     * end.
     */
    override fun startCalendar(any: Any, startTimeMillis: Long, endTimeMillis: Long) {
        CalendarActivity.launch(any, startTimeMillis, endTimeMillis)
    }

    /**
     * The order id is a non-null String, so callers must have an id in hand before calling.
     */
    override fun startProxyerOrderDetail(id: String) {
        ProxyerOrderDetailActivity.start(id)
    }

    override fun startProxyCustomerDetail(customerName: String, customerId: String) {
        ProxyCustomerDetailActivity.launch(customerName, customerId)
    }

    override fun startProxyerStockAdList(
        productId: String?,
        startTime: Long,
        endTime: Long,
        cinemaId: String?,
        sourceBrandType: Int
    ) {
        // All five arguments go to start in the same order, and the nullable ids are forwarded
        // without checks.
        ProxyerStockAdListActivity.start(productId, startTime, endTime, cinemaId, sourceBrandType)
    }

    override fun startProxyerOrderCoverCinemaList(id: String) {
        OrderCoverCinemaListActivity.start(id)
    }

    /**
     * Same as startProxyerOrderList(-1): both open the order list.
     */
    override fun startProxyerOrderList() {
        ProxyerOrderListActivity.start(-1)
    }

    override fun startProxyerOrderList(level: Int) {
        // The level is forwarded untouched.
        ProxyerOrderListActivity.start(level)
    }

    /**
     * Name and id may be null here and are passed on unchecked, unlike startProxyCustomerDetail, which takes
     * non-null values.
     */
    override fun startProxyQualifPhoto(customerName: String?, customerId: String?) {
        ProxyQualifPhotoActivity.launch(customerName, customerId)
    }

    override fun startProxyerStockAdSelect() {
        ProxyerStockAdSelectActivity.start()
    }

    override fun startProxyerUserInfo() {
        ProxyerUserInfoActivity.launch()
    }

    /**
     * Both type and the nullable id reach ProxyerUserEditActivity.start unchanged.
     */
    override fun startProxyerUserEdit(type: Int, id: String?) {
        ProxyerUserEditActivity.start(type, id)
    }

    override fun startP2(level: Int) {
        // Uses startWithTab rather than the start used by startP2().
        P2Activity.startWithTab(level)
    }


}
