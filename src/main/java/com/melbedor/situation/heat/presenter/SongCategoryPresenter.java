/*
 * Loads the song heat categories, grouped by platform, in one request and lets the view map
 * platform and heat codes back to list positions. initData sets the inherited totalCount to 8,
 * resets the platform list and creates the HeatRankApi. It must run before loadData or either
 * lookup, since both read platforms. A success that passes the inherited empty-result check stores
 * the tips and appends the platforms; failures go to the inherited error helper.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.HeatSongCategoryListBean;
import com.melbedor.situation.heat.contract.SongCategoryView;
import com.melbedor.situation.heat.contract.SongCategoryViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐热度 分类
 */
public class SongCategoryPresenter<V extends SongCategoryViewHost> extends ListPresenter<V> implements SongCategoryView<V> {
    private HeatRankApi dataManager;
    private List<HeatSongCategoryListBean.PlatformBean> platforms;
    private int page = 1;
    private String tips;
    private SearchCallback<HeatSongCategoryListBean> listener = new SearchCallback<HeatSongCategoryListBean>() {
        @Override
        public void onFailure(int errCode, String errMessage, ExtDataBean extDataBean) {
            showErrorWithType(errCode, errMessage, extDataBean, platforms, 0);
        }

        @Override
        public void onSuccess(HeatSongCategoryListBean heatSongCategoryListBean, ExtDataBean extDataBean) {
            onDataLoaded(heatSongCategoryListBean);
        }
    };

    private void onDataLoaded(HeatSongCategoryListBean heatSongCategoryListBean) {
        String emptyMsg = context.getString(R.string.empty_list);
        // Tips are only taken from a response that passes this check, so a rejected one keeps the
        // earlier tips.
        if (!handleEmptyResultWithFilter(platforms, heatSongCategoryListBean, emptyMsg, 2)) {
            return;
        }
        tips = heatSongCategoryListBean.getTips();
        List<HeatSongCategoryListBean.PlatformBean> subPlatforms = heatSongCategoryListBean.getPlatformList();
        appendItemsWithFilter(platforms, subPlatforms,
                emptyMsg, 2);
    }

    @Override
    public void loadData() {
        // No page is sent, so each call requests the whole category set.
        dataManager.listSongHeatCategories(listener);

    }

    /**
     * Returns the position of heatCode within the heat list of the platform at that index. For
     * codes A, B and C, heatCode C gives 2. An unknown code, an out-of-range platform or an empty
     * heat list gives 0, the same result as a match on the first entry.
     */
    @Override
    public int findHeatIndex(int positionPlantform, String heatCode) {
        // A negative platform index, or an empty heat code, returns 0 without searching.
        if (positionPlantform < 0 || StringUtils.isEmpty(heatCode)) return 0;

        // An index past the last loaded platform also falls back to 0.
        if (positionPlantform >= platforms.size()) {
            return 0;
        }
        HeatSongCategoryListBean.PlatformBean bean = platforms.get(positionPlantform);
        List<HeatSongCategoryListBean.HeatBean> heatBeanList = bean.getHeatList();
        if (StringUtils.isEmpty(heatBeanList)) {
            return 0;
        }
        for (int i = 0; i < heatBeanList.size(); i++) {
            if (heatCode.equals(heatBeanList.get(i).getHeatCode())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int findPlatformIndex(String platformCode) {
        // Returns the first platform whose code matches; an empty code or no match gives 0, so
        // callers cannot tell a miss from the first platform.
        if (StringUtils.isEmpty(platformCode)) return 0;
        for (int i = 0; i < platforms.size(); i++) {
            if (platformCode.equals(platforms.get(i).getPlatformCode())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public List<HeatSongCategoryListBean.PlatformBean> getPlatformList() {
        if (platforms == null) {
            platforms = new ArrayList<>();
        }
        return platforms;
    }

    @Override
    public String getTips() {
        return tips;
    }


    @Override
    public void initData() {
        totalCount = 8;
        platforms = new ArrayList<>();
        dataManager = new HeatRankApi();
    }
}
