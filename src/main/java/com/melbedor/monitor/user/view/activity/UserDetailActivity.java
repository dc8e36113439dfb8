/*
 * Hosts the user detail screen. In initLayout the activity builds its layout and inserts a
 * fragment from DetailFragmentFactory into layout_container, and each refresh is passed on to that
 * fragment. LoadingActivity drives these lifecycle hooks, and initLayout must run before
 * onRefresh, because onRefresh uses the fragment created there. The back icon only finishes the
 * activity.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.user.R;
import com.melbedor.monitor.user.view2.DetailFragmentFactory;
import com.melbedor.monitor.user.view.fragment.UserDetailFragment;

public class UserDetailActivity extends LoadingActivity implements LoadingView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initLayout and null until then, so a refresh that arrives before layout setup
     * would throw.
     */
    private UserDetailFragment detailFragment;

    public static void start() {
        ActivityLauncher.start(new Intent(), UserDetailActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_user_detail, false, getResources().getColor(R.color.color_236CD2));
        // The activity is passed to the factory, and the resulting fragment is attached right away
        // so later refreshes have a target.
        detailFragment = DetailFragmentFactory.createUserDetailFragment(this);
        addFragment(R.id.layout_container, detailFragment);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.user_detail));
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base refresh runs first, then the fragment reloads its own content.
        detailFragment.refresh();
    }


    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }

}
