/*
 * Shows a platform's heat detail. The header holds up to three overview values loaded by a
 * PlatformDynamicPresenter, and a PlatformHeatDetailFragment in layout_container shows the rest.
 * initData reads six extras, passes the same values to both the fragment and the presenter, then
 * starts the fetch. The presenter calls back onDataLoaded, which reads the result from the
 * presenter, or showError, which shows the message as a toast. The app bar's offset goes to the
 * fragment's setSwipeMode on every change.
 */
package com.melbedor.situation.event.marketing.view.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.PlatformDynamicBean;
import com.melbedor.situation.event.marketing.contract.PlatformDynamicPresenter;
import com.melbedor.situation.event.marketing.contract.PlatformDynamicView;
import com.melbedor.situation.event.marketing.presenter.PlatformDynamicPresenterImpl;
import com.melbedor.situation.event.marketing.view.EventFragmentFactory;
import com.melbedor.situation.event.marketing.view.fragment.PlatformHeatDetailFragment;

import dc.log.Logger;

import java.util.List;

/**
 * 平台热度
 */
public class PlatformHeatDetailActivity extends BaseActivity implements PlatformDynamicView {

    private PlatformDynamicPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left_circle)
    TextView tvLeftCircle;
    @BindView(R.id.tv_left_circle_value)
    TextView tvLeftCircleValue;
    @BindView(R.id.tv_middle_circle)
    TextView tvMiddleCircle;
    @BindView(R.id.tv_middle_circle_value)
    TextView tvMiddleCircleValue;
    @BindView(R.id.tv_right_circle)
    TextView tvRightCircle;
    @BindView(R.id.tv_right_circle_value)
    TextView tvRightCircleValue;

    @BindView(R.id.layout_appbar)
    AppBarLayout layoutAppbar;

    /**
     * Extras var1 to var6 match the argument keys of EventFragmentFactory.newPlatformHeatFragment
     * one for one, and dateRange is the only int.
     */
    public static void launch(String eventId, String platformId, String startDate, String contentId, int dateRange, String endDate) {
        Intent intent = new Intent();
        intent.putExtra("var1", eventId);
        intent.putExtra("var2", platformId);
        intent.putExtra("var3", startDate);
        intent.putExtra("var4", contentId);
        intent.putExtra("var5", dateRange);
        intent.putExtra("var6", endDate);
        ActivityLauncher.start(intent, PlatformHeatDetailActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_platform_heat_detail, true, getResources().getColor(R.color.color_F2F3F6));
    }

    @Override
    protected void initData() {
        super.initData();

        // Missing string extras become empty strings and a missing dateRange becomes 0, so neither
        // the fragment nor the presenter receives null.
        String eventId = getIntent().getStringExtra("var1") == null ? "" : getIntent().getStringExtra("var1");
        String platformId = getIntent().getStringExtra("var2") == null ? "" : getIntent().getStringExtra("var2");
        String startDate = getIntent().getStringExtra("var3") == null ? "" : getIntent().getStringExtra("var3");
        String contentId = getIntent().getStringExtra("var4") == null ? "" : getIntent().getStringExtra("var4");
        int dateRange = getIntent().getIntExtra("var5", 0);
        String endDate = getIntent().getStringExtra("var6") == null ? "" : getIntent().getStringExtra("var6");

        PlatformHeatDetailFragment fragment = EventFragmentFactory.newPlatformHeatFragment(eventId, platformId, startDate, contentId, dateRange, endDate);

        addFragment(R.id.layout_container, fragment);

        // The lambda captures the local fragment, passes it each app bar offset i, and logs the
        // offset.
        layoutAppbar.addOnOffsetChangedListener((appBarLayout, i) -> {
            fragment.setSwipeMode(i);
            Logger.log("appbar", ("state=" + i));
        });

        // attachView comes before initParams, and the fetch comes last. initParams takes dateRange
        // first, unlike the launch order.
        presenter = new PlatformDynamicPresenterImpl<>();
        presenter.attachView(this, this);
        presenter.initParams(dateRange, eventId, platformId, startDate, contentId, endDate);
        presenter.fetchPlatformDynamic();
    }

    @Override
    public void onDataLoaded() {
        PlatformDynamicBean dynamicBean = presenter.getPlatformDynamic();
        tvTitle.setText(dynamicBean.getTitle());
        // Nothing is bound when the overview list is null or empty, so the header texts stay as
        // they were.
        if (dynamicBean.getOverviewList() != null && dynamicBean.getOverviewList().size() > 0) {
            List<PlatformDynamicBean.OverviewListBean> overviewListBean = dynamicBean.getOverviewList();

            // 有几个数据给几个
            if (overviewListBean.size() == 1) {
                // Items fill the left, middle and right slots in order: one item fills only the
                // left slot, and two fill left and middle.
                PlatformDynamicBean.OverviewListBean itemSingle = overviewListBean.get(0);
                bindOverviewItem(itemSingle, tvLeftCircle, tvLeftCircleValue);
            } else if (overviewListBean.size() == 2) {
                bindOverviewItem(overviewListBean.get(0), tvLeftCircle, tvLeftCircleValue);
                PlatformDynamicBean.OverviewListBean itemSingle = overviewListBean.get(1);
                bindOverviewItem(itemSingle, tvMiddleCircle, tvMiddleCircleValue);
            } else {
                // This branch handles three or more items, so with five items only the first three
                // are shown.
                bindOverviewItem(overviewListBean.get(0), tvLeftCircle, tvLeftCircleValue);
                bindOverviewItem(overviewListBean.get(1), tvMiddleCircle, tvMiddleCircleValue);
                PlatformDynamicBean.OverviewListBean itemSingle = overviewListBean.get(2);
                bindOverviewItem(itemSingle, tvRightCircle, tvRightCircleValue);
            }
        }
    }

    /**
     * Shows the item's name in the label and its display value next to it.
     */
    private void bindOverviewItem(PlatformDynamicBean.OverviewListBean item, TextView tvItemCircle, TextView tvItemCircleValue) {
        tvItemCircle.setText(item.getDataName());
        tvItemCircleValue.setText(item.getDataValueShow());
    }

    @Override
    public void showError(String msg) {
        // An error only raises a toast, and the header keeps what it showed before.
        ToastUtils.show(this, msg);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
