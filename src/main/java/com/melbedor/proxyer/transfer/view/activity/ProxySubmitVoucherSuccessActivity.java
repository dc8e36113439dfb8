/*
 * Result screen shown after a voucher submission. The static start method packs a result type, a
 * RechargeBean and a trade string into intent extras, and initData reads them back and fills the
 * money and tip texts from the bean. The back icon and the finish button both open the home page,
 * while the system back key calls startP2(0) instead.
 */
package com.melbedor.proxyer.transfer.view.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.proxyer.domain.RechargeBean;

public class ProxySubmitVoucherSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    private int resultType;
    private RechargeBean rechargeBean;
    private String tradeInfo;

    /**
     * The extra keys var1 to var3 must match the ones read in initData; changing only one side
     * loses that value.
     */
    public static void start(int resultType, RechargeBean rechargeBean, String tradeInfo) {
        Intent intent = new Intent();
        intent.putExtra("var1", resultType);
        // The cast selects the Parcelable overload of putExtra, so RechargeBean must implement
        // Parcelable or this throws ClassCastException; a null bean still passes and is read back
        // as null.
        intent.putExtra("var2", (Parcelable) rechargeBean);
        intent.putExtra("var3", tradeInfo);
        ActivityLauncher.start(intent, ProxySubmitVoucherSuccessActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_incharge_result, true, getResources().getColor(R.color.color_A5BEF8));
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra yields 0.
        resultType = getIntent().getIntExtra("var1", 0);
        rechargeBean = (RechargeBean) getIntent().getParcelableExtra("var2");
        tradeInfo = getIntent().getStringExtra("var3");

        updateViews();
    }

    private void updateViews() {
        // A null bean leaves both texts empty instead of throwing.
        tvMoney.setText(rechargeBean == null ? "" : rechargeBean.getTransferCostShow());
        tvTip.setText(rechargeBean == null ? "" : rechargeBean.getTransferDesc());
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_finish:
                WebBridge.openHome();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back press does not run the default finish; only
        // startP2(0) runs.
        WebBridge.startP2(0);
    }
}
