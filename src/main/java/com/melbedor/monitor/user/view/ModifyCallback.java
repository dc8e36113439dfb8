/*
 * Listener told which field changed, its new value, and the user's name and phone.
 */
package com.melbedor.monitor.user.view;

public interface ModifyCallback {
    void onModified(String field, String value, String userName, String userPhone);
}
