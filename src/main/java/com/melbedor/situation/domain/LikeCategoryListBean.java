/*
 * Holds a list of CategoryBean items, each pairing an int key with a string value, with getters
 * only that return the stored fields.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：喜好列表-分类列表
 */
public class LikeCategoryListBean extends BaseDataBean {

    private List<CategoryBean> categoryList;

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public class CategoryBean extends BaseBean {

        /**
         * An int, so a key that was never set reads as 0.
         */
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
