/*
 * Shows one cinema's detail fragment under a title bar whose text onCitySelected replaces with a
 * city name. start puts the cinema id into the "id" extra, and initView reads it back to build the
 * fragment. onRefresh passes each refresh on to that fragment.
 */
package com.melbedor.monitor.cinema.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.listener.CinemaSearchListener;
import com.melbedor.monitor.cinema.view.CinemaFragmentFactory;

import dc.log.Logger;
import dc.android.core.fragment.BaseFragment;
public class CinemaLocationActivity extends com.melbedor.base.LoadingActivity implements CinemaSearchListener {

  public static void start(String cinemaId) {
    Intent intent = new Intent();
    intent.putExtra("id", cinemaId);
    ActivityLauncher.start(intent, CinemaLocationActivity.class);
  }

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * Assigned in initView; onRefresh dereferences it, so a refresh before initView would throw
   * NullPointerException.
   */
  BaseFragment cinemaFragment;

  @Override
  protected void initLayout() {
    super.initLayout();
    initTitleBar(R.layout.acitivity_cinema_location);
  }

  @Override
  protected void initData() {
    super.initData();
    Logger.log(getClass().getSimpleName(), getIntent().getStringExtra("id"));
  }

  @Override
  protected void initView() {
    super.initView();
    // The same "id" extra written by start is passed to the factory, together with this activity
    // as the listener argument.
    addFragment(R.id.layout_container, cinemaFragment = CinemaFragmentFactory.newDetailFragment(
        getIntent().getStringExtra("id"),
        this));
    refreshDelayed();
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    cinemaFragment.refresh();
  }

  @Override
  public void showContent() {
    super.showContent();
    // disableSwipe runs after the base showContent, so it is the last change made there.
    disableSwipe();
  }

  @Override
  public void onCitySelected(String cityName) {
    tvTitle.setText(cityName);
  }

  @OnClick(R.id.iv_back)
  public void onViewClickedTitle() {
    finish();
  }
}
