// Stand-in for the Baidu search SDK GeoCoder: there is no address database, so a point is described by the settings: System properties
// location.city and location.province (default 北京市). The answer is posted to the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Always returns true here, while the SDK returns false when the request cannot be sent.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
        result.addressDetail.city = System.getProperty("location.city", "北京市");
        result.addressDetail.province = System.getProperty("location.province", "北京市");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
