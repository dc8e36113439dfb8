/*
 * Builds the wallet and transfer fragments, each with a fresh argument Bundle and, for some, a
 * listener or LoadingView set straight on the instance. The Bundle keys used here ("var1" to
 * "var3" and "type") are the only link between a caller's values and whatever later reads the
 * fragment's arguments, so a key renamed here must be renamed on the reading side too. Fragments
 * that take no values still get an empty Bundle, so their getArguments() returns a Bundle rather
 * than null.
 */
package com.melbedor.monitor.wallet.view;

import android.os.Bundle;

import com.melbedor.base.loading.LoadingView;
import com.melbedor.monitor.wallet.listener.PayResultListener;
import com.melbedor.monitor.wallet.view.fragment.InvoicingApplyFragment;
import com.melbedor.monitor.wallet.view.fragment.InvoicingHistoryFragment;
import com.melbedor.monitor.wallet.view.fragment.PayFragment;
import com.melbedor.monitor.wallet.view.fragment.TransferListFragment;
import com.melbedor.monitor.wallet.view.fragment.TransferSubmitFragment;
import com.melbedor.proxyer.transfer.view.list.ProxyTransferListFragment;
import com.melbedor.proxyer.transfer.view.list.TransferSubmitFragment2;

public class WalletFragmentFactory {
    /**
     * The listener is set on the instance, not in the Bundle, so the fragment loses it if the
     * system recreates it from its arguments alone.
     */
    public static InvoicingApplyFragment newInvoicingApplyFragment(PayResultListener payResultListener) {
        InvoicingApplyFragment invoicingApplyFragment = new InvoicingApplyFragment();
        Bundle bundle = new Bundle();
        invoicingApplyFragment.setArguments(bundle);
        invoicingApplyFragment.setCallback(payResultListener);
        return invoicingApplyFragment;
    }

    /**
     * The order id goes under "var1". The LoadingView is held on the instance, not in the
     * arguments.
     */
    public static PayFragment newPayFragment(String orderId, LoadingView loadingView) {
        PayFragment payFragment = new PayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("var1", orderId);
        payFragment.setArguments(bundle);
        payFragment.setLoadingView(loadingView);
        return payFragment;
    }

    /**
     * Writes the same three keys as newTransferFragment: order id under "var1", transfer model
     * under "var2", and proxyer id under "var3".
     */
    public static TransferSubmitFragment newTransferSubmitFragment(long bidOrderId, int transferModel, String proxyerId, LoadingView loadingView) {
        TransferSubmitFragment fundingApplyFragment = new TransferSubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("var1", bidOrderId);
        bundle.putInt("var2", transferModel);
        bundle.putString("var3", proxyerId);
        fundingApplyFragment.setArguments(bundle);
        fundingApplyFragment.setLoadingView(loadingView);
        return fundingApplyFragment;
    }

    /**
     * Identical Bundle layout to newTransferSubmitFragment, but it builds TransferSubmitFragment2
     * from the proxyer package.
     */
    public static TransferSubmitFragment2 newTransferFragment(long bidOrderId, int transferModel, String proxyerId, LoadingView loadingView) {
        TransferSubmitFragment2 fragment = new TransferSubmitFragment2();
        Bundle bundle = new Bundle();
        bundle.putLong("var1", bidOrderId);
        bundle.putInt("var2", transferModel);
        bundle.putString("var3", proxyerId);
        fragment.setArguments(bundle);
        fragment.setLoadingView(loadingView);
        return fragment;
    }

    /**
     * The only factory method that uses the "type" key. The int is passed through unchanged.
     */
    public static TransferListFragment newTypedFragment(int var) {
        TransferListFragment fragment = new TransferListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", var);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gets an empty Bundle only, so the fragment has no order or type to read.
     */
    public static ProxyTransferListFragment newCashierFragment() {
        ProxyTransferListFragment fragment = new ProxyTransferListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like newCashierFragment, this passes an empty Bundle and sets no listener.
     */
    public static InvoicingHistoryFragment newDefaultFragment() {
        InvoicingHistoryFragment invoicingHistoryFragment = new InvoicingHistoryFragment();
        Bundle bundle = new Bundle();
        invoicingHistoryFragment.setArguments(bundle);
        return invoicingHistoryFragment;
    }
}
