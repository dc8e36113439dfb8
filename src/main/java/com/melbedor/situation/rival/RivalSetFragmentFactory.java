/*
 * Builds a RivalSetFragment, hands it the loading view, and packs type, target id, page name and
 * the check-all flag into its argument Bundle. The keys var1 to var4 are the same ones
 * RivalSetActivity reads from its intent.
 */
package com.melbedor.situation.rival;

import android.os.Bundle;

import com.melbedor.base.loading.LoadingView;
import com.melbedor.situation.rival.view.fragment.RivalSetFragment;

/**
 * 竞品设置Fragment
 */
public class RivalSetFragmentFactory {

    public static RivalSetFragment create(int type, String targetId, String pageName, boolean checkAll,
                                          LoadingView loadingView) {
        RivalSetFragment fragment = new RivalSetFragment();
        // The loading view is set directly on the instance, because the Bundle here holds only the
        // four plain values.
        fragment.setLoadingCallback(loadingView);
        Bundle args = new Bundle();
        args.putInt("var1", type);
        args.putString("var2", targetId);
        args.putString("var3", pageName);
        args.putBoolean("var4", checkAll);
        fragment.setArguments(args);
        return fragment;
    }

}
