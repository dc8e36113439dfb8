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
 * Each EventTracker callback opens exactly one screen. The callback names do not describe that
 * screen, so this class is the only mapping between them.
 */
class ActivityNavigator : EventTracker {

    /**
     * Opens P2Activity without a level; onLevel opens the same screen with one.
     */
    override fun onStart() {
        P2Activity.start()
    }
    override fun onWarning(message: String) {
        ProxyerCinemaListActivity.start(message)
    }

    override fun onResume() {
        ProxyWalletActivity.start()
    }

    override fun onDestroy() {
        ProxyTransferListActivity.start()
    }

    override fun onActivity(activity: Activity) {
        ProxyQualifListActivity.launch(activity)
    }

    override fun onActivityEvent(activity: Activity, selectedBrand: String?) {
        ProxyCustomerSignAdd.launch(activity, selectedBrand)
    }

    /**
     * The caller and select mode pass through unchanged, so the selection result returns to that
     * caller under request code 102.
     */
    override fun onNames(
        ctx: Any,
        list: List<String>?,
        data: String?,
        selectMode: Int
    ) {
        ProxyerCitySelectActivity.launch(ctx, list, data, selectMode)
    }


    override fun onNamed(any: Any, isDayType: String?) {
        TimePointListActivity.start(any, isDayType)
    }

    override fun onRange(any: Any, startTimeMillis: Long, endTimeMillis: Long) {
        CalendarActivity.launch(any, startTimeMillis, endTimeMillis)
    }

    override fun onText(id: String) {
        ProxyerOrderDetailActivity.start(id)
    }

    override fun onPair(customerName: String, customerId: String) {
        ProxyCustomerDetailActivity.launch(customerName, customerId)
    }

    override fun onTimedEvent(
        productId: String?,
        startTime: Long,
        endTime: Long,
        cinemaId: String?,
        sourceBrandType: Int
    ) {
        ProxyerStockAdListActivity.start(productId, startTime, endTime, cinemaId, sourceBrandType)
    }

    override fun onMessage(id: String) {
        OrderCoverCinemaListActivity.start(id)
    }

    /**
     * Same as onLevelEnd(-1): both open the order list.
     */
    override fun onPause() {
        ProxyerOrderListActivity.start(-1)
    }

    override fun onLevelEnd(level: Int) {
        ProxyerOrderListActivity.start(level)
    }

    /**
     * Name and id may be null here and are passed on unchecked, unlike onPair, which takes
     * non-null values.
     */
    override fun onMessagePair(customerName: String?, customerId: String?) {
        ProxyQualifPhotoActivity.launch(customerName, customerId)
    }

    override fun onFinish() {
        ProxyerStockAdSelectActivity.start()
    }

    override fun onStop() {
        ProxyerUserInfoActivity.launch()
    }

    override fun onEvent(type: Int, id: String?) {
        ProxyerUserEditActivity.start(type, id)
    }

    override fun onLevel(level: Int) {
        P2Activity.startWithTab(level)
    }


}
