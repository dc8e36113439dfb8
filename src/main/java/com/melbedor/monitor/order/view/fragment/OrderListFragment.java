/*
 * Lists orders of one type, given as the int argument "var1". Each row has actions for detail,
 * cancel, pay, linking an ad and a delivery report. Two presenters share the screen. An
 * OrderListPresenter holds the paged orders and the sort type. A PasswordPresenter (a
 * WithdrawPresenter) handles the code and password steps before a payment, and its view callback
 * showCodeSent opens the order detail. The layout holds the list plus an empty-state panel with a
 * create-plan button, and showErrorView decides whether that panel or the base class's error view
 * is shown.
 */
package com.melbedor.monitor.order.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.OrderBean;
import com.melbedor.monitor.domain.PayInfoBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.order.contract.OrderListPresenter;
import com.melbedor.monitor.order.contract.OrderListView;
import com.melbedor.monitor.order.presenter.OrderListPresenterImpl;
import com.melbedor.monitor.order.view.activity.RelatedAdListActivity;
import com.melbedor.monitor.order.view.adapter.OrderListViewHolder;
import com.melbedor.monitor.wallet.contract.PasswordPresenter;
import com.melbedor.monitor.wallet.contract.PasswordView;
import com.melbedor.monitor.wallet.presenter.WithdrawPresenter;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;

/**
 * <p>
 * Description:订单列表页面
 */
public class OrderListFragment extends BaseListFragment implements View.OnClickListener, OrderListView, PasswordView, ListActionListener {

    private ItemAdapter itemAdapter;
    private OrderListPresenter presenter;
    /**
     * The order type from "var1". When type is 0, only the value -1 shows emptyLayout instead of
     * the base no_order message.
     */
    private int orderType;
    private String selectedOrderId;
    private PasswordPresenter walletPresenter;
    private ConstraintLayout emptyLayout;
    TextView createPlanButton;

    /**
     * 注册列表 holder
     */
    private void registerHolder(int argument) {
        Logger.log(getClass().getSimpleName(), argument);
        //列表布局
        itemAdapter.register(OrderListViewHolder.class);
    }

    @Override
    public void showCodeSent() {
        // Loads data first, then opens the detail of selectedOrderId with the same "orderList"
        // source that a row tap uses.
        loadData();
        WebBridge.startOrderDetailFrom(this, selectedOrderId, "orderList");
    }

    @Override
    public void onCancelSuccess() {
        // After a successful cancel, the list reloads from page one so the order's new state
        // shows.
        onRefresh();
    }

    @Override
    public void showErrorView(int type, String suc, int animation) {
        // For type 0, any orderType other than -1 (for example 2) hides emptyLayout, shows the
        // base error view with the no_order text and returns early. With -1, emptyLayout is shown
        // instead. Any other type hides emptyLayout. Both paths that do not return then call
        // showEmptyView with GONE and "".
        if (type == 0) {
            if (orderType != -1) {
                emptyLayout.setVisibility(View.GONE);
                super.showErrorView(type, getResources().getString(R.string.no_order), animation);
                return;
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        super.showEmptyView(View.GONE, "");
    }

    @Override
    public void showRefreshError(String suc) {
        // Refresh errors reuse the base error view with type 0 and the given text, and they always
        // hide the empty panel.
        super.showErrorView(0, suc, 0);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(activity, msg);
    }

    @Override
    public void showActionError(String msg) {
        ToastUtils.show(activity, msg);
    }

    public void setOrderType(int orderType) {
        // The presenter must already exist, so this can only be called after initData. The new
        // type becomes the presenter's sort type, and the list reloads from page one.
        this.orderType = orderType;
        presenter.setSortType(orderType);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        //下拉刷新
        presenter.getOrders().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);
        loadData();
    }

    public void refreshList() {
        startRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();

        this.itemAdapter = new ItemAdapter<>();
        this.adapter = new HeaderFooterAdapter(itemAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        //脚布局
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);

        this.adapter.attach(this, recyclerView);
        this.recyclerView.setAdapter(adapter);
        this.itemAdapter.setOnItemClickListener(this);
        // createPlanButton is found in onCreateView before initViews(view) runs, so it is not null
        // here.
        createPlanButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        assert getArguments() != null;
        // getInt returns 0 when "var1" is missing from the arguments.
        this.orderType = getArguments().getInt("var1");

        //注册holder
        registerHolder(this.orderType);

        this.presenter = new OrderListPresenterImpl<>();
        this.presenter.attachView(activity, this);
        this.presenter.init(this.orderType);

        // This second presenter serves the PasswordView role of this fragment. sendCode is issued
        // once here as data is set up.
        this.walletPresenter = new WithdrawPresenter<>();
        this.walletPresenter.attachView(activity, this);
        this.walletPresenter.sendCode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the code used below when opening RelatedAdListActivity, whose fragment sets
        // RESULT_OK after a successful link. Code 1 is accepted too, and any other result leaves
        // the list unchanged.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1001 || requestCode == 1)) {
            refreshList();
        }
    }

