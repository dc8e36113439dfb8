/*
 * Builds the two transfer fragments, a recharge list and a recharge history. Each gets a fresh
 * empty arguments Bundle, so code that reads its arguments finds a non-null Bundle.
 */
package com.melbedor.proxyer.transfer

import android.os.Bundle
import com.melbedor.proxyer.transfer.view.list.RechargeHistoryFragment
import com.melbedor.proxyer.transfer.view.list.RechargeListFragment

class TransferFragmentFactory {

    companion object {

        fun createRechargeFragment(): RechargeListFragment {
            val fragment = RechargeListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        fun createTradeFragment(): RechargeHistoryFragment {
            val fragment = RechargeHistoryFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
