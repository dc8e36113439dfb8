package testing;

import stubs.server.StubServer;

/** Starts stubs/server once per JVM and points the app's setting `api.base.url` at it. */
public final class Backend {
    private static String url;

    public static synchronized String url() {
        if (url == null) {
            try {
                url = "http://127.0.0.1:" + StubServer.start(0) + "/";
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", url);
        }
        return url;
    }
}
