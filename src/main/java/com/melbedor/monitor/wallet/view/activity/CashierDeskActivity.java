/*
 * Cashier screen for one order: it loads the desk for the order id and business type taken from
 * the intent, shows the amount and the pay-type list, and starts a payment flow for the chosen
 * type. The presenter replies through the CashierView callbacks, and each callback shows or
 * dismisses the one shared loadingDialog. The selection is tracked in three places that must
 * agree: selectedPayStyle, selectedPayTypeId, and each list bean's selectState (2 marks the
 * selected row, and a bean in state 1 cannot be chosen). The requestId from showPayCode ties the
 * code entered in the verification popup to the submitSecurePay call.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CashierDeskBean;
import com.melbedor.monitor.domain.PayCodeBean;
import com.melbedor.monitor.domain.ThirdPayBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.CashierPresenter;
import com.melbedor.monitor.wallet.contract.CashierView;
import com.melbedor.monitor.wallet.presenter.CashierPresenterImpl;
import com.melbedor.monitor.wallet.view.adapter.CashierDeskViewHolder;
import com.melbedor.monitor.wallet.view.component.VerificationPopup;

import com.cynetor.libs.pay.PayCallback;
import com.cynetor.libs.alipay.PayManager;

import dc.android.base.listener.ListActionListener;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.loading.LoadingHelper;
import dc.log.Logger;

import java.util.List;

/**
 * 收银台
 */

