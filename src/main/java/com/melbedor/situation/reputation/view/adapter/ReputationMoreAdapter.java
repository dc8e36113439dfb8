/*
 * Extends the generic row adapter with three values that every row can read: header statistics,
 * the current search keyword and a percent state. Each value is a plain field with a setter and a
 * getter, so rows see whatever was set last.
 */
package com.melbedor.situation.reputation.view.adapter;

import com.melbedor.situation.domain.ReputationMoreBean;

import dc.android.base.adapter.ItemAdapter;

/**
 * Adapter holding the header stats, the search keyword and the percent state that the comment rows
 * read.
 */
public class ReputationMoreAdapter extends ItemAdapter {

    private ReputationMoreBean.StatInfoBean statInfo;
    /**
     * Keyword and percent state stay null until their setters run, and their getters return them
     * without a default.
     */
    private String keyword;
    private String percentState;

    public void setStatInfo(ReputationMoreBean.StatInfoBean statInfo) {
        this.statInfo = statInfo;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setPercentState(String percentState) {
        this.percentState = percentState;
    }

    public String getPercentState() {
        return percentState;
    }

    /**
     * Creates an empty bean on first read so the header never gets null. A later setStatInfo
     * replaces it.
     */
    public ReputationMoreBean.StatInfoBean getStatInfo() {
        if (statInfo == null) {
            statInfo = new ReputationMoreBean.StatInfoBean();
        }
        return statInfo;
    }
}
