/*
 * Hosts the market event list. launch passes a type and an event id as extras, and initData hands
 * them to the list fragment built by EventFragmentFactory inside layout_container, using an empty
 * id when none was given. The title bar uses the page background colour and the fixed market-event
 * title, and the back icon finishes the activity.
 */
package com.melbedor.situation.event.marketing.view.activity;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.event.marketing.view.EventFragmentFactory;

/**
 * 事件
 */
public class MarketEventListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutBarTitle;

    /**
     * Type goes under var1 and event id under var2, the keys initData reads.
     */
    public static void launch(int type, String eventId) {
        Intent intent = new Intent();
        intent.putExtra("var1", type);
        intent.putExtra("var2", eventId);
        ActivityLauncher.start(intent, MarketEventListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_market_event_list, true, getResources().getColor(R.color.color_F2F3F6));
    }

    @Override
    protected void initData() {
        super.initData();
        layoutBarTitle.setBackgroundColor(getResources().getColor(R.color.color_F2F3F6));
        // Type defaults to 0 when var1 is absent.
        addFragment(R.id.layout_container, EventFragmentFactory.newEventListFragment(getIntent().getIntExtra("var1", 0),
                getIntent().getStringExtra("var2") == null ? "" : getIntent().getStringExtra("var2")));
        // 设置标题
        tvTitle.setText(getResources().getString(R.string.market_event));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
