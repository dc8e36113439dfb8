/*
 * Groups staff into titled categories: the top level holds StaffCategoryBean entries, each with a
 * title and a list of StaffBean people. Each person carries a character name, a foreign name, a
 * stage name and an icon. There are getters only, so unset fields read as null.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class StaffListBean extends BaseDataBean {

    private List<StaffCategoryBean> list;

    public List<StaffCategoryBean> getList() {
        return list;
    }

    /**
     * As a non-static inner class, each instance needs an enclosing StaffListBean, and StaffBean
     * below is declared the same way.
     */
    public class StaffCategoryBean extends BaseBean {

        private String title;
        private List<StaffBean> staffList;

        public List<StaffBean> getStaffList() {
            return staffList;
        }

        public String getTitle() {
            return title;
        }
    }

    public class StaffBean extends BaseBean {

        private String characterName;
        private String foreignName;
        private String stageName;
        private ImageBean iconUrl;

        public String getCharacterName() {
            return characterName;
        }

        public String getForeignName() {
            return foreignName;
        }

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public String getStageName() {
            return stageName;
        }

    }
}
