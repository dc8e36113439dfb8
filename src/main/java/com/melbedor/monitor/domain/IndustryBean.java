/*
 * Represents one selectable industry in a list: name, id, icon and a selection flag. The
 * four-argument constructor sets everything; afterwards the name, icon and flag can change, but
 * the id has no setter and keeps its constructed value.
 */
package com.melbedor.monitor.domain;

/**
 * 行业
 */
public class IndustryBean extends BaseDataBean {
    /**
     * 图标
     */
    private int iconRes;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 行业名称
     */
    private String industryName;
    /**
     * 行业id
     */
    private String industryId;

    /**
     * Leaves industryId null and the flag false, and no setter can fill the id later.
     */
    public IndustryBean() {

    }

    public IndustryBean(String industryName, String industryId, int iconRes, boolean isSelect) {
        this.industryName = industryName;
        this.industryId = industryId;
        this.iconRes = iconRes;
        this.isSelect = isSelect;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    /**
     * Changes only this item's flag; keeping a single selected item across a list is left to the
     * caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
