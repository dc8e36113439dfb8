/*
 * Recharge screen: the presenter loads the amount options into a three-column selectable grid, the
 * user taps one or types a sum, and submit converts the choice to fen and opens the transfer
 * submit page. Typing and tapping exclude each other: focusing the input clears the grid
 * selection, and tapping a cell clears the input. The presenter is attached in initData and
 * detached in onDestroy.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.AmountListPresenter;
import com.melbedor.monitor.wallet.contract.AmountListView;
import com.melbedor.monitor.wallet.presenter.AmountPresenter;
import com.melbedor.monitor.wallet.view.adapter.AmountViewHolder;
import com.melbedor.monitor.wallet.view.adapter.SelectableItem;
import com.melbedor.monitor.wallet.view.component.AmountInputFilter;

import java.math.BigDecimal;

/**
 * 充值: pick a listed amount or type one (yuan, two decimals), then hand over to the transfer
 * voucher screen with biz type 2 (wallet recharge).
 */
public class RechargeActivity extends LoadingActivity implements AmountListView {
    private AmountListPresenter<AmountListView> presenter;
    private SelectableItem amountAdapter;
    private EditText etAmount;

    public static void start() {
        ActivityLauncher.start(new Intent(), RechargeActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, createView(R.layout.activity_recharge, R.layout.fragment_recharge), false,
                ContextCompat.getColor(this, R.color.color_A5BEF8));
    }

    @Override
    protected void initData() {
        super.initData();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.recharge);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etAmount = findViewById(R.id.et_amount);
        etAmount.setFilters(new InputFilter[]{new AmountInputFilter()});
        // Focusing the field unselects every cell, so a leftover selection cannot stand beside a
        // typed amount.
        etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                selectAmount(-1);
            }
        });
        amountAdapter = new SelectableItem();
        amountAdapter.register(AmountViewHolder.class);
        // Tapping a cell empties and unfocuses the field first; otherwise amountInFen would still
        // prefer the typed text over the tapped cell.
        amountAdapter.setOnItemClickListener((position, view) -> {
            etAmount.setText("");
            etAmount.clearFocus();
            selectAmount(position);
        });
        RecyclerView rvAmount = findViewById(R.id.rv_amount);
        rvAmount.setLayoutManager(new GridLayoutManager(this, 3));
        rvAmount.setAdapter(amountAdapter);
        findViewById(R.id.tv_confirm_submit).setOnClickListener(this::submit);
        presenter = new AmountPresenter<>();
        presenter.attachView(this, this);
        presenter.loadAmounts();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads the options through refreshAmounts rather than loadAmounts.
        presenter.refreshAmounts();
    }

    private void selectAmount(int position) {
        // Position -1 means no cell is selected; the whole list is redrawn so the previous cell
        // loses its highlight.
        amountAdapter.setPosition(position);
        amountAdapter.notifyDataSetChanged();
    }

    /** The chosen amount in fen: the typed one, else the selected one; 0 when there is neither. */
    private long amountInFen() {
        String typed = etAmount.getText().toString().trim();
        if (!typed.isEmpty()) {
            // Typed yuan become fen by moving the point two places: "12.5" gives 1250 and "0"
            // gives 0, and longValue drops any further digits.
            return new BigDecimal(typed).movePointRight(2).longValue();
        }
        int position = amountAdapter.getPosition();
        // With no typed text and no selection the result is 0, which submit rejects.
        return position < 0 ? 0 : presenter.getAmounts().get(position).getAmount();
    }

    private void submit(View view) {
        long amount = amountInFen();
        // Zero covers both an empty choice and a typed zero, so one hint serves both cases.
        if (amount <= 0) {
            ToastUtils.show(this, getString(R.string.confirm_amount_transfer_submit_hint));
            return;
        }
        WebBridge.startTransferSubmit(this, "", amount, 2);
    }

    @Override
    public void showAmountsEmpty() {
        showContent();
        // Hands the presenter's current amount list to the grid and shows the content area.
        amountAdapter.setData(presenter.getAmounts());
        amountAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAmountsError(String msg) {
        showFailure(getResources().getDrawable(R.drawable.err_net), msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching pairs with the attachView call in initData.
        presenter.detachView();
    }
}
