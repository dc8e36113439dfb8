/*
 * Keeps the last chosen permission string in one shared Preferences store and answers checks
 * against it, plus login and auth state read from the same store. The single instance is created
 * when the class loads, so AppContext.getContext() is called at that moment.
 */
package com.melbedor.monitor.common;

import dc.android.common.AppContext;
import dc.android.common.util.Preferences;

import com.melbedor.common.util.ListUtils;

import com.melbedor.common.util.StringUtils;

/**
 * 权限Prefs
 *
 */
public class PermissionPrefs {

    private static final String LAST_PERMISSION = "lastPermission";
    private static final String IS_AUTH = "isAuth";
    private static final String USR_ID = "usrId";

    private Preferences prefs;

    private static PermissionPrefs instance = new PermissionPrefs();

    private PermissionPrefs() {
        prefs = new Preferences(AppContext.getContext());
    }

    public static PermissionPrefs getInstance() {
        return instance;
    }

    public void saveLastPermission(String permission) {
        // When ListUtils.isEmpty reports the permission empty, nothing is written and the earlier
        // saved value stays.
        if (ListUtils.isEmpty(permission)) {
            return;
        }
        prefs.putString(LAST_PERMISSION, permission);
    }

    public String getLastPermission() {
        return prefs.getString(LAST_PERMISSION, "");
    }

    public boolean isLastPermission(String permission) {
        // A missing key reads as the empty string, and because equals is called on the stored
        // value, a null argument never matches.
        return prefs.getString(LAST_PERMISSION, "").equals(permission);
    }

    public boolean isAdsPermission() {
        return isLastPermission("ads");
    }

    public boolean isAgentPermission() {
        return isLastPermission("agent");
    }

    public boolean isLoggedIn(){
        // Logged in only means some non-empty user id is stored; the id itself is not checked.
        return !StringUtils.isEmpty(prefs.getString(USR_ID, null));
    }

    public int getAuthStatus(){
        // Gives -1 when no auth status has been stored.
        return prefs.getInt(IS_AUTH,-1);
    }

}
