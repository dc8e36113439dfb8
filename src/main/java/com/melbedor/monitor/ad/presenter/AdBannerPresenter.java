/*
 * Loads the upload banner through an AdApi and keeps it for the view. init must run before
 * loadBanner, because loadBanner uses the repository that init creates. On success the bean is
 * stored and the view is told to redraw. getBanner then reads the stored bean back.
 */
package com.melbedor.monitor.ad.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.ad.view2.AdBannerUi;
import com.melbedor.monitor.ad.view2.AdBannerView;
import com.melbedor.monitor.api.AdApi;
import com.melbedor.monitor.domain.AdUploadBannerBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class AdBannerPresenter<V extends AdBannerUi> extends BasePresenter<V> implements AdBannerView<V> {
    private AdUploadBannerBean banner;

    private AdApi adRepository;

    @Override
    public AdUploadBannerBean getBanner() {
        return this.banner == null ? new AdUploadBannerBean() : banner;
    }

    @Override
    public void init() {
        adRepository = new AdApi();
    }

    @Override
    public void loadBanner() {
        adRepository.getUploadBanners(new SearchCallback<AdUploadBannerBean>() {
            @Override
            public void onFailure(int i, String s, ExtDataBean extData) {
                // A failure that arrives after the view has detached is dropped, and a null
                // message becomes empty text for the view.
                if (!isViewAttached()) return;
                getView().showBannerError(StringUtils.nullToEmpty(s));

            }

            @Override
            public void onSuccess(AdUploadBannerBean adUploadBannerBean, ExtDataBean extData) {
                // A success that arrives after detaching is dropped too, so the banner is then not
                // stored either.
                if (!isViewAttached()) return;
                banner = adUploadBannerBean;
                getView().onBannerLoaded();
            }
        });
    }
}
