/*
 * Shows a publisher company profile that can switch between read-only and editing. The edit
 * button's label and the fragment's edit mode both follow isEditing. The CompanyInfoView callbacks
 * change that state, and the activity itself is passed to the fragment factory as that view.
 * showLoading hides the button. showTip shows it again and, on its first call, applies an edit
 * mode requested at launch. hideLoading returns to view mode. Launching through
 * startWithEditing(true) therefore opens the screen in editing once the first tip arrives.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.user.view.CompanyInfoView;
import com.melbedor.monitor.user.view2.PublisherFragmentFactory;
import com.melbedor.monitor.user.view.fragment.UserPublisherDetailFragment;

public class UserPublisherDetailActivity extends LoadingActivity implements CompanyInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    UserPublisherDetailFragment detailFragment;

    /**
     * True while the fragment is in edit mode; it is set from the launch extra in initData and
     * reset by hideLoading.
     */
    private boolean isEditing = false;
    /**
     * Makes the edit request from launch apply only once, on the first showTip, not on later ones.
     */
    private boolean firstLoad = true;

    /**
     * The flag goes into the "var1" extra that initData reads back; start() sets no extra, so
     * initData falls back to false.
     */
    public static void startWithEditing(boolean isEditing) {
        Intent intent = new Intent();
        intent.putExtra("var1", isEditing);
        ActivityLauncher.start(intent, UserPublisherDetailActivity.class);
    }

    public static void start() {
        ActivityLauncher.start(new Intent(), UserPublisherDetailActivity.class);
    }

    /**
     * The first tap enters edit mode and relabels the button. A tap while editing submits through
     * the fragment and does not leave edit mode, so isEditing stays true until hideLoading resets
     * it.
     */
    private void toggleEdit() {
        if (!isEditing) {
            isEditing = true;
            tvEdit.setText(getResources().getString(R.string.complete));
            detailFragment.applyEditMode(true);
        } else {
            detailFragment.submit(false);
        }
    }

    @Override
    public void showLoading() {
        tvEdit.setVisibility(View.GONE);
    }

    @Override
    public void showTip(String msg, int code) {
        // The message passed in becomes the title text.
        tvTitle.setText(msg);

        if (tvEdit.getVisibility() == View.GONE) {
            tvEdit.setVisibility(View.VISIBLE);
        }

        // Example: launched with isEditing true, the first showTip switches the label and the
        // fragment to edit mode; every later showTip skips this block.
        if (firstLoad) {
            firstLoad = false;
            if (isEditing) {
                tvEdit.setText(getResources().getString(R.string.complete));
                detailFragment.applyEditMode(true);
            }
        }
    }

    @Override
    public void hideLoading() {
        // This is the only place that leaves edit mode, so the state after a submit depends on
        // hideLoading being called.
        isEditing = false;
        tvEdit.setText(getResources().getString(R.string.edit));
        detailFragment.applyEditMode(isEditing);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_user_publisher_detail);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before the fragment exists and applied later, once showTip first runs.
        isEditing = getIntent().getBooleanExtra("var1", false);

        detailFragment = PublisherFragmentFactory.createPublisherDetailFragment(this);
        addFragment(R.id.layout_container, detailFragment);
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        detailFragment.refresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                toggleEdit();
                break;
            default:
                break;
        }
    }
}
