/*
 * Fills a TabLayout with one custom-view tab per title and restyles the tabs as the selection
 * moves. setupTabs builds each tab from the layout resource and adds it unselected, then attaches
 * the selection listener before selecting tab 0. That way the first tab gets the selected styling
 * and the callback fires for index 0. Colors, backgrounds and underline visibility are read from
 * fields, so the setters must run before setupTabs to affect the first tab. Arrays follow one
 * convention: index 0 for the selected state, index 1 for the unselected state.
 */
package com.melbedor.monitor.ui;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.primary.R;

import dc.android.common.util.AutoLayoutHelper;
public class TabBinder {

    private Context context;

    public TabBinder(Context context, TabLayout tabLayout, String[] titles, TabCallback callback) {
        this.context = context;
        this.tabLayout = tabLayout;
        this.titles = titles;
        this.callback = callback;
    }

    /**
     * tabLayoutRes replaces item_default_tab and must contain layout_item_tab, tv_tab_title and
     * tv_tab_underline, which the tab code looks up by id.
     */
    public TabBinder(Context context, TabLayout tabLayout, String[] titles, TabCallback callback, int tabLayoutRes) {
        this.context = context;
        this.tabLayout = tabLayout;
        this.titles = titles;
        this.callback = callback;
        this.tabLayoutRes = tabLayoutRes;
    }

    private TabLayout tabLayout;

    private TabBinder.TabCallback callback;

    private String[] titles;

    /**
     * An empty array means the defaults: colorPrimary when selected and color_666666 when not. A
     * non-empty array needs at least two entries.
     */
    private int[] tabTextColors = new int[0];

    private int tabLayoutRes = R.layout.item_default_tab;

    /**
     * An empty array leaves the title backgrounds untouched; otherwise two entries are needed.
     */
    private int[] tabBackgrounds = new int[0];

    private boolean underlineVisible = true;

    public void setupTabs() {
        // titles must hold at least one entry, since tab 0 is selected at the end.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(tabLayoutRes);
            View tabView = tab.getCustomView();
            LinearLayout layoutItem = tabView.findViewById(R.id.layout_item_tab);
            AutoLayoutHelper.auto(layoutItem);
            TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
            tvTitle.setText(titles[i]);

            // Tabs start with the unselected background at index 1; the listener switches the
            // selected tab to index 0.
            if (tabBackgrounds.length > 0) {
                tvTitle.setBackgroundResource(tabBackgrounds[1]);
            }
            tabLayout.addTab(tab, false);
        }
        // The listener must be attached before select(); otherwise the first tab would keep its
        // unselected styling and the callback would not run.
        tabLayout.addOnTabSelectedListener(tabListener);
        tabLayout.getTabAt(0).select();
    }

    public void setUnderlineVisible(boolean underlineVisible) {
        this.underlineVisible = underlineVisible;
    }

    public void setTextColors(int[] colors) {
        this.tabTextColors = colors;
    }

    public void setBackgrounds(int[] backgrounds) {
        this.tabBackgrounds = backgrounds;
    }

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
            tvTitle.setTextColor(tabTextColors.length == 0 ?
                    context.getResources().getColor(R.color.colorPrimary) :
                    tabTextColors[0]);
            if (tabBackgrounds.length > 0) {
                tvTitle.setBackgroundResource(tabBackgrounds[0]);
            }

            View underline = tabView.findViewById(R.id.tv_tab_underline);
            underline.setBackgroundColor(tabTextColors.length == 0 ?
                    context.getResources().getColor(R.color.colorPrimary) :
                    tabTextColors[0]);
            // underlineVisible only matters here, because onTabUnselected always hides the
            // underline.
            underline.setVisibility(underlineVisible ? View.VISIBLE : View.GONE);

            if (callback != null) {
                callback.onTabSelected(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tvTitle.setTextColor(tabTextColors.length == 0 ?
                    context.getResources().getColor(R.color.color_666666) :
                    tabTextColors[1]);
            if (tabBackgrounds.length > 0) {
                tvTitle.setBackgroundResource(tabBackgrounds[1]);
            }
            tab.getCustomView().findViewById(R.id.tv_tab_underline).setVisibility(View.GONE);

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (callback != null) {
                callback.onTabUnselected(tab.getPosition());
            }
        }
    };

    public interface TabCallback {
        void onTabSelected(int tabIndex);

        void onTabUnselected(int index);
    }
}
