/*
 * Base class of the location sources: holds the context and callback, and the options that
 * LocationManager writes into the fields before calling initClient and start.
 */
package com.cynetor.libs.lbs;

import android.content.Context;
import android.location.Location;

/**
 * A location source; LocationManager sets its options before the client is created.
 */
public abstract class LocationProvider {
    protected Context context;
    protected LocationCallback locationCallback;
    /**
     * onceLocation is not set by LocationManager, so any value for it must come from the subclass.
     */
    protected boolean onceLocation, needAddress;
    protected int scanSpan;

    public LocationProvider(Context context, LocationCallback callback) {
        this.context = context;
        this.locationCallback = callback;
    }

    /**
     * Protected, yet LocationManager calls it directly, since both share the package.
     */
    protected abstract void initClient();

    public abstract boolean isClientCreated();

    public abstract void start();

    public abstract boolean isStarted();

    public abstract void stop();

    public abstract void release();

    public abstract Location getLastLocation();
}
