/*
 * The three outcomes of a payment: success, a cancel by the user, or a failure with a code and
 * message.
 */
package com.cynetor.libs.pay;

public interface PayCallback {
    void onSuccess();

    void onCancel();

    void onFailure(int code, String msg);
}
