/*
 * User profile data with a helper that turns the current user into a banner entry. The name shown
 * depends on a global permission flag read at call time, so the same bean can yield different
 * banners if that flag changes.
 */
package com.melbedor.monitor.domain;

import com.melbedor.monitor.common.PermissionPrefs;

import java.util.List;

/**
 * <pre>
 *     desc   : 用户信息
 * </pre>
 */
public class UserBean extends BaseDataBean {
    /** 用户账户名称 */
    private String accountName;
    /** -1，未注册， 0 已注册 1 实名认证中  2 实名认证通过，
     * 3实名认证无法通过，需要更新个人信息*/
    private int authStatus;
    private boolean canMonitor;
    /** 公司Logo */
    private ImageBean companyLogo;
    /** 公司名称 */
    private String companyName;
    /** 邮箱 */
    private String email;
    /** 手机号 */
    private String phoneNum;
    /** 当前选择的客户 */
    private CompanyBean selectCompanyInfo;
    /** 模块列表 */
    private List<PermissionBean> systemList;
    /** 用户ID */
    private String userId;

    /**
     * Uses accountName when PermissionPrefs reports agent permission, otherwise companyName;
     * userId and companyLogo pass through unchanged, so a null name or logo reaches BannerItem as
     * is.
     */
    public BannerItem convertCurrent() {
        String name =
                PermissionPrefs.getInstance().isAgentPermission()? accountName : companyName;
        return new BannerItem(userId, name, companyLogo);
    }

    public String getAccountName() {
        return accountName;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public ImageBean getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public CompanyBean getSelectCompanyInfo() {
        return selectCompanyInfo;
    }

    public List<PermissionBean> getSystemList() {
        return systemList;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Getter for the canMonitor flag, which stays false if it was never set.
     */
    public boolean isCanMonitor() {
        return canMonitor;
    }
}
