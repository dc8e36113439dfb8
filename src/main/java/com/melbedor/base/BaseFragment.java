/*
 * Abstract base fragment that inflates the layout given by getLayoutId, scales it with
 * AutoLayoutHelper, binds views with ButterKnife and unbinds them in onDestroyView. Child
 * fragments added or replaced through FragmentHelper are tracked in the fragments list. lazyLoad
 * is wrapped so onPreLoad always runs before the parent's lazy load.
 */
package com.melbedor.base;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends dc.android.core.fragment.BaseFragment {

    /**
     * Set by bindViews during onCreateView; stays null if the view was never created, which
     * onDestroyView checks.
     */
    private Unbinder mUnbinder;
    /**
     * Tracks fragments added or swapped in through this class; replaceFragment drops the old entry
     * and appends the new one.
     */
    protected List<dc.android.core.fragment.BaseFragment> fragments = new ArrayList<>();

    protected abstract int getLayoutId();

    /**
     * Uses the host activity's support fragment manager, not this fragment's child manager.
     */
    protected void addFragment(int containerId, dc.android.core.fragment.BaseFragment fragment) {
        addFragment(activity.getSupportFragmentManager(), containerId, fragment);
    }

    /**
     * Only the bookkeeping list removes oldBaseFragment, and only when it is non-null; the actual
     * swap in the container is done by FragmentHelper, and newBaseFragment is always appended.
     */
    protected void replaceFragment(int containerId,dc.android.core.fragment.BaseFragment oldBaseFragment,dc.android.core.fragment.BaseFragment newBaseFragment) {
        if (oldBaseFragment != null){
            fragments.remove(oldBaseFragment);
        }
        FragmentHelper.replaceFragment(activity.getSupportFragmentManager(), containerId, newBaseFragment);
        fragments.add(newBaseFragment);
    }

    protected void addFragment(FragmentManager fm, int containerId, dc.android.core.fragment.BaseFragment fragment) {
        FragmentHelper.addFragment(fm, containerId, fragment);
        fragments.add(fragment);
    }


    protected void bindViews(View view) {
        mUnbinder = ButterKnife.bind(this, view);
    }

    /**
     * lazyLoad执行前回调，供子类重写
     */
    public void onPreLoad() {
    }

    @Override
    public void lazyLoad() {
        // The hook runs first so subclasses can prepare state before the parent performs the load.
        onPreLoad();
        super.lazyLoad();
    }

    /**
     * Empty hook for subclasses; nothing here calls it.
     */
    public void onReload() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        AutoLayoutHelper.auto(view);
        bindViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null){
            mUnbinder.unbind();
        }
    }
}
