/*
 * Builds a StockAdListFragment with the StockListener set straight on the instance and the request
 * bean, which may be null, stored in its arguments under "var1".
 */
package com.melbedor.proxyer.stock.view

import android.os.Bundle
import com.melbedor.proxyer.domain.StockAdListRequestBean
import com.melbedor.proxyer.stock.listener.StockListener
import com.melbedor.proxyer.stock.view.fragment.StockAdListFragment

/**
 * 创建库存广告列表 Fragment.
 *
 */
object StockAdListFragmentFactory {

    fun newInstance(bean: StockAdListRequestBean?, cbLocal: StockListener): StockAdListFragment {
        val fragment = StockAdListFragment()
        fragment.callback = cbLocal

        val args = Bundle()
        args.putParcelable("var1", bean)
        fragment.arguments = args

        return fragment
    }
}
