/*
 * Bill detail screen. start passes the trade id and type, initData creates the presenter and calls
 * loadTransfer, and onRefresh asks for the status using the trade id and type. When data is ready,
 * refreshView reads the presenter's TransferDetailBean and rebuilds the rows. Network errors
 * arrive through showNetworkError and show the failure state.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.TransferDetailBean;
import com.melbedor.monitor.wallet.contract.TransferDetailPresenter;
import com.melbedor.monitor.wallet.contract.TransferDetailView;

import java.util.List;

/**
 * 账单详情: one bill with its key/value rows and, when present, the voucher image.
 */
public class TransferDetailActivity extends LoadingActivity implements TransferDetailView {
    private String tradeId;
    private int type;
    private TransferDetailPresenter presenter;

    public static void start(String tradeId, String title, int type) {
        Intent intent = new Intent();
        intent.putExtra("var1", tradeId);
        intent.putExtra("var2", title);
        intent.putExtra("var3", type);
        ActivityLauncher.start(intent, TransferDetailActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, createView(R.layout.activity_transfer_detail, R.layout.fragment_transfer_detail), false,
                ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        tradeId = getIntent().getStringExtra("var1");
        // A missing type extra becomes -1.
        type = getIntent().getIntExtra("var3", -1);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bill_details);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Fully qualified because the imported TransferDetailPresenter is the contract interface
        // with the same simple name.
        presenter = new com.melbedor.monitor.wallet.presenter.TransferDetailPresenter<>();
        presenter.attachView(this, this);
        presenter.loadTransfer();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refreshing re-reads the status for the trade id and type kept from the Intent, not the
        // full detail load that initData starts.
        presenter.loadTransferStatus(tradeId, type);
    }

    @Override
    public void showNetworkError(Drawable errorImg, String errorMessage) {
        showFailure(errorImg, errorMessage);
    }

    @Override
    public void refreshView() {
        showContent();
        TransferDetailBean bean = presenter.getTransferDetail();
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getTradeName());
        ((TextView) findViewById(R.id.tv_amount)).setText(bean.getTradeCostShow());
        ((TextView) findViewById(R.id.tv_state)).setText(bean.getTradeStatusShow());
        LinearLayout rows = findViewById(R.id.layout_transfer);
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        rows.removeAllViews();
        List<TransferDetailBean.AttributeListBean> list = bean.getAttributeList();
        // A null attribute list adds no rows, but the voucher row can still follow.
        if (list != null) {
            for (TransferDetailBean.AttributeListBean item : list) {
                // The row widget is named by its full path because TransferDetailView here already
                // means the contract view this activity implements.
                rows.addView(new com.melbedor.monitor.wallet.view.component.TransferDetailView(this)
                        .setKey(item.getKeyName()).setValue(item.getValueName()));
            }
        }
        ImageBean voucher = bean.getTradeImg();
        // The voucher row always comes last and is added only when the bill has an image; both its
        // source and its url go to the row.
        if (voucher != null) {
            rows.addView(new com.melbedor.monitor.wallet.view.component.TransferDetailView(this)
                    .setKey(getString(R.string.transfer_voucher)).setImage(voucher.getSource(), voucher.getUrl()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initData.
        presenter.detachView();
    }
}
