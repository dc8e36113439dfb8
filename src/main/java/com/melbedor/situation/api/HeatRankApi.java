/*
 * Sends GET requests for heat ranking data through getAsync. Each method picks a fixed endpoint
 * path, or derives one from a numeric type. getTopRanking and listHeatTypes map an int to a path
 * with a switch and send no parameters. The list methods send a heat code, a page index or both,
 * as each endpoint takes them. A type missing from a switch keeps the empty path, which is still
 * passed to buildUrl and requested.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.ActorHeatListBean;
import com.melbedor.situation.domain.ActorHeatTabBean;
import com.melbedor.situation.domain.BrandHeatListBean;
import com.melbedor.situation.domain.HeatRankListBean;
import com.melbedor.situation.domain.HeatSongCategoryListBean;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean;
import com.melbedor.situation.domain.MovieHeatListBean;
import com.melbedor.situation.domain.SongHeatListBean;
import com.melbedor.situation.domain.SongRankListBean;
import com.melbedor.situation.domain.TvHeatListBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 热度排行榜单
 */
public class HeatRankApi extends BaseApi {

    /**
     * 获取指定tab的热度top3
     * @param type 数据分类  1品牌  2艺人  3电影  4电视剧  5音乐
     */
    public void getTopRanking(int type, SearchCallback<IndustryBigDataTop3Bean> callback) {
        // Starts empty; only types 1 to 5 replace it, as listed in the doc comment.
        String url = "";
        switch (type) {
            case 1:
                url = "yuqing/brand/analysis/top_brand";
                break;
            case 2:
                url = "yuqing/actor/analysis/top_actor";
                break;
            case 3:
                url = "yuqing/movie/analysis/top_movie";
                break;
            case 4:
                url = "yuqing/tv/analysis/top_tv";
                break;
            case 5:
                url = "yuqing/music/song/analysis/top";
                break;
            // Any other type, for example 0 or 6, leaves the empty path in place.
            default:
                break;
        }
        // No parameters are sent; the path alone selects which top ranking comes back.
        HashMap<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl(url), param, callback);
    }


    /**
     * 火热音乐tab
     */
    public void listSongHeatCategories(SearchCallback<HeatSongCategoryListBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // Sent with no parameters.
        getAsync(this, buildUrl("yuqing/music/song/heat/list/info"), param, callback);
    }

    /**
     * 歌曲平台排行
     *
     * @param songId 歌曲Id
     * @param pageIndex  页码
     */
    public void listSongRanks(String songId, int pageIndex, SearchCallback<SongRankListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Paged by songId; pageIndex is sent as an int exactly as the caller passes it.
        params.put("songId", songId);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/music/song/rank/list"), params, callback);
    }

    /**
     * 歌曲热度榜
     *
     * @param platformCode 平台
     * @param heatCode     tab
     */
    public void listSongHeat(String platformCode, String heatCode, SearchCallback<SongHeatListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Both codes are strings sent unchanged, and this call sends no page index.
        params.put("platformCode", platformCode);
        params.put("heatCode", heatCode);
        getAsync(this, buildUrl("yuqing/music/song/heat/list"), params, callback);
    }

    /**
     * 其他热度榜单分类
     */
    public void listHeatTypes(int businessType, SearchCallback<ActorHeatTabBean> callback) {
        String url = "";
        // Only types 1, 2 and 4 map to a path here; every other value, including 3 and 5, keeps
        // the empty path.
        switch (businessType) {
            case 1:
                url = "yuqing/brand/heat_type/list";
                break;
            case 2:
                url = "yuqing/actor/heat/list/info";
                break;
            case 4:
                url = "yuqing/tv/heat_type/list";
                break;
            default:
                break;
        }
        // As in getTopRanking, the request carries no parameters.
        HashMap<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl(url), param, callback);
    }

    /**
     * 获取首页模块排序
     */
    public void listIndexModuleSort(SearchCallback<HeatRankListBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // Sent with no parameters.
        getAsync(this, buildUrl("yuqing/user/index_module_sort"), param, callback);
    }

    /**
     * 艺人火热榜单
     */
    public void listActorHeat(String heatCode, int pageIndex, SearchCallback<ActorHeatListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The heat code and page index are sent as given.
        params.put("heatCode", heatCode);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/actor/heat/list"), params, callback);
    }

    /**
     * 电影火热榜单
     */
    public void listMovieHeat(int pageIndex, SearchCallback<MovieHeatListBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // Unlike the actor, brand and TV lists, the movie list takes no heat code, only a page
        // index.
        param.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/movie/heat/list"), param, callback);
    }

    /**
     * 品牌火热榜单
     */
    public void listBrandHeat(String heatCode, int pageIndex, SearchCallback<BrandHeatListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same parameters as listActorHeat, sent to the brand path.
        params.put("heatCode", heatCode);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/brand/heat/list"), params, callback);
    }

    /**
     * 电视剧/综艺火热榜单
     */
    public void listTvHeat(String heatCode, int pageIndex, SearchCallback<TvHeatListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same parameters as listActorHeat, sent to the TV path.
        params.put("heatCode", heatCode);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/tv/heat/list"), params, callback);
    }

}
