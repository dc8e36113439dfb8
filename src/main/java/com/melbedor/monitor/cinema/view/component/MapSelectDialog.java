/*
 * Lets the user open a driving route from the current location to a cinema in an installed map
 * app, or on the Baidu web page. Construction asks for fine location permission. If it is granted,
 * a loading indicator appears, a Baidu location provider carrying locationListener is installed,
 * the bottom dialog is built and the cinema's Baidu and Tencent coordinates are read. chooseMapApp
 * then sets mapChoice and starts locating at once when zero or one app is found; otherwise it
 * shows the dialog so a tap sets the choice. When a fix arrives, the callback opens the route
 * matching mapChoice and stops locating, and dismissing the dialog also stops locating and hides
 * the loading indicator.
 */
package com.melbedor.monitor.cinema.view.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CinemaInfoBean;
import com.cynetor.libs.baidu.BaiduLocationProvider;
import com.cynetor.libs.baidu.MapInitializer;
import com.cynetor.libs.lbs.LocationBean;
import com.cynetor.libs.lbs.LocationCallback;
import com.cynetor.libs.lbs.LocationManager;

import dc.log.Logger;
import dc.android.base.activity.BasicActivity;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.loading.LoadingHelper;
import dc.android.libs.permission.PermissionHelper;
import dc.android.libs.permission.PermissionResult;

import java.util.ArrayList;
import java.util.List;

