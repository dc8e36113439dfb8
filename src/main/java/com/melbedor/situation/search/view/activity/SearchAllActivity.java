/*
 * Search screen with a text box above one hosted fragment. The launch extras choose either the
 * all-categories fragment (type 0) or a per-category list fragment, and they also choose the hint
 * text. Every edit of the box is cleaned and pushed to that fragment as a keyword, and an empty
 * box hides the fragment's results. The keyboard's search action pushes the keyword again and
 * closes the keyboard. The keyboard opens shortly after start and closes on pause or when the
 * finger drags upward.
 */
package com.melbedor.situation.search.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.search.callback.SearchAllListener;
import com.melbedor.situation.search.view.SearchFragmentFactory;
import com.melbedor.situation.search.view.fragment.SearchAllFragment;
import com.melbedor.situation.search.view.fragment.SearchMoreListFragment;

import dc.android.base.activity.BasicActivity;
import dc.android.common.util.KeyboardUtils;
import dc.android.core.fragment.BaseFragment;
public class SearchAllActivity extends BaseActivity implements SearchAllListener {
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_search_clear_content)
    ImageView ivClearSearch;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;

    /**
     * Only one of allFragment and moreFragment is created, chosen by searchType; the text
     * listeners pick the same one, so the other stays null.
     */
    private SearchAllFragment allFragment;
    private SearchMoreListFragment moreFragment;
    private String keyword;
    // 跳转过来时需要指定跳转的type
    // 0 all, 1 brand, 2 actor, 3 movie, 4 tv, 5 song, 6 album
    private int searchType;
    /**
     * Passed to the hosted fragment as its platform id.
     */
    private int extraValue;
    /**
     * Y position of the last finger-down, compared with move events to detect an upward drag.
     */
    private float touchStartY;

    /**
     * 跳转到搜索主页面
     *
     * @param searchType 搜索的类型
     */
    public static void start(int searchType, int extraValue) {
        // The extra keys var1 and var2 must match those read in initView.
        Intent intent = new Intent();
        intent.putExtra("var1", searchType);
        intent.putExtra("var2", extraValue);
        ActivityLauncher.start(intent, SearchAllActivity.class);
    }

    /**
     * Only a BasicActivity or a BaseFragment can start this screen. Any other object starts
     * nothing.
     */
    public static void startForResult(Object o, int requestCode, int searchType, int extraValue) {
        // The intent is built with the application context, so it does not depend on the caller
        // being an activity.
        Intent intent = new Intent(VsfApplication.getContext(), SearchAllActivity.class);
        intent.putExtra("var1", searchType);
        intent.putExtra("var2", extraValue);
        if (o instanceof BasicActivity) {
            ((BasicActivity) o).startActivityForResult(intent, requestCode);
        } else if (o instanceof BaseFragment) {
            ((BaseFragment) o).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_search_all, true, getResources().getColor(
                R.color.color_F2F3F6));
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing type extra defaults to 0, the all-categories screen, and a missing extraValue
        // also defaults to 0.
        this.searchType = getIntent().getIntExtra("var1", 0);
        extraValue = getIntent().getIntExtra("var2", 0);
        bindListeners();
        // updateHint reads searchType, so it runs after the extras are read.
        updateHint();
        if (searchType == 0) {
            allFragment = SearchFragmentFactory.newSearchAllFragment(extraValue, this);
            addFragment(R.id.layout_container, allFragment);
        } else {
            // The list fragment starts with an empty keyword; the text box supplies one later.
            moreFragment = SearchFragmentFactory.newSearchMoreFragment(searchType, "", extraValue);
            addFragment(R.id.layout_container, moreFragment);
        }
    }

    private void updateHint() {
        // Codes 5 and 6 share the music hint; codes outside 0 to 6 keep the layout's hint.
        if (searchType == 0) {
            etSearchContent.setHint(getResources().getString(R.string.search_all_hint));
        } else if (searchType == 3) {
            etSearchContent.setHint(getResources().getString(R.string.search_movie_hint));
        } else if (searchType == 4) {
            etSearchContent.setHint(getResources().getString(R.string.search_tv_hint));
        } else if (searchType == 1) {
            etSearchContent.setHint(getResources().getString(R.string.search_brand_hint));
        } else if (searchType == 5 || searchType == 6) {
            etSearchContent.setHint(getResources().getString(R.string.search_music_hint));
        } else if (searchType == 2) {
            etSearchContent.setHint(getResources().getString(R.string.search_actor_hint));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees touches before any child view without consuming them: super is always called, so
        // scrolling and clicks still work.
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

    private void bindListeners() {
        // The keyboard is opened 100 ms later, posted on the box, rather than directly inside
        // initView.
        etSearchContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(etSearchContent, SearchAllActivity.this);
            }
        }, 100);
        etSearchContent.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Cleans the text by trimming and then stripping newlines, so "  cat\n" gives
                // "cat" and "a\nb" gives "ab".
                String curValue = s.toString().trim().replace("\n", "");
                // Text made only of spaces or newlines is wiped. setText("") fires this listener
                // again with empty text, which then takes the last branch and hides the results.
                if (s.length() > 0 && curValue.length() == 0) {
                    etSearchContent.setText("");
                } else if (s.length() > 0 || curValue.length() > 0) {
                    // Each edit that leaves non-empty text pushes the cleaned keyword to the
                    // hosted fragment and switches its result area on.
                    keyword = curValue;
                    if (searchType == 0) {
                        allFragment.setKeyword(keyword);
                        allFragment.setResultVisible(true);
                    } else {
                        moreFragment.setKeyword(keyword);
                        moreFragment.setEmptyVisible(true);
                    }
                } else {
                    // Empty box: the fragment's results are hidden and the last keyword is kept.
                    if (searchType == 0) {
                        allFragment.setResultVisible(false);
                    } else {
                        moreFragment.setEmptyVisible(false);
                    }

                }
                // The clear icon shows only while the cleaned text is non-empty.
                if (ivClearSearch != null) {
                    ivClearSearch.setVisibility(curValue.length() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String result = etSearchContent.getText().toString().trim().replace("\n", "");
                // Only the keyboard's search action with non-empty cleaned text is handled;
                // returning false leaves every other action to the default handling.
                if (result.length() > 0 && i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = result;
                    if (searchType == 0) {
                        // Pushes the same keyword the text listener already sent, then hides the
                        // keyboard.
                        allFragment.setKeyword(keyword);
                    } else {
                        moreFragment.setKeyword(keyword);
                    }
                    KeyboardUtils.hideSoftInput(SearchAllActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_search_clear_content, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_search_clear_content) {
            // Clearing the box fires the text listener, which hides the fragment's results and the
            // clear icon.
            etSearchContent.setText("");
        } else if (id == R.id.tv_search_cancel) {
            finish();
        }
    }

}
