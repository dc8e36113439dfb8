/*
 * Shows the wallet balances. initView styles the title bar, attaches a WalletDetailPresenter, asks
 * it to load wallet info and schedules a refresh. Each refresh goes from onRefresh to loadData,
 * which asks the presenter to refresh. showContent then reads presenter.getWalletInfo() to fill
 * the balance, the frozen balance and the two jy figures. Every resume after the first schedules
 * another refresh, so the numbers update on return from the bill or recharge screens. The
 * presenter is detached in onDestroy.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.WalletDetailBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.WalletPresenter;
import com.melbedor.monitor.wallet.contract.WalletView;
import com.melbedor.monitor.wallet.presenter.WalletDetailPresenter;
import com.cynetor.libs.statistics.StatisticsTracker;

/**
 * 钱包首页
 */
public class WalletDetailActivity extends LoadingActivity implements WalletView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutBarTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balanceFrozen)
    TextView tvBalanceFrozen;
    @BindView(R.id.tv_jy_balance)
    TextView tvJyWallet;
    @BindView(R.id.tv_jy_frozen)
    TextView tvJyFrozen;
    /**
     * Cleared on the first onResume, so that only later resumes trigger a refresh.
     */
    private boolean isFirstResume = true;
    private WalletPresenter presenter;

    public static void start() {
        ActivityLauncher.start(new Intent(), WalletDetailActivity.class);
    }


    @Override
    protected void initLayout() {
        super.initLayout();
        // The colour passed here is the same color_A5BEF8 that initView uses for the title bar
        // background.
        initViews(true, createView(R.layout.activity_wallet_detail,R.layout.fragment_wallet_detail),false,
                ContextCompat.getColor(this,R.color.color_A5BEF8));
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setTextColor(ContextCompat.getColor(this,R.color.color_1E386F));
        tvRight.setTextColor(ContextCompat.getColor(this,R.color.color_1E386F));
        layoutBarTitle.setBackgroundResource(R.color.color_A5BEF8);

        tvTitle.setText(R.string.wallet);
        tvRight.setText(R.string.details);

        presenter = new WalletDetailPresenter<>();
        // attachView must come before loadWalletInfo and refreshDelayed, because the presenter
        // reports results back through this view.
        presenter.attachView(this, this);
        presenter.loadWalletInfo();

        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the first resume follows initViews, which already refreshes
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        refreshDelayed();
    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_right,
            R.id.tv_recharge,
    })
    public void onViewClicked(View view) {
        // Each branch logs a tracking event before it navigates. Any id other than back and
        // details falls to default; among the bound ids, only tv_recharge does, and it opens
        // recharge.
        switch (view.getId()) {
            case R.id.iv_back:
                StatisticsTracker.onEvent("walletPage_back");
                finish();
                break;
            case R.id.tv_right:
                StatisticsTracker.onEvent("walletPage_bill");
                WebBridge.startTransferList();
                break;
            default:
                StatisticsTracker.onEvent("walletPage_toRecharge");
                WebBridge.startRecharge();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.refreshWalletInfo();
    }

    @Override
    public void showContent() {
        super.showContent();
        // The wallet info is used without a null check, so showContent relies on the presenter
        // already holding data when it calls back.
        WalletDetailBean walletDetailBean = presenter.getWalletInfo();
        tvBalance.setText(walletDetailBean.getBalanceShow());
        // The two frozen amounts get a fixed Chinese prefix meaning frozen, joined to the
        // presenter's formatted string.
        tvBalanceFrozen.setText("冻结："+walletDetailBean.getBalanceFrozenShow());
        tvJyWallet.setText(walletDetailBean.getJyCoinShow());
        tvJyFrozen.setText("冻结："+walletDetailBean.getJyCoinFrozenShow());
    }
}