public class MapSelectDialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    @BindView(R.id.dialog_map_baidu_tv)
    TextView tvBaidu;

    @BindView(R.id.dialog_map_tencent_tv)
    TextView tvTencent;

    @BindView(R.id.dialog_map_gaode_tv)
    TextView tvGaode;

    @BindView(R.id.dialog_map_cancel_tv)
    TextView tvCancel;

    private BasicActivity activity;
    private Dialog dialog;

    private CinemaInfoBean cinema;
    /**
     * Codes: -1 none yet, 0 Baidu web page, 1 Baidu app, 2 Tencent app, 3 Gaode app. The location
     * callback reads this value, so it is always set before locating starts.
     */
    private int mapChoice = -1;

    /**
     * Filled from the cinema's location list in initDialog and left at 0 when there is no matching
     * entry; a Tencent value of 0 keeps Tencent and Gaode out of the choice.
     */
    private double tencentLat, tencentLon;
    private double baiduLat, baiduLon;
    private String cinemaAddress;

    /**
     * The loading indicator stays up from the permission grant until a route opens, location fails
     * or the dialog is dismissed.
     */
    private LoadingHelper locationHelper;

    public MapSelectDialog(BasicActivity activity, CinemaInfoBean cinemaInfoBean) {
        this.activity = activity;
        this.cinema = cinemaInfoBean;
        locationHelper = new LoadingHelper(activity);
        // Building the dialog waits for the permission result, so if permission is refused, dialog
        // is never created.
        requestLocation();
    }

    private void requestLocation() {
        PermissionHelper.with(activity).permission("android.permission.ACCESS_FINE_LOCATION").callback(new PermissionResult() {
            @Override
            protected void onResult(boolean granted, boolean isNextShow, boolean never) {
                if (granted) {
                    locationHelper.show();
                    // release is called before the new provider is set, so that fixes from the
                    // shared LocationManager reach locationListener.
                    LocationManager.getInstance().release();
                    BaiduLocationProvider provider = new BaiduLocationProvider(activity.getApplicationContext(), locationListener);
                    LocationManager.getInstance().setProvider(provider);
                    initDialog();
                } else {
                    // Without permission, nothing is built or started; only a toast appears.
                    ToastUtils.show(activity, activity.getString(R.string.location_request));
                }
            }
        }).request();
    }

    /**
     * 判断是否安装了某个应用
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 是否安装
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // Collects every installed package name, then checks if packageName is among them; a null
        // package list leaves the list empty, so the result is false.
        List<String> packageNames = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    private void initDialog() {
        // Without a cinema there is no destination, so no dialog is built and only the loading
        // indicator is closed.
        if (cinema != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_map, null);
            // The rows are looked up directly in the inflated view here, not through the generated
            // binder.
            tvBaidu = view.findViewById(R.id.dialog_map_baidu_tv);
            tvTencent = view.findViewById(R.id.dialog_map_tencent_tv);
            tvGaode = view.findViewById(R.id.dialog_map_gaode_tv);
            tvCancel = view.findViewById(R.id.dialog_map_cancel_tv);

            AutoLayoutHelper.auto(view);//布局自适应

            tvBaidu.setOnClickListener(this);
            tvTencent.setOnClickListener(this);
            tvGaode.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            dialog = new Dialog(activity, R.style.BottomDialogStyle);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.BottomDialogAnimation);
                WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
                Display d = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
                double width = d.getWidth();
                // A factor of 1.0 makes the dialog exactly as wide as the default display.
                wl.width = (int) (width * 1.0); // 宽度按屏幕大小的百分比设置
                dialog.getWindow().setAttributes(wl);
            }
            // Any dismissal, whether by cancel, outside touch or after routing, goes through
            // onDismiss.
            dialog.setOnDismissListener(this);

            cinemaAddress = cinema.getCinemaAddress();
            List<CinemaInfoBean.LocationInfoBean> locationList = cinema.getLocationList();
            if (ListUtils.isEmpty(locationList) == false) {
                // If one type appears more than once, the last entry wins; entries of other types
                // are ignored.
                for (CinemaInfoBean.LocationInfoBean bean : locationList) {
                    if ("baidu".equals(bean.getType())) {
                        baiduLat = bean.getLat();
                        baiduLon = bean.getLon();
                    } else if ("tencent".equals(bean.getType())) {
                        tencentLat = bean.getLat();
                        tencentLon = bean.getLon();
                    }
                }
            }
            chooseMapApp();
        } else {
            locationHelper.dismiss();
        }
    }

    LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocated(LocationBean bean, String text) {
            Logger.log(getClass().getName(), bean, text);
            MapInitializer.initialize();
            // Each branch builds a route from this fix to the cinema, using the app chosen
            // earlier.
            if (mapChoice == 0) {
                openBaiduWeb(bean);
            } else if (mapChoice == 1) {
                openBaiduMap(bean);
            } else if (mapChoice == 2) {
                openTencentMap(bean);
            } else if (mapChoice == 3) {
                openGaodeMap(bean);
            }
            // Locating stops before dialog.dismiss, so onDismiss then finds it already stopped and
            // only closes the loading indicator.
            LocationManager.getInstance().stop();
            locationHelper.dismiss();
            dialog.dismiss();
        }

        @Override
        public void onLocationError(String reason) {
            Logger.log(getClass().getName(), reason);
            // On error no route is opened; the reason is shown as a toast and the dialog closes.
            LocationManager.getInstance().stop();
            ToastUtils.show(activity, reason);
            locationHelper.dismiss();
            dialog.dismiss();
        }
    };

    /**
     * 百度地图
     */
    private void openBaiduMap(LocationBean bean) {
        try {
            // The intent URI is parsed with Intent.getIntent; its scheme and package target the
            // Baidu Map app, with the fix as origin and the Baidu coordinates and address as
            // destination. Any failure, for example the app being absent, is printed and shown as
            // a toast.
            Intent in = Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:" + bean.getLatitude() + "," + bean.getLongitude() + "|name:我当前位置&" +    //起点
                    "destination=latlng:" + baiduLat + "," + baiduLon + "|name:" + cinemaAddress +    //终点
                    "&mode=driving&" +          //导航路线方式
                    "src=acme|acme#Intent;" +
                    "scheme=bdapp;" +
                    "package=com.baidu.BaiduMap;end");
            activity.startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "百度地图打开失败");
        }
    }

    private void chooseMapApp() {

        // Baidu is always checked; Tencent and Gaode are checked only when both Tencent
        // coordinates are non-zero, because both of those routes use that pair.
        List<String> appList = new ArrayList<>();
        if (ListUtils.isEmpty(appList))
            appList.clear();

        boolean installBaidu = isAppInstalled(activity, "com.baidu.BaiduMap");
        if (installBaidu)
            appList.add("百度");

        if (tencentLat != 0 && tencentLon != 0) {
            boolean installTencent = isAppInstalled(activity, "com.tencent.map");
            Log.e("TAG", "checkNavigationClick1:installTencent: " + installTencent);
            if (installTencent)
                appList.add("腾讯");
            boolean installGaode = isAppInstalled(activity, "com.autonavi.minimap");
            if (installGaode)
                appList.add("高德");

        }

        // Example: with no app installed, the size is 0 and the choice is the Baidu web page (0);
        // with only Baidu installed, the size is 1 and the choice is 1. In both cases locating
        // starts at once and no dialog is shown.
        if (appList.size() <= 0) {
            mapChoice = 0;
            LocationManager.getInstance().start();
            return;
        } else if (appList.size() == 1) {
            String mapName = appList.get(0);
            if ("百度".equals(mapName)) {
                mapChoice = 1;
            } else if ("腾讯".equals(mapName)) {
                mapChoice = 2;
            } else if ("高德".equals(mapName)) {
                mapChoice = 3;
            }
            LocationManager.getInstance().start();
            return;
        }

        // With two or three apps, the dialog opens showing only their rows, and onClick sets the
        // choice later.
        dialog.show();
        if (appList.contains("百度")) {
            tvBaidu.setVisibility(View.VISIBLE);
        } else {
            tvBaidu.setVisibility(View.GONE);
        }
        if (appList.contains("腾讯")) {
            tvTencent.setVisibility(View.VISIBLE);
        } else {
            tvTencent.setVisibility(View.GONE);
        }
        if (appList.contains("高德")) {
            tvGaode.setVisibility(View.VISIBLE);
        } else {
            tvGaode.setVisibility(View.GONE);
        }
    }

    /**
     * 百度地图网页版本
     */
    private void openBaiduWeb(LocationBean bean) {
        try {
            // The web route uses the Baidu coordinates plus the located city as region, and is
            // opened through ACTION_VIEW by whichever app handles the URL.
            String url = "http://api.map.baidu.com/direction?" +
                    "origin=latlng:" + bean.getLatitude() + "," + bean.getLongitude() + "|name:我当前位置&" +    //起点
                    "destination=latlng:" + baiduLat + "," + baiduLon + "|name:" + cinemaAddress +    //终点
                    "&mode=driving&" +          //导航路线方式
                    "region=" + bean.getCity() + "&" +
                    "output=html&" +
                    "src=acme|acme";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap(LocationBean bean) {
        try {
            // The Tencent route gives the located city as the start and the address plus Tencent
            // coordinates as the destination; the fix's coordinates are not included.
            StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                    .append("&from=").append(bean.getCity())
                    .append("&to=").append(cinemaAddress)
                    .append("&tocoord=").append(tencentLat).append(",").append(tencentLon)
                    .append("&policy=2")
                    .append("&referer=trydriver");
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
            activity.startActivity(in);
        } catch (Exception e) {
            ToastUtils.show(activity, "腾讯地图打开失败");
        }
    }

    /**
     * 打开高德地图
     */
    public void openGaodeMap(LocationBean bean) {
        try {
            // The Gaode route uses the Tencent coordinates as its destination and puts the fix's
            // latitude and longitude in the sourceApplication value; setPackage limits the intent
            // to the Gaode app.
            String url = "androidamap://route/plan?" +
                    "sourceApplication=" +
                    bean.getLatitude() + "," + bean.getLongitude() +
                    "&dname=" + cinemaAddress +
                    "&dlat=" + tencentLat +
                    "&dlon=" + tencentLon +
                    "&dev=0&style=1&t=0";//导航路线方式
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.autonavi.minimap");
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(activity, "高德地图打开失败");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Stops locating only if it is running, so a dismissal after a fix or an error does no
        // second stop; the loading indicator is closed in every case.
        if (LocationManager.getInstance().isStarted()) {
            LocationManager.getInstance().stop();
        }
        locationHelper.dismiss();
    }

    @Override
    public void onClick(View view) {
        // A map row sets mapChoice and starts locating, and the dialog stays open until the fix or
        // error callback closes it. Cancel only dismisses, and any other id does nothing.
        switch (view.getId()) {
            case R.id.dialog_map_baidu_tv:
                mapChoice = 1;
                break;
            case R.id.dialog_map_tencent_tv:
                mapChoice = 2;
                break;
            case R.id.dialog_map_gaode_tv:
                mapChoice = 3;
                break;
            case R.id.dialog_map_cancel_tv:
                dialog.dismiss();
                return;
            default:
                return;
        }
        LocationManager.getInstance().start();

    }
}
