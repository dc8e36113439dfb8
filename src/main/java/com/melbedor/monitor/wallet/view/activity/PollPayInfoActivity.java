/*
 * initData attaches the presenter, starts polling and makes the first pay check at once. It also
 * schedules the timeout message on the handler. Each result either ends the wait or schedules the
 * next check through MSG_QUERY_PAY; an error schedules the next check too. The timeout removes any
 * pending check, sets timedOut so late replies are ignored, and opens the order detail. onDestroy
 * clears every pending message.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.PollPayInfoBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.PollPayPresenter;
import com.melbedor.monitor.wallet.contract.PollPayView;
import com.melbedor.monitor.wallet.presenter.PayPollPresenter;

/**
 * Polls the pay state for one order. It leaves through WebBridge.startOrderDetail when the state
 * becomes final or 20 s have passed.
 */
public class PollPayInfoActivity extends BaseActivity implements PollPayView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String orderId;

    private PollPayPresenter presenter;

    /**
     * Set only by the timeout message; after that, showPollResult and showPollError return at
     * once, so a reply still in flight cannot navigate or reschedule.
     */
    private boolean timedOut;

    public static void start(String orderId) {
        Intent data = new Intent();
        data.putExtra("var1", orderId);
        ActivityLauncher.start(data, PollPayInfoActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(R.layout.activity_poll_pay_state);
    }

    @Override
    protected void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("var1");
        tvTitle.setText(getResources().getString(R.string.cashier_desk));
        presenter = new PayPollPresenter<>();
        presenter.attachView(this, this);
        // The polling start comes before the first check, and the first check runs without delay.
        presenter.startPolling();
        presenter.checkPayResult(orderId);

        // Arms the 20000 ms limit, counted from initData.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT);
    }

    @Override
    public void showPollResult(PollPayInfoBean pollPayInfoBean) {
        if (timedOut) {
            return;
        }
        // For example, status 5 opens the order detail and cancels the timeout. Status 3 schedules
        // another check 1000 ms later.
        int orderStatus = pollPayInfoBean.getOrderStatus();
        String orderId = pollPayInfoBean.getOrderId();
        // Only statuses 5, 6 and 10 end polling early. Cancelling the timeout keeps startOrderDetail from
        // firing a second time.
        if (5 == orderStatus || 6 == orderStatus || 10 == orderStatus) {
            WebBridge.startOrderDetail(orderId, "");
            handler.removeMessages(MSG_TIMEOUT);
        } else {
            // The next check is timed from this reply, not from the previous query, so slow
            // replies stretch the cycle.
            handler.sendEmptyMessageDelayed(MSG_QUERY_PAY, DURATION_BETWEEN);
        }
    }

    @Override
    public void showPollError(String msg) {
        if (timedOut) {
            return;
        }
        // Errors retry at the same interval, so only the timeout ends a run of failures.
        handler.sendEmptyMessageDelayed(MSG_QUERY_PAY, DURATION_BETWEEN);
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        // Same action as the back key in onBackPressed; the screen itself is not finished here.
        WebBridge.startP2(0);
    }

    /**
     * The two message codes the handler handles; any other value is ignored.
     */
    private static final int MSG_QUERY_PAY = 1;
    private static final int MSG_TIMEOUT = 2;
    /**
     * Gap between a reply and the next check. With instant replies, about 20 checks fit into the
     * 20000 ms window.
     */
    private static final long DURATION_BETWEEN = 1000L;
    private static final long TIMEOUT = 20000L;

    // Re-queries the pay state until it is final or the timeout message arrives
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_QUERY_PAY:
                    Log.e("TAG", "handleMessage: MSG_QUERY_PAY");
                    // Reads the orderId field set in initData.
                    PollPayInfoActivity.this.presenter.checkPayResult(orderId);
                    break;
                case MSG_TIMEOUT:
                    // Removing the pending check before navigating means no new query starts after
                    // the timeout.
                    PollPayInfoActivity.this.handler.removeMessages(MSG_QUERY_PAY);
                    timedOut = true;
                    WebBridge.startOrderDetail(orderId, "");
                    Log.e("TAG", "handleMessage: MSG_TIMEOUT");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending query and timeout message, so neither a check nor a
        // navigation fires after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * super is not called, so the back key does not finish this screen. It only calls
     * WebBridge.startP2(0), like the back icon.
     */
    @Override
    public void onBackPressed() {
        WebBridge.startP2(0);
    }
}
