/*
 * Implements LocationProvider on top of the Baidu location SDK. The constructor builds a listener
 * that turns each usable BDLocation into a LocationBean for the callback. initClient lazily
 * creates a single LocationClient with the cached option from getLocationOption and registers that
 * listener. start and stop then switch the client on and off. initClient must run first, because
 * start and stop do nothing while the client is null. Creation, start and stop are serialized on a
 * private lock.
 */
package com.cynetor.libs.baidu;

import android.content.Context;
import android.location.Location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.cynetor.libs.lbs.LocationBean;
import com.cynetor.libs.lbs.LocationCallback;
import com.cynetor.libs.lbs.LocationProvider;

import dc.log.Logger;
import com.melbedor.common.AppConfig;

/**
 * 基于百度SDK的LBS定位实现
 */
public class BaiduLocationProvider extends LocationProvider{
    /**
     * This stays null until initClient runs. While it is null, start, stop, release and isStarted
     * do nothing or report false.
     */
    private LocationClient locationClient = null;
    private BDAbstractLocationListener listener;
    /**
     * The option is built on first use and cached. Changes made later to onceLocation, scanSpan or
     * needAddress therefore do not reach it.
     */
    private LocationClientOption locationOption;

    /**
     * This guards client creation, start and stop so concurrent calls cannot create two clients or
     * start twice.
     */
    private Object lock = new Object();

