/*
 * A wallet screen that shows two balances and links to the wallet's other screens. initLayout
 * inflates activity_proxy_wallet inside activity_content and routes five clicks to onClick.
 * loadData asks WalletAccountRequest for the account, then writes balanceShow and jyCoinShow
 * before showContent, or passes the error drawable and message to showFailure.
 */
package com.melbedor.proxyer.wallet.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynetor.net.http.callback.SearchCallback;
import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.WalletAccountRequest;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.WalletDetailBean;
import com.melbedor.monitor.nav.WebBridge;

/**
 * 代理商钱包: the wallet's balances, its bills, the agent's own top-up by transfer voucher, and the
 * recharges of its customers.
 */
public class ProxyWalletActivity extends LoadingActivity implements View.OnClickListener {

    /**
     * One request object serves every load for the life of the screen.
     */
    private final WalletAccountRequest request = new WalletAccountRequest();

    public static void start() {
        ActivityLauncher.start(new Intent(), ProxyWalletActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, createView(R.layout.activity_content, R.layout.activity_proxy_wallet), true, -1);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.wallet);
        for (int id : new int[]{R.id.iv_back, R.id.tv_bills, R.id.tv_recharge, R.id.tv_customer_recharge, R.id.tv_recharge_history}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base refresh runs first, then the same loadData used on first display.
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        request.requestAccounts(new SearchCallback<WalletDetailBean>() {
            @Override
            public void onSuccess(WalletDetailBean bean, ExtDataBean ext) {
                // A null bean returns before showContent, so the screen keeps the state it had
                // before this load.
                if (bean == null) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_balance)).setText(bean.getBalanceShow());
                ((TextView) findViewById(R.id.tv_jy_balance)).setText(bean.getJyCoinShow());
                showContent();
            }

            @Override
            public void onFailure(int code, String msg, ExtDataBean ext) {
                // Any failure shows the err_net drawable with the message, whatever the error
                // code.
                showFailure(getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_bills) {
            WebBridge.startProxyTransferList();
        } else if (id == R.id.tv_recharge) {
            WebBridge.startProxyTransferSubmit(this, getString(R.string.submit_transfer_voucher), -1, 1);
        } else if (id == R.id.tv_customer_recharge) {
            WebBridge.startProxyCustomerRechargeList(this);
        } else {
            // Of the five views given this listener in initLayout, only tv_recharge_history
            // reaches this branch.
            WebBridge.startProxyCustomerRechargeHistory();
        }
    }
}
