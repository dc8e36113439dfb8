/*
 * Singleton that broadcasts each opened uri to every registered handler in registration order;
 * there is no match step.
 */
package com.cynetor.libs.router;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each opened uri to every registered UriHandler.
 */
public class SchemeRouter {
    private static final SchemeRouter instance = new SchemeRouter();
    private final List<UriHandler> handlers = new ArrayList<>();

    public static SchemeRouter getInstance() {
        return instance;
    }

    public void register(UriHandler handler) {
        // Duplicates are kept: a handler registered twice receives each uri twice.
        handlers.add(handler);
    }

    public void openUri(Uri uri) {
        // Iterating over a copy lets a handler register another one during dispatch without a
        // ConcurrentModificationException; the new handler receives only later uris.
        for (UriHandler handler : new ArrayList<>(handlers)) {
            handler.handleUri(uri);
        }
    }

    public void openUrl(String url) {
        // Uri.parse does not check the text, so malformed urls still reach the handlers.
        openUri(Uri.parse(url));
    }
}
