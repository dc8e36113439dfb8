/*
 * Loads an album's sales overview through MusicApi and hands the result to an attached
 * AlbumBasicView. init must run before loadAlbum, because it creates the model that loadAlbum
 * calls.
 */
package com.melbedor.situation.album.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.album.contract.AlbumBasicPresenter;
import com.melbedor.situation.album.contract.AlbumBasicView;
import com.melbedor.situation.api.MusicApi;
import com.melbedor.situation.domain.AlbumBasicBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class AlbumBasicPresenterImpl<V extends AlbumBasicView> extends BasePresenter<V> implements AlbumBasicPresenter<V> {
    private MusicApi model;

    @Override
    public void init() {
        model = new MusicApi();
    }

    @Override
    public void loadAlbum(String actorId) {
        model.getAlbumSaleOverview(actorId, callback);
    }


    /**
     * Results that arrive after the view has detached are dropped. A null error message reaches
     * the view as an empty string, and a null success payload is ignored, so the view keeps
     * whatever it already shows.
     */
    public SearchCallback callback = new SearchCallback<AlbumBasicBean>() {


        @Override
        public void onFailure(int code, String errorMsg, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(errorMsg));
        }

        @Override
        public void onSuccess(AlbumBasicBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            getView().showAlbumInfo(data);
        }
    };


}
