/*
 * Holds categories, each with a title and a list of companies that carry only a name.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;

@Getter
public class CompanyListBean extends BaseDataBean {
    /**
     * title : string
     * companyList : [{"name":"string"}]
     */

    private List<CompanyCategoryBean> list;

    /**
     * Inner, non-static classes, so each instance is tied to an enclosing CompanyListBean and
     * cannot be created without one.
     */
    public class CompanyCategoryBean extends BaseBean {

        @Getter
        private String title;
        @Getter
        private List<CompanyBean> companyList;
    }

    public class CompanyBean extends BaseBean {
        @Getter
        private String name;
    }
}
