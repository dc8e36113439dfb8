/*
 * Describes one group of cinema filter options: a group type code, a title, a talkingDataId and a
 * list of items. Each item has an ID, icon, name, a value held for upload to the server, its own
 * talkingDataId and an isSelect state. It extends BaseBean rather than BaseDataBean. Every field
 * at both levels has a plain getter and setter with no checks.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

public class CinemaFilterBean extends BaseBean {
    /**
     * An int code for the kind of group; this file gives no meaning to its values.
     */
    private int enumGroupType;
    /**
     * Null until setFilterItemList is called. The setter keeps the passed reference, so changes to
     * that list show through getFilterItemList.
     */
    private List<FilterItemListBean> filterItemList;
    private String stringGroupTitle;
    private String talkingDataId;

    public int getEnumGroupType() {
        return enumGroupType;
    }

    public List<FilterItemListBean> getFilterItemList() {
        return filterItemList;
    }

    public String getStringGroupTitle() {
        return stringGroupTitle;
    }

    public String getTalkingDataId() {
        return talkingDataId;
    }

    public void setEnumGroupType(int enumGroupType) {
        this.enumGroupType = enumGroupType;
    }

    public void setFilterItemList(List<FilterItemListBean> filterItemList) {
        this.filterItemList = filterItemList;
    }

    public void setStringGroupTitle(String stringGroupTitle) {
        this.stringGroupTitle = stringGroupTitle;
    }

    public void setTalkingDataId(String talkingDataId) {
        this.talkingDataId = talkingDataId;
    }

    public static class FilterItemListBean extends BaseBean {
        /**
         * An int, not a boolean, with a default of 0. Code that changes selection must write the
         * agreed int value through setIsSelect.
         */
        private int isSelect;
        private String stringID;
        private String stringIcon;
        private String stringName;
        /**
         * Separate from stringName, so the shown text and the value sent to the server can differ;
         * setting one leaves the other unchanged.
         */
        private String stringUploadServerValue;
        private String talkingDataId;

        public int getIsSelect() {
            return isSelect;
        }

        public String getStringID() {
            return stringID;
        }

        public String getStringIcon() {
            return stringIcon;
        }

        public String getStringName() {
            return stringName;
        }

        public String getStringUploadServerValue() {
            return stringUploadServerValue;
        }

        public String getTalkingDataId() {
            return talkingDataId;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setStringID(String stringID) {
            this.stringID = stringID;
        }

        public void setStringIcon(String stringIcon) {
            this.stringIcon = stringIcon;
        }

        public void setStringName(String stringName) {
            this.stringName = stringName;
        }

        public void setStringUploadServerValue(String stringUploadServerValue) {
            this.stringUploadServerValue = stringUploadServerValue;
        }

        public void setTalkingDataId(String talkingDataId) {
            this.talkingDataId = talkingDataId;
        }
    }
}
