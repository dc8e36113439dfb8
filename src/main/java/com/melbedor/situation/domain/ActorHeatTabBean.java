/*
 * Carries the heat tabs for actors, each pairing a code with a display name; Lombok supplies all
 * accessors.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 演员热度tab列表
 */
@Getter
@Setter
public class ActorHeatTabBean extends BaseDataBean {

    private List<HeatListBean> heatList;

    @Getter
    @Setter
    public static class HeatListBean extends BaseBean {
        /**
         * heatCode : string
         * heatName : string
         */
        private String heatCode;
        /**
         * Display text shown for the tab; heatCode is the identifier paired with it.
         */
        private String heatName;
    }

}