    public BaiduLocationProvider(final Context context, final LocationCallback callback) {
        super(context, callback);

        listener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation loc) {
                if(loc != null){
                    // Only GPS, network and offline fixes are delivered as locations. Every other
                    // type goes to onLocationError with the SDK's type description.
                    if(loc.getLocType() == BDLocation.TypeGpsLocation
                            || loc.getLocType() == BDLocation.TypeNetWorkLocation
                            || loc.getLocType() == BDLocation.TypeOffLineLocation){
                        // The POI field holds the first POI's name, or an empty string when the
                        // list is null or empty.
                        LocationBean message = new LocationBean(loc.getLongitude(), loc.getLatitude(), loc.getSpeed(),
                                loc.getAddrStr(), loc.getCountry(), loc.getProvince(), loc.getCity(), loc.getDistrict(),
                                loc.getCityCode(), loc.getAdCode(),
                                loc.getPoiList() != null && !loc.getPoiList().isEmpty() ? loc.getPoiList().get(0).getName() : "",
                                loc.getRadius(), loc.getDirection());
                        // The SDK's raw toString text is passed along as the second argument.
                        locationCallback.onLocated(message, loc.toString());
                    } else {
                        locationCallback.onLocationError(loc.getLocTypeDescription());
                    }
                    // Detail logging runs after the callback, for both usable and error results,
                    // and only when AppConfig.isDebug is set.
                    if(AppConfig.isDebug)
                        logLocationDetails(loc);
                } else {
                    // A null result is reported with a null message.
                    locationCallback.onLocationError(null);
                    Logger.log("定位失败，loc is null");
                }
            }
        };
    }

    /**
     * Builds a multi-line dump of one result for the debug log. It returns early for null or
     * server-error results.
     */
    private void logLocationDetails(BDLocation loc){
        if(loc == null || loc.getLocType() == BDLocation.TypeServerError) {
            return;
        }
        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");
        sb.append(loc.getTime());
        sb.append("\nlocType : ");// 定位类型
        sb.append(loc.getLocType());
        sb.append("\nlocType description : ");// *****对应的定位类型说明*****
        sb.append(loc.getLocTypeDescription());
        sb.append("\nlatitude : ");// 纬度
        sb.append(loc.getLatitude());
        sb.append("\nlontitude : ");// 经度
        sb.append(loc.getLongitude());
        sb.append("\nradius : ");
        sb.append(loc.getRadius());
        sb.append("\nCountryCode : ");
        sb.append(loc.getCountryCode());
        sb.append("\nCountry : ");// 国家名称
        sb.append(loc.getCountry());
        sb.append("\ncitycode : ");// 城市编码
        sb.append(loc.getCityCode());
        sb.append("\ncity : ");// 城市
        sb.append(loc.getCity());
        sb.append("\nDistrict : ");// 区
        sb.append(loc.getDistrict());
        sb.append("\nStreet : ");// 街道
        sb.append(loc.getStreet());
        sb.append("\naddr : ");// 地址信息
        sb.append(loc.getAddrStr());
        sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
        sb.append(loc.getUserIndoorState());
        sb.append("\nDirection(not all devices have value): ");
        sb.append(loc.getDirection());
        sb.append("\nlocationdescribe: ");
        sb.append(loc.getLocationDescribe());
        sb.append("\nPoi: ");// POI信息
        // All POI names are joined, each followed by a semicolon.
        if (loc.getPoiList() != null && !loc.getPoiList().isEmpty()) {
            for (int i = 0; i < loc.getPoiList().size(); i++) {
                Poi poi = loc.getPoiList().get(i);
                sb.append(poi.getName() + ";");
            }
        }
        // The extra fields depend on the type. Speed, satellite count and altitude are appended
        // only for GPS fixes.
        if (loc.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
            sb.append("\nspeed : ");
            sb.append(loc.getSpeed());// 速度
            sb.append("\nsatellite : ");
            sb.append(loc.getSatelliteNumber());// 卫星数目
            sb.append("\nheight : ");
            sb.append(loc.getAltitude());// 海拔高度
            sb.append("\ngps status : ");
            sb.append(loc.getGpsAccuracyStatus());// *****gps质量判断*****
            sb.append("\ndescribe : ");
            sb.append("gps定位成功");
        } else if (loc.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
            if (loc.hasAltitude()) {// *****如果有海拔高度*****
                sb.append("\nheight : ");
                sb.append(loc.getAltitude());
            }
            sb.append("\noperationers : ");// 运营商信息
            sb.append(loc.getOperators());
            sb.append("\ndescribe : ");
            sb.append("网络定位成功");
        } else if (loc.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
            sb.append("\ndescribe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (loc.getLocType() == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (loc.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (loc.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        String msg = sb.toString();
        Logger.log(getClass().getSimpleName() + "    " + msg);
    }

    @Override
    protected void initClient() {
        synchronized (lock) {
            // The null check inside the lock means repeated or concurrent calls create and
            // register the client only once.
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                // The option is applied before the listener is registered, so the client is fully
                // set up before any start call.
                locationClient.setLocOption(getLocationOption());
                locationClient.registerLocationListener(listener);
            }
        }
    }

    @Override
    public boolean isClientCreated() {
        return locationClient != null;
    }

    public LocationClientOption getLocationOption() {
        if(locationOption == null) {
            locationOption = new LocationClientOption();
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // Coordinates come back in bd09ll, so the longitude and latitude in LocationBean use
            // that system.
            locationOption.setCoorType("bd09ll");
            // 单次定位时不做周期扫描
            locationOption.setScanSpan(onceLocation ? 0 : scanSpan);
            // The address follows needAddress, but the location description ends up enabled anyway
            // because it is set to true again below.
            locationOption.setIsNeedAddress(needAddress);
            locationOption.setIsNeedLocationDescribe(needAddress);
            locationOption.setNeedDeviceDirect(false);
            locationOption.setLocationNotify(false);
            locationOption.setIgnoreKillProcess(true);
            locationOption.setIsNeedLocationDescribe(true);
            locationOption.setIsNeedLocationPoiList(true);
            locationOption.SetIgnoreCacheException(true);
            locationOption.setOpenGps(true);
            locationOption.setIsNeedAltitude(false);
        }
        return locationOption;
    }
    
    @Override
    public void start() {
        synchronized (lock) {
            // Calling start before initClient, or on a client that is already started, does
            // nothing.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    @Override
    public boolean isStarted() {
        // This is read without the lock, so it may briefly disagree with a start or stop running
        // on another thread.
        return locationClient != null && locationClient.isStarted();
    }

    @Override
    public void stop() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    @Override
    public void release() {
        // Only the listener is removed. The client is neither stopped nor cleared, so
        // isClientCreated keeps returning true.
        if(locationClient != null && listener != null)
            locationClient.unRegisterLocationListener(listener);
    }

    @Override
    public Location getLastLocation() {
        // No cached fix is kept, so this always returns null.
        return null;
    }
}
