/*
 * What a LocationProvider reports to: a fix, or the reason one failed.
 */
package com.cynetor.libs.lbs;

public interface LocationCallback {
    /**
     * A fix, with the provider's raw text of it.
     */
    void onLocated(LocationBean location, String raw);

    void onLocationError(String reason);
}
