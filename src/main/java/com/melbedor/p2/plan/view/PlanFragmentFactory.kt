/*
 * Picks the plan-screen fragment from the stored login state and permission, and builds the logon,
 * proxyer plan and city-select fragments with their callbacks and arguments attached.
 * newPlanFragment reads PermissionPrefs and then hands off to the other builders here or to
 * PublisherFragmentFactory. It finishes by setting the chosen fragment's arguments to a fresh
 * Bundle.
 */
@file:JvmName("PlanFragmentFactory")

package com.melbedor.p2.plan.view

import android.os.Bundle
import com.melbedor.base.BaseFragment
import com.melbedor.monitor.common.PermissionPrefs
import com.melbedor.monitor.plan.view2.CityPickerView
import com.melbedor.monitor.publisher.contract.PlanView
import com.melbedor.monitor.publisher.view.PublisherFragmentFactory
import com.melbedor.p2.plan.view.fragment.LogonFragment
import com.melbedor.p2.plan.view.fragment.ProxyerCitySelectFragment
import com.melbedor.p2.plan.view.fragment.ProxyerPlanFragment
import dc.log.Logger

fun newPlanFragment(index: Int, cbLocal: PlanView): BaseFragment {
    val fragment: BaseFragment
    Logger.log("是否登录 " ,PermissionPrefs.getInstance().isLoggedIn)
    if (PermissionPrefs.getInstance().isLoggedIn) {
        // agents get the proxyer plan list, every other role the publisher plan
        if ("agent" == PermissionPrefs.getInstance().lastPermission) {
            fragment = newProxyerPlanFragment(cbLocal)
        } else {
            fragment = PublisherFragmentFactory.newPlanFragment(index, cbLocal)
        }
    } else {
        // Logged-out users get the logon screen whatever their last permission was.
        fragment = newLogonFragment(cbLocal)
    }
    // This overwrites any arguments the chosen builder already set with an empty Bundle.
    fragment.arguments = Bundle()
    return fragment
}

fun newLogonFragment(cbLocal: PlanView): LogonFragment {
    val fragment = LogonFragment()
    fragment.setPublisherCallback(cbLocal)
    fragment.arguments = Bundle()
    return fragment
}

fun newPlanListFragment(cities: List<String>?, selectedCity: String?, selectedIndex: Int?, listener: CityPickerView?): ProxyerCitySelectFragment {
    val fragment = ProxyerCitySelectFragment()
    val bundle = Bundle()
    if (cities != null) {
        // The list must really be an ArrayList, because any other List type makes this cast throw
        // ClassCastException.
        bundle.putStringArrayList("var1", cities as ArrayList<String>)

    }
    if (selectedCity != null) {
        bundle.putString("var2", selectedCity)
    }
    // A null index is stored as -1, so passing selectedIndex null puts var3 = -1 in the bundle.
    bundle.putInt("var3", selectedIndex ?: -1)
    fragment.arguments = bundle
    fragment.setSelectListener(listener)
    return fragment
}

fun newProxyerPlanFragment(cbLocal: PlanView): ProxyerPlanFragment {
    val fragment = ProxyerPlanFragment()
    fragment.setPublisherCallback(cbLocal)
    fragment.arguments = Bundle()
    return fragment
}
