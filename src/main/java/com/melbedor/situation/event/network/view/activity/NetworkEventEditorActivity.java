/*
 * Hosts the event editor fragment inside a loading screen and acts as that fragment's LoadingView.
 * start launches the screen for a result, carrying the event id. initView wraps that id into the
 * fragment, and each refresh is passed on to the fragment's loadData. The back button finishes the
 * activity.
 */
package com.melbedor.situation.event.network.view.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.event.network.view.NetworkEventFragments;
import com.melbedor.situation.event.network.view.fragment.NetworkEventEditorFragment;

import dc.android.base.activity.BasicActivity;
import dc.android.core.fragment.BaseFragment;
/**
 * @description 微舆情-舆情编辑提交Activity
 */

public class NetworkEventEditorActivity extends LoadingActivity implements LoadingView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private NetworkEventEditorFragment editorFragment;

    /**
     * object must be a BasicActivity or a BaseFragment, or nothing starts. The result comes back
     * under request code 30.
     */
    public static void start(Object object, String id) {
        // The application context only names the target component here; the caller's own
        // startActivityForResult performs the launch.
        Intent intent = new Intent(VsfApplication.getAppContext(), NetworkEventEditorActivity.class);
        intent.putExtra("var1", id);

        if (object instanceof BasicActivity) {
            ((BasicActivity) object).startActivityForResult(intent, 30);
        } else if (object instanceof BaseFragment) {
            ((BaseFragment) object).startActivityForResult(intent, 30);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_network_event_editor, true, getResources().getColor(R.color.color_F7F7F9));
    }

    @Override
    protected void initView() {
        super.initView();

        String eventId = getIntent().getStringExtra("var1");
        // A missing id becomes an empty string, so the fragment never receives null.
        editorFragment = NetworkEventFragments.newEditorFragment(eventId == null ? "" : getIntent().getStringExtra("var1"), this);
        addFragment(R.id.layout_container, editorFragment);

        tvTitle.setText(getResources().getString(R.string.event_create_or_modify));
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // editorFragment is assigned in initView, so a refresh must not arrive before initView has
        // run.
        editorFragment.loadData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
