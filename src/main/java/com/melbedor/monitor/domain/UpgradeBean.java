/*
 * Upgrade check reply: the title and message to show, a download URL, a check code, app-link data,
 * and whether the upgrade is forced.
 */
package com.melbedor.monitor.domain;

/** Upgrade check reply. */
public class UpgradeBean extends BaseDataBean {
    private String applinkData;
    private String checkCode;
    private String downloadUrl;
    private boolean hasForceUpgrade;
    private String upgradeMsg;
    private String upgradeTitle;

    public String getApplinkData() {
        return applinkData;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Getter for the boolean field hasForceUpgrade; its name keeps the field's prefix, which gives
     * isHasForceUpgrade.
     */
    public boolean isHasForceUpgrade() {
        return hasForceUpgrade;
    }

    public String getUpgradeMsg() {
        return upgradeMsg;
    }

    public String getUpgradeTitle() {
        return upgradeTitle;
    }
}
