/*
 * Screen that hosts the message list. It installs the activity_message_list title-bar layout, sets
 * the title from message_notify, and adds a MessageListFragment into layout_message_list_content.
 * Clicking the back icon finishes the activity. ButterKnife fills ivBack and tvTitle from the
 * layout, and initView uses tvTitle.
 */
package com.melbedor.monitor.message.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.message.view.MessageListFragmentFactory;
import com.melbedor.monitor.message.view.list.MessageListFragment;

import dc.android.common.util.FragmentHelper;

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start() {
        // Launches through ActivityLauncher with a bare Intent, so no extras reach the screen.
        ActivityLauncher.start(new Intent(), MessageListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_message_list);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getResources().getString(R.string.message_notify));
        MessageListFragment fragment = MessageListFragmentFactory.newInstance();
        // The fragment is created through the factory so it always carries an arguments Bundle.
        FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_message_list_content, fragment);
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }
}
