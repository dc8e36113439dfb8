/*
 * Sorts push service broadcasts by action and passes the extras to two empty hooks that subclasses
 * override; all other actions are ignored.
 */
package com.cynetor.libs.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the push service broadcasts: a custom message (title and content) or the
 * registration id of this device.
 */
public class BaseJPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first makes a null action fall through to neither branch.
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // Either extra is null when the broadcast does not carry it; the hook must handle
            // that.
            onCustomMessage(context, intent.getStringExtra("cn.jpush.android.TITLE"), intent.getStringExtra("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            onRegistrationId(intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
        }
    }

    /**
     * Receives the context of onReceive, so the override can start a screen or show a notice.
     */
    protected void onCustomMessage(Context context, String title, String content) {
    }

    protected void onRegistrationId(String registrationId) {
    }
}
