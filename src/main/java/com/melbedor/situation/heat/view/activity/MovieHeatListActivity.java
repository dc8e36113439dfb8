/*
 * Shows a screen with a title bar and a heat detail fragment placed in its layout_container, and
 * closes when the back icon is clicked. initView fills the title and the container, relying on
 * views from the layout that initLayout sets.
 */
package com.melbedor.situation.heat.view.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.heat.view.HeatFragmentFactory;

public class MovieHeatListActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.layout_bar_title)
  RelativeLayout layoutBarTitle;

  /**
   * No extras are added because this screen reads nothing from its intent.
   */
  public static void start() {
    Intent intent = new Intent();
    ActivityLauncher.start(intent, MovieHeatListActivity.class);
  }

  @Override
  protected void initLayout() {
    super.initLayout();
    initViews(true, R.layout.activity_movie_heat, true, getResources().getColor(R.color.color_F2F3F6));

  }

  @Override
  protected void initView() {
    super.initView();
    this.addFragment(R.id.layout_container, HeatFragmentFactory.newHeatDetailFragment());
    tvTitle.setText(getResources().getString(R.string.movie_heat));
    layoutBarTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F2F3F6));

  }

  @OnClick(R.id.iv_back)
  public void onClick() {
    finish();
  }
}
