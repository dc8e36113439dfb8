/*
 * Lombok generates getters and setters for the list of category entries, each an int key paired
 * with a String value.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 艺人作品分类tab
 */
@Getter
@Setter
public class ActorAnalysisTabBean extends BaseDataBean {

    private List<CategoryListBean> categoryList;

    @Getter
    @Setter
    public static class CategoryListBean extends BaseBean {
        private int key;
        private String value;
    }
}
