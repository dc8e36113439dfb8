/*
 * Shows a titled screen that hosts an order detail fragment for one ad key, started for a result
 * through startForResult. The key travels in the intent under var1, and initData reads it back
 * after setting the title. Tapping the back image finishes the activity.
 */
package com.melbedor.monitor.order.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.order.OrderFragmentFactory;

import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
/**
 * 关联广告
 */
public class RelatedAdListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Null when the intent carries no var1; it is passed unchanged to the fragment factory.
     */
    private String adKey;

    /**
     * Request code 1001 is what the caller's onActivityResult receives. A context that is neither
     * a BasicActivity nor a BaseFragment starts nothing.
     */
    public static void startForResult(Object context, String adKey) {
        // The intent is built from the application context, so the caller object matters only for
        // choosing who launches it.
        Intent intent = new Intent(VsfApplication.getContext(), RelatedAdListActivity.class);
        intent.putExtra("var1", adKey);
        if (context instanceof BasicActivity) {
            ((BasicActivity) context).startActivityForResult(intent, 1001);
        } else if (context instanceof BaseFragment) {
            ((BaseFragment) context).startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_related_ad_list);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.order_related_ad));
        adKey = getIntent().getStringExtra("var1");
        // The fragment is created only after adKey is read, because it takes the key as its
        // argument.
        addFragment(R.id.layout_container, OrderFragmentFactory.newOrderDetailFragment(adKey));
    }

    /**
     * finish() runs without setResult here, so the caller receives RESULT_CANCELED unless
     * something else sets a result first.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
