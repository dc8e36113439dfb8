/*
 * Shows a list of invoice-application entries in a RecyclerView and lets the user toggle entries
 * into a selection whose combined cost and order IDs are reported to a PayResultListener.
 * initViews builds the adapter chain and the presenter, initData registers the row holder, and
 * loadData asks the presenter for the list. The presenter answers through showApplySuccess or
 * showApplyError. The selected order IDs live in the adapter's own item list, while applyList
 * holds the fetched entries, and onClick matches the two by order ID. Loading, empty and failure
 * states are drawn only by the callback, so without setCallback no empty or error screen appears.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.InvoicingApplyBean;
import com.melbedor.monitor.wallet.contract.InvoicingApplyPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingApplyView;
import com.melbedor.monitor.wallet.listener.PayResultListener;
import com.melbedor.monitor.wallet.presenter.InvoicingApplyPresenterImpl;
import com.melbedor.monitor.wallet.view.adapter.InvoicingApplyViewHolder;
import com.melbedor.monitor.wallet.view.adapter.StringListItem;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;

import java.util.ArrayList;
import java.util.List;

public class InvoicingApplyFragment extends BaseFragment implements InvoicingApplyView, ListActionListener {

    @BindView(R.id.rv_invoicing_list)
    RecyclerView rvList;
    /**
     * Its getItems list is used as the set of selected order IDs, and setData receives applyList.
     */
    private StringListItem adapter;
    /**
     * Wraps adapter and is the one attached to the RecyclerView, so refreshes are notified through
     * it.
     */
    private HeaderFooterAdapter wrapperAdapter;
    private List<InvoicingApplyBean.ApplyBean> applyList;
    private InvoicingApplyPresenter presenter;
    private PayResultListener callback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoicing_apply;
    }

    @Override
    public void showApplySuccess(InvoicingApplyBean applyBean) {
        if (callback != null) {
            callback.showContent();
            callback.onPayError(applyBean.getApplyTip());
            // reset the selected total
            callback.onPayResult(0, "");
        }
        // Both the fetched entries and the selection are cleared before the new result is applied,
        // so stale rows and stale picks do not survive a reload.
        applyList.clear();
        adapter.getItems().clear();
        List<InvoicingApplyBean.ApplyBean> list = applyBean.getApplyList();
        // On an empty or missing list, the empty-state picture is requested only when a callback
        // is set and the activity exists and is not finishing.
        if (ListUtils.isEmpty(list)) {
            wrapperAdapter.notifyDataSetChanged();
            if (callback != null) {
                if (activity != null && !activity.isFinishing()) {
                    callback.showFailure(getResources().getDrawable(R.drawable.invoice_apply_empty),
                            getResources().getString(R.string.no_invoicing_apply_order));
                }
            }
        } else {
            applyList.addAll(list);
            adapter.setData(applyList);
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    public void setCallback(PayResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void showApplyError(String msg) {
        if (callback != null) {
            if (activity != null && !activity.isFinishing()) {
                callback.showFailure(getResources().getDrawable(R.drawable.err_net), msg);
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        applyList = new ArrayList<>();
        adapter = new StringListItem();
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(wrapperAdapter);

        adapter.setOnItemClickListener(this);
        presenter = new InvoicingApplyPresenterImpl<>();
        // Must run before loadData, which calls presenter.applyInvoice and would fail on a null
        // presenter.
        presenter.attachView(getActivity(), this);
        presenter.initModel();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.register(InvoicingApplyViewHolder.class);
    }

    @Override
    public void onClick(int pos, View view) {
        // Toggles the tapped entry's order ID in the selection, using pos directly as an index
        // into applyList. It then recomputes the total from scratch instead of adding or
        // subtracting a single cost.
        List<String> orderIdList = adapter.getItems();
        String orderId = applyList.get(pos).getOrderId();
        if (orderIdList.contains(orderId)) {
            orderIdList.remove(orderId);
        } else {
            orderIdList.add(orderId);
        }
        wrapperAdapter.notifyDataSetChanged();
        if (ListUtils.isEmpty(orderIdList)) {
            if (callback == null) {
                return;
            }
            callback.onPayResult(0, "");
        } else {
            // Example: with entries costing 1500 and 2500 and both IDs selected, the total is
            // 4000. An entry whose ID is selected is counted each time it appears in applyList.
            long pendingPrice = 0;
            for (int i = 0, len = applyList.size(); i < len; i++) {
                InvoicingApplyBean.ApplyBean b = applyList.get(i);
                if (orderIdList.contains(b.getOrderId())) {
                    pendingPrice += b.getOrderCost();
                }
            }
            if (callback == null) {
                return;
            }
            callback.onPayResult(pendingPrice, StringUtils.concat(orderIdList));
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.applyInvoice();
    }
}
