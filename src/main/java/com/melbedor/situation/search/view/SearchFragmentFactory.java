/*
 * Builds the two search fragments and packs their inputs into argument bundles. The all-results
 * fragment gets a platform id and a listener. The per-category fragment gets a type code, a
 * keyword and a platform id. The keys var1 to var3 only have meaning within one bundle: var1 holds
 * the platform id in one bundle and the type code in the other.
 */
package com.melbedor.situation.search.view;

import android.os.Bundle;

import com.melbedor.situation.search.callback.SearchAllListener;
import com.melbedor.situation.search.view.fragment.SearchAllFragment;
import com.melbedor.situation.search.view.fragment.SearchMoreListFragment;

public class SearchFragmentFactory {
    /**
     * 构造 全局搜索 fragment
     */
    public static SearchAllFragment newSearchAllFragment(int platformId, SearchAllListener listener){
        SearchAllFragment searchAllFragment = new SearchAllFragment();
        // The listener is set on the instance itself, not in the bundle, so it is not part of the
        // fragment's arguments.
        searchAllFragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("var1", platformId);
        searchAllFragment.setArguments(bundle);
        return searchAllFragment;
    }

    /**
     * 构造 搜索查看更多 fragment
     */
    public static SearchMoreListFragment newSearchMoreFragment(int searchType, String keyword, int platformId){
        SearchMoreListFragment searchMoreListFragment = new SearchMoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("var1", searchType);
        bundle.putString("var2", keyword);
        bundle.putInt("var3", platformId);
        searchMoreListFragment.setArguments(bundle);
        return searchMoreListFragment;
    }
}
