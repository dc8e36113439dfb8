/*
 * Lets TabLayout listeners implement only onTabSelected: the class stays abstract for that method
 * and turns unselect and reselect events into no-ops.
 */
package com.melbedor.situation.heat.listener;

import android.support.design.widget.TabLayout;

/**
 * TabLayout选择和取消选择监听器
 */
public abstract class TabSelectedAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // 取消选中时不做处理
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // 重复选中时不做处理
    }
}
