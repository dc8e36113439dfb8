/*
 * Static factories that create customer fragments and pass their parameters through an arguments
 * Bundle under the keys "var1" and "var2". Where a DataDisplay is given, it is set on the fragment
 * directly rather than placed in the Bundle. The value type under "var1" differs by factory: a
 * String, an int or a boolean.
 */
package com.melbedor.proxyer.customer;

import android.os.Bundle;

import com.melbedor.monitor.order.callback.DataDisplay;
import com.melbedor.proxyer.customer.view.activity.ProxyReportListFragment;
import com.melbedor.proxyer.customer.view.fragment.CustomerBeSignFragment;
import com.melbedor.proxyer.customer.view.fragment.CustomerDetailFragment;
import com.melbedor.proxyer.customer.view.fragment.CustomerNeedJoinFragment;
import com.melbedor.proxyer.customer.view.fragment.CustomerOrderFragment;
import com.melbedor.proxyer.customer.view.fragment.CustomerOrderListFragment;
import com.melbedor.proxyer.customer.view.fragment.CustomerSignFragment;

public class CustomerFragments {
    /**
     * The search word goes in as a String, while other factories put an int or a boolean under the
     * same "var1" key, so the expected type depends on the fragment being built.
     */
    public static CustomerDetailFragment newSearchFragment(String searchWord) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("var1", searchWord);
        fragment.setArguments(bundle);
        return fragment;
    }
    public static CustomerOrderListFragment newSummaryFragment(int customerId) {
        CustomerOrderListFragment fragment = new CustomerOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("var1", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The listener is attached to the fragment object, so it is not part of the saved arguments
     * and is not restored with them by the framework; only showHeader goes into the Bundle.
     */
    public static CustomerSignFragment newOrderDetailFragment(int customerId, boolean showHeader, DataDisplay dataDisplay) {
        CustomerSignFragment fragment = new CustomerSignFragment();
        fragment.setDataListener(dataDisplay);
        Bundle bundle = new Bundle();
        bundle.putBoolean("var1", showHeader);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * A fixed int 3 is stored under "var1" rather than a caller-supplied value.
     */
    public static CustomerBeSignFragment newSignListFragment() {
        CustomerBeSignFragment fragment = new CustomerBeSignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("var1", 3);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The customer id goes under "var1" and the header flag under "var2", so this fragment
     * receives two arguments instead of one.
     */
    public static CustomerOrderFragment newOrderListFragment(int customerId, boolean showHeader, DataDisplay dataDisplay) {
        CustomerOrderFragment fragment = new CustomerOrderFragment();
        fragment.setDataListener(dataDisplay);
        Bundle bundle = new Bundle();
        bundle.putInt("var1", customerId);
        bundle.putBoolean("var2", showHeader);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * A fixed int 0 is stored under "var1".
     */
    public static CustomerNeedJoinFragment newQualifFragment() {
        CustomerNeedJoinFragment fragment = new CustomerNeedJoinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("var1", 0);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * An empty Bundle is still attached, so getArguments on this fragment returns an empty Bundle
     * instead of null.
     */
    public static ProxyReportListFragment newActivityFragment() {
        ProxyReportListFragment fragment = new ProxyReportListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
}
