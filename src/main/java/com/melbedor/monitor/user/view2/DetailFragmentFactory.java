/*
 * Builds the user-detail, company-detail and company-list fragments, each with its arguments and
 * callback set before it is returned. The two detail fragments get an empty argument bundle and
 * the given loading view. The list fragment gets the selected account id and the selection
 * listener.
 */
package com.melbedor.monitor.user.view2;

import android.os.Bundle;

import com.melbedor.base.loading.LoadingView;
import com.melbedor.monitor.user.view.CompanySelectListener;
import com.melbedor.monitor.user.view.fragment.CompanyDetailFragment;
import com.melbedor.monitor.user.view.fragment.CompanyListFragment;
import com.melbedor.monitor.user.view.fragment.UserDetailFragment;

public class DetailFragmentFactory {

    public static UserDetailFragment createUserDetailFragment(LoadingView loadingView) {
        UserDetailFragment fragment = new UserDetailFragment();
        // An empty bundle still gives the fragment non-null arguments.
        fragment.setArguments(new Bundle());
        fragment.setLoadingView(loadingView);
        return fragment;
    }

    public static CompanyDetailFragment createCompanyDetailFragment(LoadingView loadingView) {
        CompanyDetailFragment fragment = new CompanyDetailFragment();
        fragment.setArguments(new Bundle());
        fragment.setLoadingView(loadingView);
        return fragment;
    }

    public static CompanyListFragment createCompanyListFragment(String accountId, CompanySelectListener listener) {
        CompanyListFragment fragment = new CompanyListFragment();
        // The listener is attached before the arguments are set; both happen before the fragment
        // is returned.
        fragment.setChangeListener(listener);
        Bundle bundle = new Bundle();
        // Stored under var2, although CompanyListActivity receives the id as var1.
        bundle.putString("var2", accountId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
