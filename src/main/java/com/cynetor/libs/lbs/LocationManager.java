/*
 * Singleton that holds at most one LocationProvider, copies the interval and address options into
 * it, and forwards start, stop and release to it. init must come before setProvider for the
 * options to reach the provider.
 */
package com.cynetor.libs.lbs;

/**
 * Runs the one current LocationProvider with the options given to init.
 */
public class LocationManager {
    private static final LocationManager instance = new LocationManager();
    private LocationProvider provider;
    private int scanSpan;
    private boolean needAddress;

    public static LocationManager getInstance() {
        return instance;
    }

    /**
     * Fix interval (ms) and whether addresses are wanted; debug only adds logging in providers.
     */
    public void init(int scanSpan, boolean needAddress, boolean debug) {
        // The options are only stored here; they reach a provider in setProvider, so a provider
        // already set keeps its old values.
        this.scanSpan = scanSpan;
        this.needAddress = needAddress;
    }

    public void setProvider(LocationProvider provider) {
        // Any previous provider is stopped and released first, so only one client exists at a
        // time.
        release();
        provider.scanSpan = scanSpan;
        provider.needAddress = needAddress;
        this.provider = provider;
    }

    public void start() {
        if (provider != null) {
            // initClient runs on every start, before the provider's own start.
            provider.initClient();
            provider.start();
        }
    }

    public void stop() {
        if (provider != null) provider.stop();
    }

    /**
     * Stops before it releases and then drops the provider, so the start and stop calls that
     * follow do nothing until setProvider is called again.
     */
    public void release() {
        if (provider != null) {
            provider.stop();
            provider.release();
            provider = null;
        }
    }

    public boolean isStarted() {
        // Both queries report false when no provider is set.
        return provider != null && provider.isStarted();
    }

    public boolean isClientCreated() {
        return provider != null && provider.isClientCreated();
    }
}
