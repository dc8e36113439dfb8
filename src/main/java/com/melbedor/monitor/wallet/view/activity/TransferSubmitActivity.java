/*
 * Hosts the screen for submitting a transfer voucher. start packs a transfer id, status and order
 * id into an Intent, and initView reads them back and hands them to a TransferSubmitFragment
 * placed in layout_container. Loading is delegated: startLoading schedules a delayed refresh, and
 * onRefresh asks the fragment to load its data. The back icon closes the screen, and the
 * description icon opens a help page in the browser.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.view.WalletFragmentFactory;
import com.melbedor.monitor.wallet.view.fragment.TransferSubmitFragment;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
/**
 * 支付凭证
 */
public class TransferSubmitActivity extends LoadingActivity implements LoadingView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_description)
    ImageView ivDescription;
    private TransferSubmitFragment fragment;

    /**
     * Request code 1 is what the caller's onActivityResult will see. If activity is neither a
     * BasicActivity nor a BaseFragment, nothing is started. The keys var1 to var3 must match the
     * ones read in initViews.
     */
    public static void start(Object activity, long transferId, int status, String orderId) {
        // The Intent is built from the application context rather than from the caller, so the
        // same Intent serves both caller kinds below.
        Intent intent = new Intent(VsfApplication.getAppContext(), TransferSubmitActivity.class);
        intent.putExtra("var1", transferId);
        intent.putExtra("var2", status);
        intent.putExtra("var3", orderId);
        if (activity instanceof BasicActivity) {
            ((BasicActivity) activity).startActivityForResult(intent, 1);
        } else if (activity instanceof BaseFragment) {
            ((BaseFragment) activity).startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_upload_voucher);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra yields 0 for the id and status and null for orderId, and these values
        // pass unchecked to the fragment.
        long transferId = getIntent().getLongExtra("var1", 0);
        int status = getIntent().getIntExtra("var2", 0);
        String orderId = getIntent().getStringExtra("var3");
        tvTitle.setText(getResources().getString(R.string.submit_transfer_voucher));
        // fragment is only created here, so onRefresh, which calls fragment.loadData, must not run
        // before initViews.
        fragment = WalletFragmentFactory.newTransferSubmitFragment(transferId, status, orderId, this);
        addFragment(R.id.layout_container, fragment);
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        // startLoading does not fetch anything directly. It schedules onRefresh, and the fragment
        // is asked to load there.
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        fragment.loadData();
    }

    @OnClick({R.id.iv_back, R.id.iv_description})
    public void onClick(View view) {
        // Both bound icons share this handler, and the view id picks the action. Any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_description:
                // The help path is wrapped in a one-element array for concat and made into a full
                // URL by UrlBuilder before the browser opens.
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"help/rechargerule"})));
                break;
        }
    }
}
