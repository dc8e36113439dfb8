/*
 * Holds the state shared by every AdListViewHolder in one list: the callback for cancelling an ad
 * and the detailOpened flag, which a holder sets when it opens an ad's detail page.
 */
package com.melbedor.monitor.ad.view.adapter;

import com.melbedor.monitor.domain.AdListBean;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.adapter.ItemAdapter;

public class AdListAdapter extends ItemAdapter {

    public AdActionListener listener;
    private List<AdListBean.AdVideoListBean> adVideos = new ArrayList<>();
    //广告详情页是否展开
    public boolean detailOpened = false;


    public void setListener(AdActionListener listener) {
        this.listener = listener;
    }

    public AdActionListener getListener() {
        return listener;
    }

    public interface AdActionListener {
        void onCancelAd(String id);
    }
}
