/*
 * Hosts a Baidu map inside an abstract fragment and turns map, touch, sensor and location events
 * into protected hooks that subclasses override. After initData, initMap wires the map listeners,
 * applies UI and custom style settings and registers the orientation sensor. Location fixes fill
 * the shared location field, and orientation readings update heading; both feed
 * updateLocationData, which moves the blue dot and shows the locate button. A centre marker and
 * its info window follow the map centre and are shown only at or above zoomThreshold.
 * onDestroyView releases the overlays, geocoder, sensor listener and location service before
 * destroying the MapView.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.melbedor.base.BaseFragment;
import com.melbedor.common.AppConfig;
import com.melbedor.monitor.BaseApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.PointMapBean;
import com.cynetor.libs.baidu.AssetCopier;
import com.cynetor.libs.baidu.BaiduLocationProvider;
import com.cynetor.libs.lbs.LocationBean;
import com.cynetor.libs.lbs.LocationCallback;
import com.cynetor.libs.lbs.LocationManager;

import dc.log.Logger;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.view.SingleClickListener;
import dc.android.loading.LoadingHelper;

/**
 * 用途：百度地图视图
 */
public abstract class BaseMapFragment extends BaseFragment {

    @BindView(R.id.v_map)
    protected MapView vMap;
    /**
     * ivCurrent is set to null when the view binding is unbound, and isViewDestroyed relies on
     * that to drop late callbacks.
     */
    @BindView(R.id.iv_current)
    protected ImageView ivCurrent;
    /**
     * 百度地图
     */
    protected BaiduMap baiduMap;
    /**
     * 传感器管理
     */
    protected SensorManager sensorManager;
    /**
     * 当前所在位置
     */
    protected LocationBean location = null;
    /**
     * 记录上次的传感器角度
     */
    protected Double lastHeading = 0.0;
    /**
     * 传感器角度
     */
    protected int heading = 0;

    /**
     * 反地理编码
     */
    protected GeoCoder geoCoder;

    /**
     * 图层标记
     */
    protected Marker centerMarker;
    /**
     * Built by showInfoWindowAt at the centre marker's position; it is shown or hidden through
     * setInfoWindowVisible and the status-change listener.
     */
    protected InfoWindow infoWindow;
    /**
     * Loaded on first use in addCenterMarker and released in recycleIcon, which sets it back to
     * null so the next marker reloads it.
     */
    protected BitmapDescriptor centerIcon;

    /**
     * 范围圈
     */
    protected Circle radiusCircle;

    /**
     * 加载控制
     */
    protected LoadingHelper baseHelper;

    /**
     * 点标签显示阈值
     */
    protected final float zoomThreshold = 11;
    /**
     * 定位到当前位置时的缩放级别
     */
    protected final float zoomDetail = 13;
    /**
     * 总览缩放级别
     */
    protected final float zoomOverview = 7;
    /**
     * 地图缩放级别
     */
    protected float zoomLevel = zoomOverview + 0.01f;
    /**
     * 最终map的缩放比例
     */
    protected float currentZoom = zoomLevel;

    /**
     * The screen is kept on, the base class initialises, and the map is set up last because
     * initMap needs the activity and the bound vMap.
     */
    @Override
    protected void initData() {

        //保持屏幕不暗
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.initData();

        baseHelper = new LoadingHelper(activity);
        initMap();
    }


    protected void onMapPrepare() {

    }

    /**
     * The listener fields are assigned when the object is constructed, so they are non-null by the
     * time they are registered here.
     */
    protected void initMap() {

        //去掉比例尺控件
        vMap.showScaleControl(false);

        //去掉缩放按钮
        vMap.showZoomControls(false);

        // Every other method uses baiduMap, so none of them may run before initMap.
        baiduMap = vMap.getMap();

        //地图加载完毕
        baiduMap.setOnMapLoadedCallback(mapLoadedCallback);

        //地图状态监听
        baiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);

        //地图拖动事件监听
        baiduMap.setOnMapTouchListener(mapTouchListener);

        //设置地图样式
        configUiSettings();

        //设置自定义地图样式
        vMap.setMapCustomStylePath(AssetCopier.copyAssetToFilesDir(activity, "custom_map_config_melbedor.json"));
        vMap.setMapCustomStyleEnable(true);

