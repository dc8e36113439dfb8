package com.melbedor.primary.receiver;

import android.content.Context;

import com.melbedor.common.AppConfig;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.startup.view.activity.WelcomeActivity;
import com.cynetor.libs.jpush.BaseJPushReceiver;

import dc.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push events: a custom message opens a page (starting the launcher's screen first when
 * the app has not been set up yet), and the registration id is kept in AppConfig.
 */
public class MelbeDorJPushReceiver extends BaseJPushReceiver {

    @Override
    protected void onCustomMessage(Context context, String title, String content) {
        super.onCustomMessage(context, title, content);
        Logger.log(getClass().getSimpleName(), title, content);
        //自由处理推送内容
        try {
            // content must be JSON with both "applinkData" and "msgId". If either is missing or
            // parsing fails, no page is opened.
            JSONObject jsonObject = new JSONObject(content);
            String applinkData = jsonObject.getString("applinkData");
            String msgId = jsonObject.getString("msgId");
            //打开页面
            if (!AppConfig.initialized) WelcomeActivity.start();
            WebBridge.routeUrl(applinkData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRegistrationId(String registrationID) {
        super.onRegistrationId(registrationID);
        Logger.log(new Object[]{getClass().getSimpleName(), registrationID});
        // Kept in a static field, so later reads see the latest id.
        AppConfig.deviceToken = registrationID;
    }
}