    @Override
    public void onClick(final int position, View view) {
        // The order id is kept in a field because the dialog callbacks and showCodeSent read it
        // later, not at click time.
        final OrderBean orderBean = (OrderBean) this.presenter.getOrders().get(position);
        selectedOrderId = orderBean.getOrderId();
        Intent intent;
        // The id of the clicked child view picks the action. Any other id only records
        // selectedOrderId.
        switch (view.getId()) {
            case R.id.layout_item:
                WebBridge.startOrderDetailFrom(this, selectedOrderId, "orderList");
                break;
            case R.id.tv_cancel_btn:
                StatisticsTracker.onEvent("orderPage_btn_cancel");
                // Confirming cancels with an empty reason. onCancelSuccess, part of this view's
                // contract, then refreshes from page one.
                new CenterDialog(activity, true).setContentText(getResources().getString(R.string.is_cancel_order), Gravity.CENTER).setCancelText(getResources().getString(R.string.no_cancel)).setSureText(getResources().getString(R.string.confirm_cancel))
                        .setListener(new CenterDialog.CenterDialogListener() {
                            @Override
                            public void onSureClick() {
                                presenter.cancelWithReason(selectedOrderId, "");
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                break;
            case R.id.tv_pay_btn:
                StatisticsTracker.onEvent("orderPage_btn_pay");
                // Status 3 opens the cashier desk with 0 right away and skips every pay-info
                // check.
                if (orderBean.getOrderStatus() == 3) {
                    WebBridge.startCashierDesk(selectedOrderId, 0);
                    break;
                }

                final PayInfoBean payInfo = orderBean.getPayInfo();
                // With no pay info, or pay type 0, the cashier desk opens with 1. Only other pay
                // types reach the confirmation dialog, whose text is the pay info's own tip.
                if (ListUtils.isEmpty(payInfo) || payInfo.getPayType() == 0) {
                    WebBridge.startCashierDesk(selectedOrderId, 1);
                    break;
                }

                new CenterDialog(activity, false).setContentText(payInfo.getPayTip(), Gravity.CENTER).setCancelText(getResources().getString(R.string.cancel)).setSureText(getResources().getString(R.string.confirm))
                        .setListener(new CenterDialog.CenterDialogListener() {
                            @Override
                            public void onSureClick() {
                                // Only non-zero pay types get this far. Type 1 takes the code
                                // branch and every other type takes the password branch, both for
                                // selectedOrderId.
                                if (payInfo.getPayType() == 1) {
                                    //去验证码
                                    walletPresenter.checkCode(selectedOrderId);
                                } else {
                                    //去设置密码
                                    walletPresenter.setPassword(selectedOrderId);
                                }
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                break;
            case R.id.tv_related_ad_btn:
                //去关联广告
                StatisticsTracker.onEvent("orderPage_btn_associateAD");
                intent = new Intent(activity, RelatedAdListActivity.class);
                // "var1" is the same key the ad list fragment reads its order argument from.
                intent.putExtra("var1", selectedOrderId);
                // Request code 1001 lets onActivityResult refresh the list once the ad is linked.
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_report_btn:
                //投放报告
                StatisticsTracker.onEvent("orderPage_btn_reportDetail");
                // For order id "A1" the path is "report/detail/A1", which UrlBuilder turns into
                // the URL opened in the browser.
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"report/detail/", selectedOrderId})));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // This handles plain view clicks, separate from the row onClick(int, View). Only the
        // create-plan button is registered here.
        if (view.getId() == R.id.tv_create_plan) {
            WebBridge.startPlanSelfHelp(0L, 0L, "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Both views are found before initViews(view), because initViews and showErrorView use
        // them.
        emptyLayout = (ConstraintLayout) view.findViewById(R.id.layout_empty);
        createPlanButton = (TextView) view.findViewById(R.id.tv_create_plan);

        AutoLayoutHelper.auto(view);

        initViews(view);

        // The list background is set after auto layout has run on the inflated view.
        view.findViewById(R.id.layout_list).setBackgroundResource(R.color.white);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the list presenter that initData attached.
        this.presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        refreshList();
    }

    @Override
    public void onReload() {
        super.onReload();
        this.presenter.getOrders().clear();
        // The list is cleared and notifyDataChanged is called, so the RecyclerView is visible and empty
        // before the refresh starts.
        this.notifyDataChanged();
        this.refreshList();
    }

    @Override
    public void loadData() {
        super.loadData();
        this.presenter.loadMore();
    }

    @Override
    public void notifyDataChanged() {
        // The list is made visible on every data change before the presenter's orders are handed
        // to itemAdapter.
        recyclerView.setVisibility(View.VISIBLE);
        this.itemAdapter.setData(this.presenter.getOrders());
        // The notice goes to the wrapping adapter, the one set on the RecyclerView.
        adapter.notifyDataSetChanged();
    }

}
