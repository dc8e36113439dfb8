/*
 * Starts and configures a city selection screen built on the base city selection activity. launch
 * packs the city names, source tag and select type into the intent under "var1" to "var3" and
 * starts the screen with request code 102. The screen puts in a plan list fragment, registers its
 * own row type, and stops confirming once the chosen count reaches maxCinemaCount.
 */
package com.melbedor.p2.plan.view.activity;

import android.content.Intent;

import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.plan.view.activity.CitySelectActivity;
import com.melbedor.p2.plan.view.PlanFragmentFactory;
import com.melbedor.p2.plan.view.adapter.ProxyerCitySelectViewHolder;

import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 代理商的城市选择页面
 */

public class ProxyerCitySelectActivity extends CitySelectActivity {

    /**
     * 跳转
     */
    public static void launch(Object context, List<String> cityNames, String sourceTag, int selectType) {
        Intent intent = new Intent(VsfApplication.getAppContext(), ProxyerCitySelectActivity.class);
        // cityNames must be an ArrayList at runtime, or this cast throws ClassCastException.
        intent.putStringArrayListExtra("var1", (ArrayList<String>) cityNames);
        intent.putExtra("var2", sourceTag);
        intent.putExtra("var3", selectType);
        // Only BasicActivity and BaseFragment callers start anything. Any other object passed as
        // context makes this a silent no-op.
        if (context instanceof BasicActivity) {
            ((BasicActivity) context).startActivityForResult(intent, 102);
        } else if (context instanceof BaseFragment) {
            ((BaseFragment) context).startActivityForResult(intent, 102);
        }
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        // Builds the content fragment from the inherited cityNames, sourceTag and selectMode,
        // passing this activity, and places it in layout_container.
        selectFragment = PlanFragmentFactory.newPlanListFragment(cityNames, sourceTag, selectMode, this);
        addFragment(R.id.layout_container, selectFragment);
    }

    @Override
    protected void registerViewHolder() {
        cityAdapter.register(ProxyerCitySelectViewHolder.class);
    }

    @Override
    protected void reportCinemaCount(int size) {
        super.reportCinemaCount(size);
        // Reaching the limit shows a toast. The confirm button is enabled only when 0 < size <
        // maxCinemaCount. For example, with a limit of 5, sizes 1 to 4 give full opacity and an
        // enabled button, while 0 or 5 give half opacity and a disabled one.
        if (size >= maxCinemaCount) {
            ToastUtils.show(this, ResourceUtils.getString(R.string.proxyer_max_cinema));
        }
        tvSure.setAlpha(size < maxCinemaCount && size != 0 ? 1 : 0.5f);
        tvSure.setEnabled(size < maxCinemaCount && size > 0);
    }

    @Override
    protected void onResendClick() {
        // A retry rebuilds the views with this screen's own layout.
        initViews(true, R.layout.activity_proxyer_city_select, true, -1);
    }
}
