/*
 * Hosts an industry picker fragment and returns the user's choice to the caller. start forwards
 * two starting values as var1 and var2, and the fragment is built from them. The fragment reports
 * back through onModified, which puts four values into a RESULT_OK intent and closes the screen.
 * The back icon closes without setting a result.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.user.view.ModifyCallback;
import com.melbedor.monitor.user.view2.PublisherFragmentFactory;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
public class CompanyIndustryActivity extends BaseActivity implements ModifyCallback {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starting values from the launching intent, null when absent, handed unchanged to the
     * fragment.
     */
    private String firstArg;
    private String secondArg;

    /**
     * Opens the industry picker with request code 1001, passing the two args as "var1" and "var2".
     * Only a BasicActivity or BaseFragment context starts it.
     */
    public static void start(Object context, String firstArg, String secondArg) {
        Intent intent = new Intent(VsfApplication.getAppContext(), CompanyIndustryActivity.class);
        intent.putExtra("var1", firstArg);
        intent.putExtra("var2", secondArg);
        if (context instanceof BasicActivity) {
            ((BasicActivity) context).startActivityForResult(intent, 1001);
        } else if (context instanceof BaseFragment) {
            ((BaseFragment) context).startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onModified(String firstArg, String secondArg, String countFirst, String countSecond) {
        Intent intent = new Intent();
        intent.putExtra("var1", firstArg);
        intent.putExtra("var2", secondArg);
        intent.putExtra("var3", countFirst);
        intent.putExtra("var4", countSecond);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_company_industry);
        // Read in initLayout so both are set before initData builds the fragment from them.
        firstArg = getIntent().getStringExtra("var1");
        secondArg = getIntent().getStringExtra("var2");
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("企业所属行业");
        // The activity passes itself as the fragment's selection listener, which is what routes
        // choices back to onModified.
        addFragment(R.id.layout_container, PublisherFragmentFactory.createIndustrySortFragment(this, firstArg, secondArg));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
