/*
 * Shows one search category as a full list under a title bar. The launch extras give the category
 * code, a platform value and the keyword. The code sets the title, and all three are passed on to
 * a per-category list fragment. As on the search screen, an upward finger drag closes the
 * keyboard, and the back icon finishes the screen.
 */
package com.melbedor.situation.search.view.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.search.view.SearchFragmentFactory;

import dc.android.base.activity.BasicActivity;
import dc.android.common.util.KeyboardUtils;
import dc.android.core.fragment.BaseFragment;
public class SearchMoreListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    // 跳转过来时需要指定跳转的type
    // 1 brand, 2 actor, 3 movie, 4 tv, 5 song, 6 album
    private int listType;
    /**
     * Forwarded to the fragment as its platform id.
     */
    private int extraValue;
    private String keyword;
    private float touchStartY;

    /**
     * 跳转到具体列表页
     *
     * @param searchType 搜索的类型
     */
    public static void start(int searchType, int extraValue, String keyword) {
        // Keys var1 to var3 must match initView; the fragment's bundle orders them differently,
        // with the keyword at var2 and extraValue at var3.
        Intent intent = new Intent();
        intent.putExtra("var1", searchType);
        intent.putExtra("var2", extraValue);
        intent.putExtra("var3", keyword);
        ActivityLauncher.start(intent, SearchMoreListActivity.class);
    }

    /**
     * Only a BasicActivity or a BaseFragment can start this screen. Any other object starts
     * nothing.
     */
    public static void startForResult(Object o, int requestCode, int searchType, int extraValue, String keyword) {
        // The intent is built with the application context, so it does not depend on the caller
        // being an activity.
        Intent intent = new Intent(VsfApplication.getContext(), SearchMoreListActivity.class);
        intent.putExtra("var1", searchType);
        intent.putExtra("var2", extraValue);
        intent.putExtra("var3", keyword);
        if (o instanceof BasicActivity) {
            ((BasicActivity) o).startActivityForResult(intent, requestCode);
        } else if (o instanceof BaseFragment) {
            ((BaseFragment) o).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_search_more);
    }

    @Override
    protected void initView() {
        super.initView();
        listType = getIntent().getIntExtra("var1", 0);
        extraValue = getIntent().getIntExtra("var2", 0);
        // Missing extras give type 0 and value 0; the keyword is null when var3 is absent and is
        // passed on unchanged.
        keyword = getIntent().getStringExtra("var3");
        // Code 0 or any unknown code leaves the title unset, but the fragment is still added
        // below.
        if (3 == listType) {
            tvTitle.setText(getResources().getString(R.string.search_movie_title));
        } else if (4 == listType) {
            tvTitle.setText(getResources().getString(R.string.search_tv_title));
        } else if (1 == listType) {
            tvTitle.setText(getResources().getString(R.string.search_brand_title));
        } else if (5 == listType) {
            tvTitle.setText(getResources().getString(R.string.search_music_song_title));
        } else if (6 == listType) {
            tvTitle.setText(getResources().getString(R.string.search_music_album_title));
        } else if (2 == listType) {
            tvTitle.setText(getResources().getString(R.string.search_actor_title));
        }
        addFragment(R.id.layout_container, SearchFragmentFactory.newSearchMoreFragment(listType, keyword, extraValue));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Upward drags hide the keyboard; super is always called, so the list still scrolls.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dY = ev.getY();
                if (dY < touchStartY) { // 手指向上滑
                    KeyboardUtils.hideSoftInput(this);
                }
                break;
            default:
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
