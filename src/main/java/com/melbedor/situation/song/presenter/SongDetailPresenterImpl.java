/*
 * Loads one song's basic data through MusicApi and keeps the last successful result for the view
 * to read. loadSong needs initRepository to have run, since repository is only set there.
 * Responses that arrive after the view detaches are dropped.
 */
package com.melbedor.situation.song.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.MusicApi;
import com.melbedor.situation.domain.SongBasicBean;
import com.melbedor.situation.song.contract.SongDetailPresenter;
import com.melbedor.situation.song.contract.SongDetailView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class SongDetailPresenterImpl<V extends SongDetailView> extends BasePresenter<V> implements SongDetailPresenter<V> {
    private MusicApi repository;
    private SongBasicBean songBasic;

    /**
     * On failure a null message is passed on as an empty string; on success the result is stored
     * before showSongData, so the view can read it through getSongBasic.
     */
    public SearchCallback callback = new SearchCallback<SongBasicBean>() {
        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showSongError(StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(SongBasicBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            songBasic = result;
            getView().showSongData();
        }
    };

    @Override
    public void initRepository() {
        repository = new MusicApi();
    }

    @Override
    public void loadSong(String id, int dateType) {
        repository.getSongPlayStat(id, dateType, callback);
    }

    /**
     * Before any success this returns a fresh empty bean rather than null, so callers can chain
     * getSongInfo, though the fields inside may still be null.
     */
    @Override
    public SongBasicBean getSongBasic() {
        return null == songBasic ? new SongBasicBean() : songBasic;
    }


}
