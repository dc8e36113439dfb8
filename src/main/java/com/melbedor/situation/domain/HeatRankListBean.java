/*
 * Lombok generates getters and setters for the rank entries, each carrying only an int rankType.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 首页模块排序
 */
@Getter
@Setter
public class HeatRankListBean extends BaseDataBean {

    private List<RankListBean> rankList;

    @Getter
    @Setter
    public static class RankListBean extends BaseBean {
        private int rankType;
    }
}
