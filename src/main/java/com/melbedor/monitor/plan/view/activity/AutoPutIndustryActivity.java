/*
 * Shows a fixed grid of nine industries as one step of automatic ad placement, where the
 * advertiser picks one and the choice is handed on. launch packs two strings under "var1" and
 * "var2". initData reads them back, fills the list and wires the adapters. onClick keeps exactly
 * one item selected and remembers its ID. The confirm handler passes both strings and that ID to
 * WebBridge.startAutoPutAmount, so the extras pass through this screen unchanged.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.IndustryBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.view.adapter.AutoPutIndustryViewHolder;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动投放时-填写自动投放的行业类别
 */

public class AutoPutIndustryActivity extends BaseActivity implements ListActionListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_industry)
    RecyclerView rvIndustry;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * onClick changes the selected flag on these bean objects and then only calls
     * notifyDataSetChanged, without passing the list to the adapter again.
     */
    private List<IndustryBean> industries = new ArrayList<>();

    private ItemAdapter industryAdapter;

    private HeaderFooterAdapter recyclerAdapter;

    /**
     * Name and balance from launch; they are read here only to forward them to the amount step.
     */
    private String extraValue1;

    private String extraValue2;

    /**
     * 选择的行业 ID
     */
    private String selectedIndustryId;

    /**
     * Starts this screen through ActivityLauncher with the name under "var1" and the balance under
     * "var2".
     */
    public static void launch(String name, String balance) {
        Intent intent = new Intent();
        intent.putExtra("var1", name);
        intent.putExtra("var2", balance);
        ActivityLauncher.start(intent, AutoPutIndustryActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_auto_put_industry, true, getResources().getColor(R.color.color_FFCE8D));
    }

    @Override
    protected void initData() {
        super.initData();
        extraValue1 = getIntent().getStringExtra("var1");
        extraValue2 = getIntent().getStringExtra("var2");
        // Filled before setData below so the first layout already holds all nine items.
        initIndustries();
        //初始化适配器
        industryAdapter = new ItemAdapter<IndustryBean>();
        // The RecyclerView only sees the wrapper, which is why every refresh goes through
        // recyclerAdapter.
        recyclerAdapter = new HeaderFooterAdapter(industryAdapter);
        // Three columns, so the nine industries lay out as three rows of three.
        rvIndustry.setLayoutManager(new GridLayoutManager(this, 3));
        rvIndustry.setAdapter(recyclerAdapter);
        industryAdapter.register(AutoPutIndustryViewHolder.class);
        industryAdapter.setData(industries);
        recyclerAdapter.notifyDataSetChanged();
        // Item taps arrive in this activity's onClick(int, View) through ListActionListener.
        industryAdapter.setOnItemClickListener(this);
    }

    private void initIndustries() {
        // Insertion order fixes grid order and the positions onClick receives: position 0 is this
        // first entry.
        industries.add(new IndustryBean("房地产", "ESTATE", R.drawable.home, false));
        industries.add(new IndustryBean("汽车", "CAR", R.drawable.car, false));
        industries.add(new IndustryBean("通讯", "COMMUNICATION", R.drawable.smartphone, false));
        industries.add(new IndustryBean("生活服务", "LIFE_SEVICE", R.drawable.life, false));
        industries.add(new IndustryBean("快消", "FAST_CONSUME", R.drawable.shopping, false));
        industries.add(new IndustryBean("医美", "BEAUTY", R.drawable.hospital, false));
        industries.add(new IndustryBean("餐饮", "FOOD", R.drawable.doughnut, false));
        industries.add(new IndustryBean("珠宝首饰", "JEWELRY", R.drawable.badge, false));
        industries.add(new IndustryBean("其他行业", "OTHER", R.drawable.other, false));
    }

    @Override
    public void onClick(int position, View view) {
        //设置选中状态
        for (int index = 0; index < industries.size(); index++) {
            industries.get(index).setSelect(false);
        }
        IndustryBean industryBean = industries.get(position);
        industryBean.setSelect(true);

        // Whole-grid refresh, because both the old and the new selection cells change.
        recyclerAdapter.notifyDataSetChanged();
        // Full opacity marks confirm as usable once something is chosen; the confirm handler still
        // checks the stored ID itself.
        tvConfirm.setAlpha(1);
        //获取选中的行业ID保存起来，用于提交
        selectedIndustryId = industryBean.getIndustryId();
        //一键投放-选择行业
        StatisticsTracker.onEvent("aiSetInduPage_industry", getResources().getString(R.string.belong_industry), industryBean.getIndustryName());
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //一键投放-关闭
                StatisticsTracker.onEvent("aiSetInduPage_back");
                // Finishing drops the selection; nothing is handed on.
                finish();
                break;
            case R.id.tv_confirm:
                //一键投放-下一步
                StatisticsTracker.onEvent("aiSetInduPage_nextstep");
                // The amount step opens only when ListUtils.isEmpty reports a stored ID; otherwise
                // the prompt string goes to Logger.log and the screen stays open.
                if (!ListUtils.isEmpty(selectedIndustryId)) {
                    WebBridge.startAutoPutAmount(extraValue1, extraValue2, selectedIndustryId);
                } else {
                    Logger.log(this, getResources().getString(R.string.select_industry));
                }
                break;
            default:
                break;
        }
    }
}
