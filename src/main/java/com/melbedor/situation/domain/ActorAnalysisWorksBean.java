/*
 * Lombok generates getters and setters for the analysis entries, each a String key with an int
 * value and a separate valueShow string.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 艺人作品分析
 */
@Getter
@Setter
public class ActorAnalysisWorksBean extends BaseDataBean {

    private List<AnalysisListBean> analysisList;

    @Getter
    @Setter
    public static class AnalysisListBean extends BaseBean {
        private String key;
        private int value;
        private String valueShow;
    }
}
