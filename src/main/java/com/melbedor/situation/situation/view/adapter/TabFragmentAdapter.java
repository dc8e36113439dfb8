/*
 * Pager adapter over a fixed list of fragments and tab titles, with null lists treated as empty.
 * The keepAlive value decides whether pages leaving the pager are destroyed; the three-argument
 * constructor leaves it at 0, so those pages are destroyed as usual.
 */
package com.melbedor.situation.situation.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private int keepAlive;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, int keepAlive) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
        this.keepAlive=keepAlive;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // pages are only destroyed when keepAlive is 0
        if (keepAlive==0){

            super.destroyItem(container,position,object);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as fragments, since each page index is looked
        // up in both lists.
        return titles.get(position);
    }

}
