/*
 * Builds GET requests for the user's followed items, permissions and favorite lists. Each request
 * hands a parameter map and a path resolved by the inherited buildUrl to getAsync, together with
 * the caller's callback. The followed-list call picks its path from a type code and pages with
 * pageIndex; the others send fixed or empty parameters.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.LikeCategoryListBean;
import com.melbedor.situation.domain.LikeListBean;
import com.melbedor.situation.domain.LikeTop3ListBean;
import com.melbedor.situation.domain.LikeTop5ListBean;
import com.melbedor.situation.domain.UserPermissionBean;

import com.cynetor.net.http.callback.SearchCallback;

import dc.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的关注-相关api
 */

public class LikeApi extends BaseApi {

  /**
   * 按类型分页加载关注列表
   */
  public void loadLikeList(int type, int zPageIndex, SearchCallback<LikeListBean> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("pageIndex", zPageIndex);

    String url;
    // Codes 1 to 6 each select one endpoint path.
    switch (type) {
      case 1: // 品牌
        url = "yuqing/brand/user/list_like_brand";
        break;
      case 2: // 演员
        url = "yuqing/actor/user/list_like";
        break;
      case 3: // 影片
        url = "yuqing/movie/user/list_like";
        break;
      case 4: // 影视
        url = "yuqing/tv/user/list_like";
        break;
      case 5: // 音乐
        url = "yuqing/music/song/user/like";
        break;
      case 6: // 专辑
        url = "yuqing/music/album/user/follow";
        break;
      // An unknown type code is logged with the page index and returns without a request, so the
      // callback is never invoked.
      default:
        Logger.log(getClass().getSimpleName(), type, zPageIndex);
        return;
    }
    getAsync(this, buildUrl(url), params, callback);
  }

  /**
   * 加载已获取权限列表
   */
  public void loadAuthList(int businessType, SearchCallback<UserPermissionBean> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("businessType", businessType);
    // businessId is always sent, as an empty string.
    params.put("businessId", "");

    getAsync(this, buildUrl("yuqing/user/auth_list"), params, callback);
  }

  // ==================================== 自定义收藏 start ====================================
  /**
   * 获取收藏前三条列表
   */
  public void loadLikeTop3(SearchCallback<LikeTop3ListBean> callback) {
    // No paging or filter parameters: the map is sent empty.
    HashMap<String, Object> params = new HashMap<>();
    getAsync(this, buildUrl("yuqing/user/list_like"), params, callback);
  }

  /**
   * 获取自定义收藏列表
   */
  public void loadCustomLikeTop3(SearchCallback<LikeTop5ListBean> callback) {
    HashMap<String, Object> params = new HashMap<>();
    // Same empty-parameter request as loadLikeTop3, against the custom-favorites path.
    getAsync(this, buildUrl("yuqing/user/list_like_custom"), params, callback);
  }

  /**
   * 获取分类列表
   */
  public void loadLikeCategories(SearchCallback<LikeCategoryListBean> callback) {
    HashMap<String, Object> params = new HashMap<>();
    getAsync(this, buildUrl("yuqing/user/list_like_category"), params, callback);
  }
  // ==================================== 自定义收藏 end   ====================================
}
