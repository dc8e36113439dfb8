/*
 * Shows the song rank list. start puts the given id into the intent under "id", and initView reads
 * it back and hands it to the category fragment placed in the container. initView then sets the
 * title, and the back icon closes the screen.
 */
package com.melbedor.situation.heat.view.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.heat.view.HeatFragmentFactory;

public class SongRankListActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView tvTitle;

  public static void start(String id) {
    Intent it = new Intent();
    it.putExtra("id", id);
    ActivityLauncher.start(it, SongRankListActivity.class);
  }

  @Override
  protected void initLayout() {
    super.initLayout();
    initTitleBar(R.layout.activity_song_rank_list);
  }

  @Override
  protected void initView() {
    super.initView();
    // A launch without the "id" extra passes null on to the fragment factory.
    addFragment(R.id.layout_container, HeatFragmentFactory.newHeatCategoryFragment(getIntent().getStringExtra("id")));
    tvTitle.setText(R.string.song_rank_list);
  }

  @OnClick(R.id.iv_back)
  public void onViewClickedTitle() {
    finish();
  }
}
