/*
 * Receives every uri opened through SchemeRouter; each handler must ignore those that do not
 * concern it.
 */
package com.cynetor.libs.router;

import android.net.Uri;

public interface UriHandler {
    void handleUri(Uri uri);
}
