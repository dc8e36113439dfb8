/*
 * Describes what a user may use through an auth list and two feature entries. Each auth list item
 * gives a level for a business type together with the ids it applies to, and each feature entry
 * carries a level and a canUseCount. RivalCompareInfoBean adds nothing to NetworkEventInfoBean, so
 * both entries have the same shape. Every level has getters and setters, and the setters store
 * values without checks.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class UserPermissionBean extends BaseDataBean {

    private RivalCompareInfoBean rivalCompareInfo;
    private NetworkEventInfoBean networkEventInfo;
    private List<AuthListBean> authList;

    public List<AuthListBean> getAuthList() {
        return authList;
    }

    public NetworkEventInfoBean getNetworkEventInfo() {
        return networkEventInfo;
    }

    public RivalCompareInfoBean getRivalCompareInfo() {
        return rivalCompareInfo;
    }

    public void setAuthList(List<AuthListBean> authList) {
        this.authList = authList;
    }

    public void setNetworkEventInfo(NetworkEventInfoBean networkEventInfo) {
        this.networkEventInfo = networkEventInfo;
    }

    public void setRivalCompareInfo(RivalCompareInfoBean rivalCompareInfo) {
        this.rivalCompareInfo = rivalCompareInfo;
    }

    /**
     * This empty subclass inherits canUseCount and authLevel with their accessors but stays a
     * distinct type, so a NetworkEventInfoBean variable can hold one but not the reverse.
     */
    public static class RivalCompareInfoBean extends NetworkEventInfoBean {
    }

    public static class NetworkEventInfoBean extends BaseBean {
        private int canUseCount;
        private int authLevel;

        public int getAuthLevel() {
            return authLevel;
        }

        public int getCanUseCount() {
            return canUseCount;
        }

        public void setAuthLevel(int authLevel) {
            this.authLevel = authLevel;
        }

        public void setCanUseCount(int canUseCount) {
            this.canUseCount = canUseCount;
        }

    }

    public static class AuthListBean extends BaseBean {

        private int businessType;
        private int authLevel;
        /**
         * This is a list of boxed Integer values, so entries may be null, and unboxing a null
         * entry into an int throws NullPointerException.
         */
        private List<Integer> businessIdList;

        public int getAuthLevel() {
            return authLevel;
        }

        public List<Integer> getBusinessIdList() {
            return businessIdList;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setAuthLevel(int authLevel) {
            this.authLevel = authLevel;
        }

        public void setBusinessIdList(List<Integer> businessIdList) {
            this.businessIdList = businessIdList;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }
    }
}
