/*
 * Shows the payment confirmation for one order. initData reads the order ID from the "var1"
 * argument and sets up the presenter, and loadData requests the confirmation. showConfirmPay then
 * fills in the deadline text, the total and one row per expense item. The loading view is optional
 * and, when set, switches between content and the network-error picture. Tapping the confirm
 * button opens the cashier desk for the same order ID.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ConfirmOrderPayBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.ConfirmOrderPresenter;
import com.melbedor.monitor.wallet.contract.ConfirmOrderView;
import com.melbedor.monitor.wallet.presenter.ConfirmOrderPresenterImpl;

import java.util.List;

public class PayFragment extends BaseFragment implements ConfirmOrderView {

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.layout_pay_container)
    LinearLayout layoutPayContainer;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    private ConfirmOrderPresenter presenter;
    private LoadingView loadingView;
    private String payOrderId;

    /**
     * Removes the old rows first so a repeated result replaces them instead of appending; a null
     * or empty list leaves the container blank. Each row is inflated with no parent and shows the
     * item's title and content, and the local tvPayAmount shadows the field of the same name.
     */
    private void showExpenseDetails(List<ConfirmOrderPayBean.ExpenseDetailListBean> expenseList) {
        layoutPayContainer.removeAllViews();
        if (!ListUtils.isEmpty(expenseList)) {
            for (int i = 0, len = expenseList.size(); i < len; i++) {
                ConfirmOrderPayBean.ExpenseDetailListBean expenseBean = expenseList.get(i);
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_pay_detail, null);
                TextView tvPayText = (TextView) itemView.findViewById(R.id.tv_amount_text);
                TextView tvPayAmount = (TextView) itemView.findViewById(R.id.tv_amount);
                tvPayText.setText(expenseBean.getTitle());
                tvPayAmount.setText(expenseBean.getContent());
                layoutPayContainer.addView(itemView);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_confirm;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void showConfirmPay(ConfirmOrderPayBean confirmPayBean) {
        if (loadingView != null) {
            loadingView.showContent();
        }
        tvPayTime.setText(confirmPayBean.getPayEndTimeShow());
        tvPayAmount.setText(confirmPayBean.getPayAmountShow());
        showExpenseDetails(confirmPayBean.getExpenseDetailList());
    }

    @Override
    public void showConfirmError(String msg) {
        if (loadingView != null) {
            loadingView.showFailure(getResources().getDrawable(R.drawable.err_net), msg);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        assert getArguments() != null;
        // payOrderId is read once here and reused by both loadData and the confirm button.
        payOrderId = getArguments().getString("var1");
        presenter = new ConfirmOrderPresenterImpl<>();
        presenter.attachView(activity, this);
        presenter.initModel();
    }

    @OnClick(R.id.tv_confirm_pay)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_pay://支付到账
                WebBridge.startCashierDesk(payOrderId, 0);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Depends on initData having created presenter and read payOrderId.
        presenter.confirmPay(payOrderId);
    }
}
