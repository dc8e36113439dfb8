/*
 * Stores and clears the login session in the prefs inherited from BaseModel, which initPrefs sets
 * up in the constructor before any read or write. storeSession writes the user id, the monitor and
 * auth flags, a merged user record and the Gson JSON of the system list. clearSession blanks the
 * id and marks monitor and permission as "del", leaving isAuth and the record in place.
 */
package com.melbedor.monitor.api;

import com.google.gson.Gson;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.domain.UserBean;
import com.cynetor.base.model.BaseModel;
import com.cynetor.config.Constants;

import org.json.JSONObject;

public class SessionManager extends BaseModel {

    public SessionManager() {
        initPrefs();
    }

    /**
     * Adds three entries to the JSON object stored at Constants.KEY_ENV, starting from "{}" when
     * absent. The prefs write comes last, so any exception leaves the stored value unchanged.
     */
    private void storeUserInfo(UserBean user) {
        try {
            JSONObject object = new JSONObject(this.prefs.getString(Constants.KEY_ENV, "{}"));
            object.put(user.getUserId(), this.prefs.getString("lastPermission", ""));
            object.put(user.getPhoneNum(), user.getEmail());
            object.put(user.getCompanyName(), "");
            this.prefs.put(Constants.KEY_ENV, object.toString());
        } catch (Exception e) {
            //no-op
        }
    }

    public void clearSession() {
        // usrId is emptied, so PermissionPrefs.isLoggedIn reads false after logout.
        this.prefs.put("usrId", "");
        this.prefs.put("isMonitor", "del");
        this.prefs.put("permission", "del");
    }

    /**
     * 存储用户信息
     *
     * @param user 用户信息
     */
    public void storeSession( UserBean user) {
        if (ListUtils.isEmpty(user)) {
            return;
        }
        this.prefs.put("usrId", user.getUserId());
        this.prefs.put("isMonitor", user.isCanMonitor());
        this.prefs.put("isAuth", user.getAuthStatus());    // 组织认证状态

        storeUserInfo(user);

        // An empty system list returns early, so any earlier permission value stays stored.
        if (ListUtils.isEmpty(user.getSystemList())) {
            return;
        }
        this.prefs.put("permission", new Gson().toJson(user.getSystemList()));
    }
}
