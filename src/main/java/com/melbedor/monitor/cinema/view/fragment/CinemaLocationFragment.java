/*
 * Shows a single cinema on a Baidu map, its id taken from the "id" fragment argument. initMap
 * builds a CinemaLocationPresenter and sets that id as its keyword, lazyLoad asks it to load the
 * location, and the presenter answers through showLocation or setLocationName. Results go on to an
 * optional CinemaSearchListener, while the info window and the map selection dialog are built from
 * the loaded cinema info.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.contract.CinemaLocationPresenter;
import com.melbedor.monitor.cinema.contract.CinemaLocationView;
import com.melbedor.monitor.cinema.listener.CinemaSearchListener;
import com.melbedor.monitor.cinema.presenter.CinemaLocationPresenterImpl;
import com.melbedor.monitor.cinema.view.component.MapSelectDialog;
import com.melbedor.monitor.BaseApplication;
import com.melbedor.monitor.domain.CinemaInfoBean;

import dc.log.Logger;
import dc.android.common.util.AutoLayoutHelper;

public class CinemaLocationFragment extends BaseMapFragment implements CinemaLocationView {
    private CinemaLocationPresenter presenter;
    private CinemaSearchListener viewCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cinema_location;
    }

    @Override
    protected void updateCurrentZoom() {
        // Redraws markers for the zoom of the current map status, and skips this once the view is
        // gone.
        if (isViewDestroyed()) return;
        MapStatus mapStatus = getMapStatus();
        updateMarkerByZoom(mapStatus.zoom);
    }

    @Override
    protected void setMarkerAlpha(float alpha) {
    }

    @Override
    protected void moveCenterMarker() {
    }

    @Override
    protected void updateInfoWindowPosition() {

    }

    @Override
    protected void setInfoWindowVisible(int visibility) {
        // The visibility argument is not read: the stored window is shown whenever one exists.
        if (infoWindow == null) return;
        baiduMap.showInfoWindow(infoWindow, false);
    }

    @Override
    protected void showInfoWindowAt(LatLng point) {
        // Builds the window bitmap from the cinema name and address and anchors it with a y offset
        // of -47 from the point; nothing is built until cinema info has loaded.
        CinemaInfoBean info = presenter.getLocation().getCinemaInfo();
        if (info == null) return;

        View v = View.inflate(BaseApplication.getAppContext(), R.layout.layout_info_window_cinema_nav, null);
        AutoLayoutHelper.auto(v);

        TextView tvName = v.findViewById(R.id.tv_name);
        TextView tvAddr = v.findViewById(R.id.tv_addr);
        Button btnNav = v.findViewById(R.id.btn_nav);
        View vNail = v.findViewById(R.id.v_nail);

        tvName.setText(info.getCinemaName());
        tvAddr.setText(info.getCinemaAddress());

        infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(v), point, -47,
                infoWindowClickListener);
    }

    @Override
    protected void initMap() {
        super.initMap();

        // The arguments must hold an "id" string; it becomes the presenter keyword before lazyLoad
        // triggers loadLocation.
        String cinemaId = getArguments().getString("id");

        presenter = new CinemaLocationPresenterImpl<>();
        presenter.attachView(context, this);
        presenter.createModel();
        presenter.setKeyword(cinemaId);
    }

    public void setViewCallback(CinemaSearchListener viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public void setLocationName(String name, int state) {
        // Reports a failure to the listener with the network error image and the given text; state
        // is not read.
        if (viewCallback != null) {
            viewCallback.showFailure(getResources().getDrawable(R.drawable.err_net), name);
        }
    }

    @Override
    public void showLocation() {
        Logger.log(getClass().getName(), presenter.getLocation());
        if (viewCallback != null) {
            viewCallback.showContent();
        }

        CinemaInfoBean cinemaInfo = presenter.getLocation().getCinemaInfo();
        if (viewCallback != null) {
            viewCallback.onCitySelected(cinemaInfo.getCinemaName());
        }

        CinemaInfoBean.LocationInfoBean location = null;
        // The loop does not stop at a match, so with several "baidu" entries the last one is used;
        // with none, no marker is placed.
        for (CinemaInfoBean.LocationInfoBean info : cinemaInfo.getLocationList()) {
            if ("baidu".equals(info.getType())) {
                location = info;
            }
        }

        if (location != null) {
            addCenterMarker(location.getLat(), location.getLon());
            showMapAt(7, 13, location.getLat(), location.getLon());
        }
    }

    @Override
    protected void hideInfoWindow() {
        Logger.log(getClass().getSimpleName(), presenter.getLocation());
        // Opens the map selection dialog for the loaded cinema; no window is hidden here.
        new MapSelectDialog((dc.android.base.activity.BasicActivity) getActivity(), presenter.getLocation().getCinemaInfo());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        presenter.loadLocation();
    }
}
