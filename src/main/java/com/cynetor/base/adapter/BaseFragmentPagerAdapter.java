/*
 * Shows a list of fragments as ViewPager pages; setFragments swaps the whole list and forces the
 * pager to rebuild every page.
 */
package com.cynetor.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list of fragments; setFragments replaces the pages.
 */
public class BaseFragmentPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    private List<T> fragments = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void setFragments(List<T> fragments) {
        // The list is copied, so later changes to the caller's list do not reach the pager until
        // setFragments is called again; null becomes an empty pager.
        this.fragments = fragments == null ? new ArrayList<T>() : new ArrayList<>(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so the list index is always in range.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as gone on notifyDataSetChanged, so all pages
        // are rebuilt from getItem; without it old fragments would stay after setFragments.
        return PagerAdapter.POSITION_NONE;
    }
}
