/*
 * Lists platforms, each with a code, a name and its heat categories (code and name), plus a tips
 * string. Lombok generates the getters.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;

@Getter
public class HeatSongCategoryListBean extends BaseDataBean {

    /**
     * platformCode : string
     * platformName : string
     * heatList : [{"heatCode":"string","heatName":"string"}]
     */

    private List<PlatformBean> platformList;
    private String tips;

    /**
     * PlatformBean and HeatBean are inner, non-static classes, so each instance needs an enclosing
     * HeatSongCategoryListBean.
     */
    @Getter
    public class PlatformBean extends BaseBean {

        private String platformCode;
        private String platformName;
        /**
         * heatCode : string
         * heatName : string
         */

        private List<HeatBean> heatList;
    }

    @Getter
    public class HeatBean extends BaseBean {
        private String heatCode;
        private String heatName;
    }
}
