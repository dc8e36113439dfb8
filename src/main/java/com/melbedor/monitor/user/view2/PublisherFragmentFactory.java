/*
 * Builds the industry-sort and publisher-detail fragments, each with its arguments set and its
 * callback attached before it is returned. The industry fragment receives the current industry and
 * sub-industry under var1 and var2, and takes the given ModifyCallback as its selection listener.
 */
package com.melbedor.monitor.user.view2;

import android.os.Bundle;

import com.melbedor.monitor.user.view.CompanyInfoView;
import com.melbedor.monitor.user.view.ModifyCallback;
import com.melbedor.monitor.user.view.fragment.IndustrySortFragment;
import com.melbedor.monitor.user.view.fragment.UserPublisherDetailFragment;

public class PublisherFragmentFactory {

    public static IndustrySortFragment createIndustrySortFragment(ModifyCallback selectionListener, String industry, String subIndustry) {
        IndustrySortFragment fragment = new IndustrySortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("var1", industry);
        // Either value may be null; it is stored as given.
        bundle.putString("var2", subIndustry);
        fragment.setArguments(bundle);
        fragment.setSelectionListener(selectionListener);
        return fragment;
    }

    public static UserPublisherDetailFragment createPublisherDetailFragment(CompanyInfoView listener) {
        UserPublisherDetailFragment fragment = new UserPublisherDetailFragment();
        // The publisher-detail fragment takes no values; the empty bundle only gives it non-null
        // arguments.
        fragment.setArguments(new Bundle());
        fragment.setListener(listener);
        return fragment;
    }
}
