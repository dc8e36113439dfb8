/*
 * Base activity that records the fragments it adds, sets up the title bar from shared app
 * settings, and finishes view setup with auto-layout scaling and ButterKnife binding. In initViews
 * the layout helper is enabled before the parent builds the views, and scaling and binding run
 * after it, so both act on the finished root view.
 */
package com.melbedor.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cynetor.common.AppConfig;

import dc.android.base.activity.BasicActivity;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.FragmentHelper;
import dc.android.core.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends BasicActivity {
    /**
     * Every fragment passed to addFragment is appended here; nothing in this class removes
     * entries.
     */
    protected List<BaseFragment> fragments = new ArrayList<>();


    /**
     * Adds the fragment through the activity's support fragment manager, then records it in
     * fragments.
     */
    protected void addFragment(int containerId, BaseFragment fragment) {
        FragmentHelper.addFragment(getSupportFragmentManager(), containerId, fragment);
        fragments.add(fragment);
    }

    /**
     * The two initTitleBar overloads differ only in passing a title view or a back resource id;
     * type, mode and background colour are the same.
     */
    protected void initTitleBar(View view) {
        setTitleBar(AppConfig.TITLE_BAR_TYPE, view, AppConfig.TITLE_BAR_MODE, getResources().getColor(R.color.bar_title_bg));
    }

    public void setLoadingState(boolean isShow, int homeTitle) {
        layoutHelper.setLoadingState(isShow, homeTitle);
    }

    @Override
    protected void initViews(boolean replaceTitleBar, View titleLayout, boolean requestData, int layoutId) {
        layoutHelper.setEnabled(true);
        super.initViews(replaceTitleBar, titleLayout, requestData, layoutId);
        AutoLayoutHelper.auto(layoutHelper.getRootView());
        // Binding last means ButterKnife sees views that already exist and are already scaled.
        bindViews();
    }

    protected void initTitleBar(int backId) {
        setTitleBar(AppConfig.TITLE_BAR_TYPE, backId, AppConfig.TITLE_BAR_MODE, getResources().getColor(R.color.bar_title_bg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Binds the whole activity; this runs from initViews, after the layout is in place.
     */
    protected void bindViews() {
        ButterKnife.bind(this);
    }
}