public class CashierDeskActivity extends LoadingActivity implements CashierView, VerificationPopup.VerificationListener, ListActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_pay_style)
    RecyclerView rvPayStyle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private LoadingHelper loadingDialog;
    private String orderId;

    private int payAmount;
    private int bizType;
    private CashierPresenter walletPresenter;
    private VerificationPopup payCodeWindow;
    private ItemAdapter multiTypeAdapter;
    private HeaderFooterAdapter payStyleAdapter;
    private List<CashierDeskBean.PayTypeListBean> payTypeList;
    /**
     * -1 means no style is chosen, and tv_pay then only shows a prompt. Only updatePayButtonText
     * changes this field.
     */
    private int selectedPayStyle = -1;      //选择的付款方式。0=余额，1=支付宝，2=线下转账，3=币支付
    /**
     * Holds the raw pay type id, such as "ALIPAY". It is passed to submitThirdPay and logged in
     * submitPay.
     */
    private String selectedPayTypeId = "";
    /**
     * Set only in showPayCode. It is null until a pay code has been loaded in this activity.
     */
    private String requestId;

    /**
     * The extras "var1" and "var2" are read back in initView. A missing "var2" becomes bizType 0.
     */
    public static void start(String orderId, int bizType) {
        Intent intent = new Intent();
        intent.putExtra("var1", orderId);
        intent.putExtra("var2", bizType);
        ActivityLauncher.start(intent, CashierDeskActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(createView(R.layout.activity_cashier_desk, R.layout.fragment_cashier_desk));
    }

    /**
     * The adapters, popup and presenter are all built here, before refreshDelayed. loadData and
     * every presenter callback depend on these fields not being null.
     */
    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("var1");
        bizType = getIntent().getIntExtra("var2", 0);
        loadingDialog = new LoadingHelper(this);
        tvTitle.setText(getResources().getString(R.string.cashier_desk));
        payCodeWindow = new VerificationPopup(this);
        payCodeWindow.setListener(this);
        multiTypeAdapter = new ItemAdapter();
        payStyleAdapter = new HeaderFooterAdapter(multiTypeAdapter);
        rvPayStyle.setLayoutManager(new LinearLayoutManager(this));
        rvPayStyle.setAdapter(payStyleAdapter);
        // The view holder is registered before any data is set, so rows can be bound once
        // showContent supplies the list.
        multiTypeAdapter.register(CashierDeskViewHolder.class);
        multiTypeAdapter.setOnItemClickListener(this);
        // attachView and initModel must run before any loadCashierDesk or pay call made through
        // walletPresenter.
        walletPresenter = new CashierPresenterImpl<>();
        walletPresenter.attachView(this, this);
        walletPresenter.initModel();
        refreshDelayed();
    }

    @Override
    protected void loadData() {
        super.loadData();
        walletPresenter.loadCashierDesk(orderId, bizType);
    }

    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Without a recognised pay type there is no flow to start, so the user only gets a
                // prompt.
                if (-1 == selectedPayStyle) {
                    Logger.show(this, "请选择支付方式");
                } else {
                    submitPay();
                }

        }
    }

    /**
     * Maps a server pay type id to the style code used by submitPay and sets the button label. For
     * example, "COIN" gives style 3, and "LINEPAY" gives style 2 with the transfer voucher label.
     * Any other id, including null, resets the style to -1, so tv_pay stops submitting.
     */
    private void updatePayButtonText(String payTypeId) {
        if ("ACCOUNT".equals(payTypeId)) {
            selectedPayStyle = 0;
            tvPay.setText(getResources().getString(R.string.overage_pay));
        } else if ("ALIPAY".equals(payTypeId)) {
            selectedPayStyle = 1;
            tvPay.setText(getResources().getString(R.string.ali_pay));
        } else if ("COIN".equals(payTypeId)) {
            selectedPayStyle = 3;
            tvPay.setText(R.string.jy_coin_play);
        } else if ("LINEPAY".equals(payTypeId)) {
            selectedPayStyle = 2;
            tvPay.setText(getResources().getString(R.string.submit_transfer_voucher));
        } else {
            selectedPayStyle = -1;
            tvPay.setText(getResources().getString(R.string.confirm_pay));
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        loadData();
    }

    @Override
    public void showContent() {
        super.showContent();
        // Runs after each desk load, including reloads after a pay failure or a returned result.
        // It refreshes the amount, the popup balance and the preselected pay type.
        CashierDeskBean cashierDeskBean = walletPresenter.getCashierDesk();
        loadingDialog.dismiss();
        tvAmount.setText(cashierDeskBean.getPayAmountShow());
        payAmount = cashierDeskBean.getPayAmount();
        payCodeWindow.setBalance(cashierDeskBean.getPayAmountShow());
        payTypeList = cashierDeskBean.getPayTypeList();
        // The first bean with selectState 2 becomes the selection. For example, in [ALIPAY state
        // 3, ACCOUNT state 2], ACCOUNT gives style 0. If no bean is in state 2, the previous
        // selection is kept, and an empty list leaves the adapter's old rows in place.
        if (!ListUtils.isEmpty(payTypeList)) {
            for (int i = 0; i < payTypeList.size(); i++) {
                CashierDeskBean.PayTypeListBean bean = payTypeList.get(i);
                if (bean.getSelectState() == 2) {
                    selectedPayTypeId = bean.getPayTypeId();
                    updatePayButtonText(selectedPayTypeId);
                    break;
                }
            }
            multiTypeAdapter.setData(payTypeList);
            payStyleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAliError(String message) {
        loadingDialog.dismiss();
        Logger.show(this, message);
    }

    /**
     * WeChat errors take the same path as Alipay errors: the dialog is dismissed and the message
     * is shown.
     */
    @Override
    public void showWxError(String message) {
        showAliError(message);
    }

    @Override
    public void showLoginRequired() {
        loadingDialog.dismiss();
        WebBridge.openLogon();
    }

    /**
     * Row click from the adapter. First, the first bean in state 2 is moved to state 3. Then the
     * clicked bean becomes state 2, unless it is in state 1. For example, if row 0 was selected
     * and row 1 is clicked, row 0 becomes 3 and row 1 becomes 2. The list is redrawn and the
     * button is updated only when the clicked bean is accepted.
     */
    @Override
    public void onClick(int position, View view) {
        for (int i = 0; i < payTypeList.size(); i++) {
            CashierDeskBean.PayTypeListBean bean = payTypeList.get(i);
            if (bean.getSelectState() == 2) {
                bean.setSelectState(3);
                break;
            }
        }
        CashierDeskBean.PayTypeListBean bean = payTypeList.get(position);
        if (bean.getSelectState() != 1) {
            bean.setSelectState(2);
            payStyleAdapter.notifyDataSetChanged();
            selectedPayTypeId = bean.getPayTypeId();
            updatePayButtonText(bean.getPayTypeId());
        }
    }

    @Override
    public void onResendClick() {
        // The popup asks for a new code. This replaces requestId when showPayCode fires.
        walletPresenter.loadPayCode(payAmount);
    }

    @Override
    public void onVerified(String payCode) {
        // The popup is hidden before the dialog is shown. showMessage or another result callback
        // dismisses the dialog again later.
        payCodeWindow.hide();
        loadingDialog.show();
        // requestId comes from the latest showPayCode and ties the entered code to that
        // request.
        walletPresenter.submitSecurePay(orderId, payAmount, bizType, requestId, payCode);
    }

    @Override
    public void showMessage(String msg) {
        // Both the dialog and the popup are cleared, so a message also closes a popup that is
        // still open.
        loadingDialog.dismiss();
        payCodeWindow.hide();
        ToastUtils.show(this, msg);
    }

    @Override
    public void showThirdPay(ThirdPayBean bean) {
        loadingDialog.dismiss();
        // The third-party SDK is started only when the form is not empty. Otherwise the flow ends
        // here with just the dialog dismissed.
        if (!ListUtils.isEmpty(bean.getFormXML())) {
            PayManager.pay(this, bean.getFormXML(), thirdPayCallback);
        }
    }

    @Override
    public void showPayCodeError(String msg) {
        loadingDialog.dismiss();
        Logger.show(this, msg);
    }

    @Override
    public void showPayFailure(String msg) {
        // The dialog stays up until the reload ends in showContent.
        loadingDialog.show();
        Logger.show(this, msg);
        walletPresenter.loadCashierDesk(orderId, bizType);
    }

    @Override
    public void showPayCode(PayCodeBean payCodeBean) {
        loadingDialog.dismiss();
        // Each call replaces requestId, so a resent code always pairs with the newest request.
        this.requestId = payCodeBean.getRequestId();
        payCodeWindow.showWindow(tvTitle);
    }

    @Override
    public void showPaySuccess() {
        loadingDialog.dismiss();
        // Opens the order detail but leaves this activity open.
        WebBridge.startOrderDetail(orderId, "");
    }

    private void submitPay() {
        // Each style starts a different flow. Balance loads a pay code, then the popup, then
        // submitSecurePay. Alipay calls submitThirdPay, then showThirdPay, then PayManager.
        // Offline transfer leaves through WebBridge with no dialog. Coin calls submitPay directly.
        Logger.log(getClass().getSimpleName(), orderId, payAmount, bizType, selectedPayTypeId, requestId, selectedPayStyle);
        if (selectedPayStyle == 0) { //余额支付需要校验支付密码
            loadingDialog.show();
            walletPresenter.loadPayCode(payAmount);
        } else if (selectedPayStyle == 1) {
            loadingDialog.show();
            walletPresenter.submitThirdPay(orderId, payAmount, bizType, selectedPayTypeId);
        } else if (selectedPayStyle == 2) { //线下转账
            WebBridge.startTransferSubmit(this, orderId, payAmount, bizType);
        } else if (selectedPayStyle == 3) { //币支付
            // The coin flow shows no loading dialog and sends whatever requestId was last stored,
            // which may be null.
            walletPresenter.submitPay(orderId, payAmount, bizType, requestId);
        }
    }

    /**
     * Result of PayManager.pay. On success, payment status polling for the order starts. On
     * failure, a toast shows the pay_error text followed by the SDK message. Cancel does nothing,
     * because showThirdPay already dismissed the dialog.
     */
    private final PayCallback thirdPayCallback = new PayCallback() {
        @Override
        public void onSuccess() {
            WebBridge.startPollPayInfo(orderId);
        }

        @Override
        public void onFailure(int code, String msg) {
            ToastUtils.show(CashierDeskActivity.this, getResources().getString(R.string.pay_error) + msg);
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads the desk. The dialog shown here is dismissed
        // in showContent.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {// 返回成功,刷新数据
            loadingDialog.show();
            walletPresenter.loadCashierDesk(orderId, bizType);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a pause before initView has created the popup. Hiding it here
        // keeps it from staying open over a resumed screen.
        if (payCodeWindow != null) {
            payCodeWindow.hide();
        }
    }
}
