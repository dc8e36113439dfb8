/*
 * Shows staff grouped into expandable categories. start stores a type and resource id in the
 * intent, and initData passes them to the presenter. The adapter is bound over the presenter's
 * category list itself, not a copy. Every refresh empties that list, goes back to page 1 and loads
 * again. When content arrives, the adapter is notified and the first category is opened.
 */
package com.melbedor.situation.crew.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.crew.contract.StaffPresenter;
import com.melbedor.situation.crew.contract.StaffView;
import com.melbedor.situation.crew.presenter.StaffPresenterImpl;
import com.melbedor.situation.crew.view.adapter.StaffListAdapter;

import dc.log.Logger;

public class StaffListActivity extends LoadingActivity implements LoadingView, StaffView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.elv_staff)
    ExpandableListView elvStaff;

    /**
     * var1 and var2 are the keys initData reads back; an absent type arrives there as -1.
     */
    public static void start(int type, String resourceId) {

        Intent intent = new Intent();
        intent.putExtra("var1", type);
        intent.putExtra("var2", resourceId);

        ActivityLauncher.start(intent, StaffListActivity.class);

    }

    private StaffPresenter presenter;

    private StaffListAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(createView(R.layout.activity_content, R.layout.fragment_staff_list));
        tvTitle.setText(R.string.staff_list);
    }

    @Override
    protected void initData() {
        super.initData();

        // Attach and init come before the adapter, so getCategories already returns the list the
        // adapter will keep for its lifetime.
        presenter = new StaffPresenterImpl<>();
        presenter.attachView(this, this);

        presenter.init(getIntent().getIntExtra("var1", -1), getIntent().getStringExtra("var2"));

        adapter = new StaffListAdapter(this, presenter.getCategories());

        elvStaff.setAdapter(adapter);

        onResendClick();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        presenter.getCategories().clear();
        // Notifying right after the clear stops the list from drawing rows for categories it no
        // longer holds while the new load runs.
        adapter.notifyDataSetChanged();

        presenter.setPage(1);

        loadData();
    }

    @Override
    public void showListInfo(CharSequence info, int size, int count, int currentPage) {

    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadData();
    }

    @Override
    public void showEmpty(int responseStateCode, String message, int tips) {
        // Responses with a nonzero state code are ignored here.
        if (0 != responseStateCode)
            return;
        // tips 2 shows the empty-situation image, anything else the network error image
        Drawable drawable = getResources().getDrawable(2 == tips ? R.drawable.err_empty_situation : R.drawable.err_net);
        showFailure(drawable, message);
    }

    public void onResendClick() {
        refreshDelayed();
    }

    @Override
    public void showContent() {
        super.showContent();

        Logger.log(presenter.getCategories());

        adapter.notifyDataSetChanged();

        // Opens the first category automatically only when at least one was loaded.
        if (presenter.getCategories() != null && !presenter.getCategories().isEmpty()) {
            elvStaff.expandGroup(0);
        }
    }
}
