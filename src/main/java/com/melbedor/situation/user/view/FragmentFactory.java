/*
 * Builds the like fragments. The top-3 and top-5 fragments get their callback and an empty
 * argument bundle. The list fragment gets a bundle holding its category id under "var1", the same
 * key LikeTabActivity uses for its own intent extra.
 */
package com.melbedor.situation.user.view;

import android.os.Bundle;

import com.melbedor.situation.user.callback.DataCallback;
import com.melbedor.situation.user.callback.ShowDataCallback;
import com.melbedor.situation.user.view.fragment.LikeListFragment;
import com.melbedor.situation.user.view.fragment.LikeTop3Fragment;
import com.melbedor.situation.user.view.fragment.LikeTop5Fragment;

public class FragmentFactory {

    public static LikeTop3Fragment createTop3Fragment(ShowDataCallback listener) {
        LikeTop3Fragment fragment = new LikeTop3Fragment();

        fragment.setListener(listener);
        // An empty bundle still makes getArguments non-null for the fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static LikeTop5Fragment createTop5Fragment(DataCallback listener) {
        LikeTop5Fragment fragment = new LikeTop5Fragment();

        fragment.setLoadCallback(listener);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Called once per category when LikeTabActivity rebuilds its tabs.
     */
    public static LikeListFragment createCategoryFragment(int categoryId) {
        LikeListFragment fragment = new LikeListFragment();
        Bundle args = new Bundle();

        args.putInt("var1", categoryId);
        fragment.setArguments(args);
        return fragment;
    }
}
