/*
 * Builds the two fragments used by the marketing event screens. Each one gets its inputs in an
 * argument Bundle under positional keys var1, var2 and onward, so the fragment can read them back
 * after it is recreated.
 */
package com.melbedor.situation.event.marketing.view;

import android.os.Bundle;

import com.melbedor.situation.event.marketing.view.fragment.MarketEventListFragment;
import com.melbedor.situation.event.marketing.view.fragment.PlatformHeatDetailFragment;

/**
 *  Fragment工厂
 */

public class EventFragmentFactory {

    /**
     * Stores type as int var1 and eventId as string var2. MarketEventListActivity passes on the
     * pair it received, under the same keys.
     */
    public static MarketEventListFragment newEventListFragment(int type, String eventId) {
        MarketEventListFragment eventListFragment = new MarketEventListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("var1", type);
        bundle.putString("var2", eventId);
        eventListFragment.setArguments(bundle);
        return eventListFragment;
    }

    /**
     * The key order follows the parameter order, and dateRange, the only int, goes under var5.
     * PlatformHeatDetailActivity's launch extras use the same key mapping.
     */
    public static PlatformHeatDetailFragment newPlatformHeatFragment(String eventId, String platformId, String startDate, String contentId, int dateRange, String endDate) {
        PlatformHeatDetailFragment platformHeatDetailFragment = new PlatformHeatDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("var1", eventId);
        bundle.putString("var2", platformId);
        bundle.putString("var3", startDate);
        bundle.putString("var4", contentId);
        bundle.putInt("var5", dateRange);
        bundle.putString("var6", endDate);
        platformHeatDetailFragment.setArguments(bundle);
        return platformHeatDetailFragment;
    }
}
