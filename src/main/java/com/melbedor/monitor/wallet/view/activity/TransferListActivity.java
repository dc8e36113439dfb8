/*
 * Bill list screen with tabs. For each bill type it adds a TransferListFragment page and a tab,
 * hands the pages to a pager adapter, and links tabs and pager both ways; the right icon in the
 * title bar opens customer service.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynetor.base.adapter.BaseFragmentPagerAdapter;
import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.view.WalletFragmentFactory;
import com.melbedor.monitor.wallet.view.fragment.TransferListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细: one bill list per trade type, under tabs.
 */
public class TransferListActivity extends BaseActivity {
    /** Tab titles and the bill type each tab lists (-1 = all; 1 recharge, 3 ad spend, 4 refund). */
    private static final String[] TAB_TITLES = {"全部", "充值", "消费", "退款"};
    /**
     * Must stay index-aligned with TAB_TITLES and no longer than it, since one loop index reads
     * both arrays.
     */
    private static final int[] TAB_TYPES = {-1, 1, 3, 4};

    /**
     * ButterKnife injects these views, and it needs the fields to be non-private.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_tab_menu)
    TabLayout layoutStatus;
    @BindView(R.id.vp_transfer_list)
    ViewPager vpTransferList;

    public static void start() {
        ActivityLauncher.start(new Intent(), TransferListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_transfer_list);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.bill_details));
        ivRight.setImageResource(R.drawable.ic_call_center);
        List<TransferListFragment> pages = new ArrayList<>();
        for (int i = 0; i < TAB_TYPES.length; i++) {
            // Page i and tab i are created together, so the pager's page index equals the tab
            // index.
            pages.add(WalletFragmentFactory.newTypedFragment(TAB_TYPES[i]));
            layoutStatus.addTab(layoutStatus.newTab().setText(TAB_TITLES[i]));
        }
        BaseFragmentPagerAdapter<TransferListFragment> adapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager());
        vpTransferList.setAdapter(adapter);
        adapter.setFragments(pages);
        // The two listeners keep swiping and tab taps in step: swiping moves the tab indicator,
        // and selecting a tab moves the pager.
        vpTransferList.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(layoutStatus));
        layoutStatus.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpTransferList));
    }

    @OnClick({R.id.iv_right, R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_right) {
            WebBridge.startCustomerService();
        } else {
            // Only iv_back reaches here, since the annotation binds just these two ids.
            finish();
        }
    }
}
