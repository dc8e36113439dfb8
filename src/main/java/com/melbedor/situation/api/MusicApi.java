/*
 * Sends GET requests for song play statistics and album sales through getAsync, each to a fixed
 * path with a map built from the arguments. The song calls share songId and resourceType, and the
 * album calls share albumId. The two list calls add a sort value and a page index. Responses
 * arrive only through the callback.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.AlbumBasicBean;
import com.melbedor.situation.domain.AlbumPlaybackListBean;
import com.melbedor.situation.domain.SongBasicBean;
import com.melbedor.situation.domain.SongPlaybackListBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

public class MusicApi extends BaseApi {

    /**
     * 获取歌曲播放统计
     *
     * @param songId       歌曲ID
     * @param resourceType 来源类型
     */
    public void getSongPlayStat(String songId, int resourceType, SearchCallback<SongBasicBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("songId", songId);
        // resourceType is sent as an int exactly as given; no values are checked here.
        params.put("resourceType", resourceType);
        getAsync(this, buildUrl("yuqing/music/song/play/stat"), params, callback);
    }

    /**
     * 歌曲播放列表
     *
     * @param songId       歌曲ID
     * @param resourceType 来源类型
     * @param sortDate     排序类型
     * @param pageIndex          页码
     */
    public void listSongPlays(
            String songId, int resourceType, String sortDate, int pageIndex, SearchCallback<SongPlaybackListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("songId", songId);
        params.put("resourceType", resourceType);
        // sortDate is a string here and is passed unchanged, along with the page index.
        params.put("sortDate", sortDate);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/music/song/play/list"), params, callback);
    }

    /**
     * 获取音乐专辑销售概览
     *
     * @param albumId 专辑ID
     */
    public void getAlbumSaleOverview(String albumId, SearchCallback<AlbumBasicBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the album id is sent.
        params.put("albumId", albumId);
        getAsync(this, buildUrl("yuqing/music/album/sale/overview"), params, callback);
    }

    /**
     * 获取某专辑的销售列表
     *
     * @param albumId   专辑ID
     * @param sortType  排序类型
     * @param pageIndex       页码
     */
    public void listAlbumSales(
            String albumId, String sortType, int pageIndex, SearchCallback<AlbumPlaybackListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumId", albumId);
        // sortType is a string sent unchanged; pageIndex selects the page.
        params.put("sortType", sortType);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/music/album/sale/list"), params, callback);
    }
}