        //注册传感器
        registerSensor();
    }

    /**
     * Logs the map centre once the map has loaded, then calls the onLoaded hook for subclasses.
     */
    private void onMapLoaded() {

        Logger.log(baiduMap.getMapStatus().target, "onLoad");
        onLoaded();
    }

    /**
     * Posted by onTouchUp so that panning turns back on after a two-finger gesture has disabled
     * it.
     */
    private void enableScroll() {
        baiduMap.getUiSettings().setScrollGesturesEnabled(true);
    }

    /**
     * Tilt, rotation and the compass are turned off, and double tap zooms in about the centre.
     */
    protected void configUiSettings() {
        UiSettings uiSettings = baiduMap.getUiSettings();

        //不允许俯视角度地图
        uiSettings.setOverlookingGesturesEnabled(false);
        //不允许旋转
        uiSettings.setRotateGesturesEnabled(false);
        //关闭指南针
        uiSettings.setCompassEnabled(false);
        //双击放大
        uiSettings.setEnlargeCenterWithDoubleClickEnable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The marker reference and icon go first, then the circle, all overlays, the geocoder, the
     * sensor listener and the location service; the MapView is destroyed last because the calls
     * before it still use baiduMap.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearCenterMarker();

        recycleIcon();

        //清除中心圈
        removeCircle();

        //清除地图
        clearMap();

        //销毁地理编码
        destroyGeoCoder();

        //解绑传感器
        unregisterSensor();

        LocationManager.getInstance().release();
        //关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        if (vMap != null) {
            vMap.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView is told about the fragment's pause and resume through these forwarding
        // calls.
        vMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        vMap.onResume();
    }

    /**
     * Stopping here also hides the blue dot and the locate button.
     */
    @Override
    public void onStop() {
        super.onStop();

        //终止定位服务
        stopLocation();
    }

    /**
     * Passes 500 to SingleClickListener; clicks that reach onSingleClick go to onPointClick with
     * the bean and window this listener was built for, while onFastClick does nothing.
     */
    class ThrottledClickListener extends SingleClickListener {
        private PointMapBean pointBean;
        private InfoWindow pointWindow;

        public ThrottledClickListener(PointMapBean bean, InfoWindow window) {
            super(500);
            pointBean = bean;
            pointWindow = window;
        }

        @Override
        protected void onSingleClick(View v) {
            Logger.log(getClass().getName(), v, pointBean.getName(), v.getParent(), pointWindow, pointWindow.getView().findViewById(R.id.tv_info_window));
            onPointClick(pointBean, pointWindow);
        }

        @Override
        protected void onFastClick(View v) {

        }
    }

    protected void onPointClick(PointMapBean pointBean, InfoWindow infoWindow) {

    }

    /**
     * Nothing moves when there is no window, no marker, or the marker is hidden by alpha 0, as
     * updateMarkerByZoom sets below zoomThreshold.
     */
    protected void updateInfoWindowPosition() {
        if (infoWindow == null || centerMarker == null || centerMarker.getAlpha() == 0) {
            return;
        }
        infoWindow.setPosition(centerMarker.getPosition());
    }

    protected void onZoomRangeChanged(float oldZoom, float zoom) {

    }

    protected void hideInfoWindow() {
        baiduMap.hideInfoWindow(infoWindow);
    }

    /**
     * The location layer is shown in NORMAL mode with direction enabled and the default icon, then
     * any tilt is animated back to 0.
     */
    protected void startLocation() {
        LocationManager.getInstance().start();

        //显示蓝色定位点
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

        //重置俯视角度
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Initialises the shared LocationManager with 1000 * 30 = 30000, true and the debug flag, and
     * installs a Baidu provider that reports to locationListener.
     */
    protected void startLocating() {
        LocationManager.getInstance().init(1000 * 30, true, AppConfig.isDebug);
        LocationManager.getInstance().setProvider(new BaiduLocationProvider(BaseApplication.getAppContext(), locationListener));
    }

    /**
     * 停止定位
     */
    protected void stopLocation() {
        // stop is called only when a client exists and is running; the dot and button are hidden
        // either way.
        if (LocationManager.getInstance().isClientCreated() && LocationManager.getInstance().isStarted()) {
            LocationManager.getInstance().stop();
        }
        //隐藏蓝色定位点
        baiduMap.setMyLocationEnabled(false);

        //隐藏定位按钮
        hideLocateButton();
    }

    //解绑传感器
    protected void unregisterSensor() {
        // sensorManager is set in registerSensor, so this needs initMap to have run.
        sensorManager.unregisterListener(sensorListener);
    }


    /**
     * 清除地图覆盖物
     */
    protected void clearMap() {
        baiduMap.clear();
    }

    /**
     * Does nothing before the first fix; otherwise zoomLevel becomes 7 and the map is centred on
     * the fix at zoom 13.
     */
    protected void moveToCurrentLocation() {
        if (location == null) {
            return;
        }
        showMapAt(zoomOverview, zoomDetail, location.getLatitude(), location.getLongitude());
    }

    /**
     * The icon is loaded even when the method then returns early because the map has no status
     * yet.
     */
    protected void addCenterMarker(double lat, double lng) {

        if (centerIcon == null) {
            centerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_center);
        }

        if (baiduMap.getMapStatus() == null) {
            return;
        }

        // add marker overlay
        LatLng marker1Pos = new LatLng(lat, lng);
        // Anchor 0.5, 0.45 puts the given point at the horizontal middle and 45% down the icon.
        MarkerOptions option1 = new MarkerOptions().position(marker1Pos).icon(centerIcon).anchor(0.5f, 0.45f);

        centerMarker = (Marker) baiduMap.addOverlay(option1);

        baiduMap.setOnMarkerClickListener(markerClickListener);

        // Only builds the info window; it appears later through setInfoWindowVisible.
        showInfoWindowAt(centerMarker.getPosition());

        // The drag callbacks only log the marker.
        baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker m) {
                Logger.log(getClass().getName(), m);
            }

            @Override
            public void onMarkerDragEnd(Marker m) {
                Logger.log(getClass().getName(), m);
            }

            @Override
            public void onMarkerDragStart(Marker m) {
                Logger.log(getClass().getName(), m);
            }
        });
    }

    /**
     * lessThan holds when zoom is at or above zoomThreshold: at 12 the marker gets alpha 1 and the
     * window is shown, at 10 alpha 0 and the window hidden; the marker then moves to the map
     * centre and the window follows unless hidden.
     */
    protected void updateMarkerByZoom(float zoom) {

        if (centerMarker == null) {
            return;
        }
        boolean lessThan = zoom >= zoomThreshold;

        //显示隐藏图标
        setMarkerAlpha(lessThan ? 1 : 0);

        setInfoWindowVisible(lessThan ? View.VISIBLE : View.GONE);

        //移动图标
        moveCenterMarker();

        updateInfoWindowPosition();
    }


    /**
     * 按指定缩放级别将地图中心移到给定坐标
     */
    protected void showMap(float fromZoom, double lat, double lng) {
        Logger.log("showMap", this.zoomLevel, fromZoom, lat, lng);
        //避开恰好落在阈值上的缩放级别
        if (fromZoom == zoomOverview) {
            // A zoom of exactly 7 becomes 6.99 and exactly 11 becomes 11.01; other values, such as
            // 13 from moveToCurrentLocation, pass unchanged and are the zoom applied.
            fromZoom = zoomOverview - 0.01f;
        } else if (fromZoom == zoomThreshold) {
            fromZoom = zoomThreshold + 0.01f;
        }
        LatLng current = new LatLng(lat, lng);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(current, fromZoom));
    }

    /** Zooms in place, keeping the current centre. */
    protected void zoomTo(float zoom) {
        // The current map centre is kept and only the zoom changes.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(baiduMap.getMapStatus().target, zoom));
    }

    /**
     * fromZoom is only stored in zoomLevel; the map itself goes to toZoom.
     */
    protected void showMapAt(float fromZoom, float toZoom, double lat, double lng) {
        //地图缩放级别
        setZoomLevel(fromZoom);

        showMap(toZoom, lat, lng);
    }

    /**
     * Any value other than View.VISIBLE hides the window.
     */
    protected void setInfoWindowVisible(int visible) {
        if (infoWindow == null) {
            return;
        }
        if (visible == View.VISIBLE) {
            baiduMap.showInfoWindow(infoWindow, false);
        } else {
            baiduMap.hideInfoWindow(infoWindow);
        }
    }

    protected void drawRadiusCircle(int radius, double lat, double lng) {
        LatLng current = new LatLng(lat, lng);
        // Fill and a 1-wide stroke use the same colour, at alpha 20 and 125 respectively.
        CircleOptions circleOptions = new CircleOptions()
                .fillColor(Color.argb(20, 0xA5, 0xBE, 0xF8))
                .center(current)
                .stroke(new Stroke(1, Color.argb(125, 0xA5, 0xBE, 0xF8)))
                .radius(radius);
        radiusCircle = (Circle) baiduMap.addOverlay(circleOptions);
    }

    protected void removeCircle() {
        if (radiusCircle != null) {
            radiusCircle.remove();
        }
    }

    protected void destroyGeoCoder() {
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    /**
     * Orientation readings arrive at SENSOR_DELAY_UI rate in sensorListener.
     */
    protected void registerSensor() {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Expects centerMarker to be non-null, as its caller updateMarkerByZoom checks.
     */
    protected void setMarkerAlpha(float alpha) {
        centerMarker.setAlpha(alpha);
    }

    /**
     * 反向请求定位
     */
    protected void reverseGeocode(LatLng point) {
        // The geocoder is created on first use, and results go to geoCoderListener, which passes
        // them to onAddressResolved.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        }

        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point).radius(500));
    }

    protected void onLocationError(String errorMessage) {

    }

    protected void onAddressResolved(LatLng latLng, String address) {

    }

    /**
     * Returns when the view is unbound; otherwise the click listener is set again on each call.
     */
    protected void showLocateButton() {
        if (ivCurrent == null) {
            return;
        }
        ivCurrent.setVisibility(View.VISIBLE);
        ivCurrent.setOnClickListener(locateClickListener);
    }

    protected void hideLocateButton() {
        if (ivCurrent == null) {
            return;
        }
        ivCurrent.setVisibility(View.GONE);
    }

    /**
     * location must be non-null; the sensor listener checks this and locationListener sets it
     * first.
     */
    protected void updateLocationData() {
        baiduMap.setMyLocationData(new MyLocationData.Builder().direction(heading)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build());
        showLocateButton();
    }

    /**
     * Below zoomThreshold the circle is hidden and kept; at or above it the call goes on to
     * removeCircle.
     */
    protected void updateCircleVisible(float zoom) {
        if (radiusCircle == null) {
            return;
        }
        radiusCircle.setVisible(zoom >= zoomThreshold);
        if (!radiusCircle.isVisible()) {
            return;
        }
        removeCircle();
    }

    /**
     * Panning is turned back on 500 ms after the finger lifts.
     */
    protected void onTouchUp(MotionEvent event) {
        vMap.postDelayed(this::enableScroll, 500);
    }

    /**
     * Called when a status change starts and from showMapAt; it only stores the value.
     */
    public void setZoomLevel(float zoomLevel) {
        Logger.log("setZoomLevelStart", zoomLevel);
        this.zoomLevel = zoomLevel;
    }

    protected void onTouchDown(MotionEvent event) {
        baiduMap.getUiSettings().setScrollGesturesEnabled(true);
    }

    protected void onInfoWindowClick() {
        hideInfoWindow();
    }

    /**
     * Returning true consumes marker clicks, so the map does no default handling for them.
     */
    private static boolean onMarkerClick(Marker marker) {

        return true;
    }

    private void onLocateClick(View v) {
        moveToCurrentLocation();
    }

    /**
     * Only down, up and move are routed; other actions are ignored.
     */
    private void dispatchTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            default:
                break;
        }
    }

    public void setCurrentZoom(float zoom) {
        this.currentZoom = zoom;
    }

    /**
     * With two or more pointers, panning is disabled so a pinch does not also move the map; the
     * next down or the delayed enableScroll turns it back on.
     */
    protected void onTouchMove(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        }
    }

    /**
     * The layout is inflated with the application context and scaled by AutoLayoutHelper, then the
     * LinearLayout is drawn into a bitmap, so the window is a static image 47 px above the point
     * whose click goes to onInfoWindowClick.
     */
    protected void showInfoWindowAt(LatLng ll) {


        // 创建InfoWindow展示的view
        View view = View.inflate(BaseApplication.getAppContext(), R.layout.layout_info_window, null);
        AutoLayoutHelper.auto(view);
        LinearLayout llInfoWindow = view.findViewById(R.id.layout_info);
        TextView tvInfoWin = view.findViewById(R.id.tv_info_window);
        View vNail = view.findViewById(R.id.v_nail);
        tvInfoWin.setText(this.getString(R.string.request_cinema));
        llInfoWindow.setBackgroundResource(R.drawable.shape_btn_radius8_ffcebd);
        vNail.setBackgroundResource(R.drawable.point_clicked_nail);
        // 将这个view转换为BitmapDescriptor
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(llInfoWindow);
        // 创建InfoWindow，显示在坐标上方
        infoWindow = new InfoWindow(bitmap, ll, -47, infoWindowClickListener);
    }

    /**
     * Places the marker at the current map centre.
     */
    protected void moveCenterMarker() {
        centerMarker.setPosition(baiduMap.getMapStatus().target);
    }

    /**
     * Only the reference is dropped; the overlay itself is removed by clearMap in onDestroyView.
     */
    protected void clearCenterMarker() {
        centerMarker = null;
    }

    protected void recycleIcon() {
        if (centerIcon != null) {
            centerIcon.recycle();
            centerIcon = null;
        }
    }

    protected void onMapStatusStart() {

    }

    protected void updateCurrentZoom() {
        // Called when a status change finishes, so currentZoom holds the settled zoom.
        currentZoom = getMapStatus().zoom;
    }

    protected MapStatus getMapStatus() {
        return baiduMap.getMapStatus();
    }

    /**
     * True once the binding has been unbound, letting async callbacks return early.
     */
    protected boolean isViewDestroyed() {
        return ivCurrent == null;
    }

    protected void onLoaded() {

    }

    View.OnClickListener locateClickListener = this::onLocateClick;

    /**
     * Both results are ignored after the view is gone.
     */
    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (isViewDestroyed()) {
                return;
            }
            onReload();
            Logger.log(getClass().getName(), "onGetGeoCodeResult", result);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (isViewDestroyed()) {
                return;
            }
            Logger.log(getClass().getName(), "onGetReverseGeoCodeResult", result);
            // Passes the city from the address detail, or "" when there is no detail.
            onAddressResolved(result.getLocation(), result.getAddressDetail() == null ? "" : result.getAddressDetail().city);
        }
    };

    InfoWindow.OnInfoWindowClickListener infoWindowClickListener = this::onInfoWindowClick;

    BaiduMap.OnMarkerClickListener markerClickListener = BaseMapFragment::onMarkerClick;


    BaiduMap.OnMapTouchListener mapTouchListener = this::dispatchTouch;

    /**
     * 地图状态
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        // The window is hidden while the map moves, and zoomLevel records the zoom at the start of
        // the change.
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            Logger.log(getClass().getName(), mapStatus, "onMapStatusChangeStart");
            //隐藏infoWindow
            if (infoWindow != null) {
                baiduMap.hideInfoWindow(infoWindow);
            }
            setZoomLevel(mapStatus.zoom);
            onMapStatusStart();
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            Logger.log(getClass().getName(), mapStatus, "onMapStatusChangeFinish" + mapStatus.target.latitude + " " + mapStatus.target.longitude);

            updateCurrentZoom();
        }

        // This overload, which also gets an int, only logs.
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            Logger.log(getClass().getName(), mapStatus, "onMapStatusChangeStart", i);
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }
    };

    BaiduMap.OnMapLoadedCallback mapLoadedCallback = this::onMapLoaded;

    /**
     * Readings are ignored until the first fix arrives.
     */
    SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (location == null) {
                return;
            }
            double x = event.values[SensorManager.DATA_X];

            // heading changes only on a jump of more than 1 degree from the previous reading: 90.0
            // to 90.8 does nothing, 90.8 to 92.7 sets heading to 92.
            if (Math.abs(x - lastHeading) > 1.0) {
                heading = (int) x;
                updateLocationData();
            }
            // lastHeading updates on every event, so steps of 1 degree or less never move heading.
            lastHeading = x;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * A fix is stored only while the view is alive, while errors go to the onLocationError hook
     * even after teardown.
     */
    LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocated(LocationBean locationBean, String address) {
            Logger.log(getClass().getName(), "LocationCallback", locationBean, address);
            if (isViewDestroyed()) {
                return;
            }
            location = locationBean;
            updateLocationData();
        }

        @Override
        public void onLocationError(String errorMsg) {
            Logger.log(getClass().getName(), "LocationCallback", errorMsg);
            BaseMapFragment.this.onLocationError(errorMsg);
        }
    };

}
