/*
 * Builds the order-area fragments, giving each a new arguments Bundle before returning it. Each
 * builder stores its main value under the key "var1"; the OrderFragment builder also stores a
 * boolean under "var2" and attaches a DataDisplay callback. No state is kept between calls, so
 * every call returns a separate fragment.
 */
package com.melbedor.monitor.order;

import android.os.Bundle;

import com.melbedor.monitor.order.callback.DataDisplay;
import com.melbedor.monitor.order.view.fragment.CinemaListFragment;
import com.melbedor.monitor.order.view.fragment.OrderFragment;
import com.melbedor.monitor.order.view.fragment.OrderListFragment;
import com.melbedor.monitor.order.view.fragment.RelatedAdListFragment;

public class OrderFragmentFactory {
    /**
     * 新建订单状态列表
     *
     * @param status 状态
     */
    public static OrderListFragment newOrderStatusFragment(int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("var1", status);
        fragment.setArguments(args);
        return fragment;
    }

    public static OrderFragment newOrderListFragment(int status, boolean dataDisplay, DataDisplay callback) {
        OrderFragment fragment = new OrderFragment();
        // The callback is set on the fragment object itself; only the int and the boolean go into
        // the arguments Bundle.
        fragment.setCallback(callback);
        Bundle args = new Bundle();
        args.putInt("var1", status);
        args.putBoolean("var2", dataDisplay);
        fragment.setArguments(args);
        return fragment;
    }

    public static RelatedAdListFragment newOrderDetailFragment(String title) {
        RelatedAdListFragment fragment = new RelatedAdListFragment();
        Bundle args = new Bundle();
        // The String goes into the Bundle as given, so a null title is stored as null under
        // "var1".
        args.putString("var1", title);
        fragment.setArguments(args);
        return fragment;
    }

    public static CinemaListFragment newRelatedAdFragment(String orderId) {
        CinemaListFragment fragment = new CinemaListFragment();
        Bundle args = new Bundle();
        args.putString("var1", orderId);
        fragment.setArguments(args);
        return fragment;
    }
}
