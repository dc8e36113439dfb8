/*
 * Creates the order fragments. Each call attaches a callback object directly to the new instance
 * and packs the remaining arguments into a Bundle under the positional keys var1 to var3.
 */
package com.melbedor.proxyer.order.view

import android.os.Bundle
import com.melbedor.base.loading.LoadingView
import com.melbedor.proxyer.order.callback.OrderCallback
import com.melbedor.proxyer.order.view.fragment.ProxyerOrderListFragment
import com.melbedor.proxyer.order.view.fragment.StockAdListFragment

object OrderFragmentFactory {
fun newCoverCinemaFragment(orderId: String, cbLocal: LoadingView): StockAdListFragment {
    val fragment = StockAdListFragment()
    fragment.listener = cbLocal
    val bundle = Bundle().apply {
        // The order id travels as a String under key var1, so the fragment must read that key with
        // the same type.
        putString("var1", orderId)
    }
    fragment.arguments = bundle
    return fragment
}


fun newOrderListFragment(tabType: Int, sortType: Int, sortOrder: Int, cbLocal: OrderCallback): ProxyerOrderListFragment {
    val fragment = ProxyerOrderListFragment()
    fragment.setPresenter(cbLocal)
    val bundle = Bundle().apply {
        // Keys var1, var2 and var3 carry tab type, sort type and sort order as Ints, in that
        // order.
        putInt("var1", tabType)
        putInt("var2", sortType)
        putInt("var3", sortOrder)
    }
    fragment.arguments = bundle
    return fragment
}
}
