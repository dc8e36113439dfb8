/*
 * Wraps the ad-video endpoints. Each method fills a fresh parameter map and hands it to the
 * inherited getAsync for reads or postBodyAsync for changes, and results reach the caller's
 * SearchCallback asynchronously. No state is kept between calls, so the methods can be called in
 * any order. The two upload methods differ in which optional fields they leave out and in the path
 * they post to.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.domain.AdListBean;
import com.melbedor.monitor.domain.AdUpLoadBean;
import com.melbedor.monitor.domain.AdUploadBannerBean;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.EmptyBean;

import java.util.HashMap;
import java.util.Map;

public class AdApi extends BaseApi {

    /**
     * Requests banners for one fixed area symbol, so callers cannot choose another area.
     */
    public void getUploadBanners(SearchCallback<AdUploadBannerBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("areaSymbol", "adUploadPage_bottomGuide");
        getAsync(this, buildUrl("xadvert/banner/list"), params, callback);
    }

    public void getAdVideoList(String status, int pageIndex, SearchCallback<AdListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("adVideoStatus", status);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("xadvert/video/list"), params, callback);
    }

    /**
     * Posted as a form, so the id travels as a form field rather than in the query string.
     */
    public void cancelAdVideo(String adVideoId, SearchCallback<BaseDataBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("adVideoId", adVideoId);
        postBodyAsync(this, buildUrl("xadvert/video/cancel"), params, callback);
    }

    /**
     * Optional fields are left out of the form rather than sent blank. Name, URL and cover file id
     * are dropped when empty per ListUtils.isEmpty; length and size are also dropped when they
     * equal the string "0". adVideoId, netLink and linkType go into every request. For example,
     * adVideoLength "0" with adVideoSize "2048" sends adVideoSize only.
     */
    public void addVideoLink(String adVideoId,
                             String adVideoName, String adVideoLength,
                             String netLink,
                             String adVideoUrl, int linkType, String adVideoSize, String adVideoPicFileId,
                             SearchCallback<EmptyBean> callback) {
        Map<String, Object> params = new HashMap<>();

        params.put("adVideoId", adVideoId);

        if (!ListUtils.isEmpty(adVideoName)) {
            params.put("adVideoName", adVideoName);
        }

        if (ListUtils.isEmpty(adVideoLength) || "0".equals(adVideoLength)) {
        } else {
            params.put("adVideoLength", adVideoLength);
        }

        if (!ListUtils.isEmpty(adVideoUrl)) {
            params.put("adVideoUrl", adVideoUrl);
        }
        params.put("netLink", netLink);
        params.put("linkType", linkType);

        if (ListUtils.isEmpty(adVideoSize) || "0".equals(adVideoSize)) {
        } else {
            params.put("adVideoSize", adVideoSize);
        }
        if (!ListUtils.isEmpty(adVideoPicFileId)) {
            params.put("adVideoPicFileId", adVideoPicFileId);
        }

        postBodyAsync(this, buildUrl("xadvert/video/pan_link"), params, callback);
    }


    /**
     * Unlike addVideoLink, length is dropped only when empty, so an adVideoLength of "0" is still
     * sent. Size is dropped when empty or "0", and no netLink or linkType is added.
     */
    public void uploadLocalVideo(String adVideoId,
                                 String adVideoName, String adVideoLength,
                                 String adVideoUrl, String adVideoSize, String adVideoPicFileId,
                                 SearchCallback<EmptyBean> callback) {
        Map<String, Object> params = new HashMap<>();

        params.put("adVideoId", adVideoId);

        if (!ListUtils.isEmpty(adVideoName)) {
            params.put("adVideoName", adVideoName);
        }
        if (!ListUtils.isEmpty(adVideoLength)) {
            params.put("adVideoLength", adVideoLength);
        }
        if (!ListUtils.isEmpty(adVideoUrl)) {
            params.put("adVideoUrl", adVideoUrl);
        }
        if (ListUtils.isEmpty(adVideoSize) || "0".equals(adVideoSize)) {
        } else {
            params.put("adVideoSize", adVideoSize);
        }
        if (!ListUtils.isEmpty(adVideoPicFileId)) {
            params.put("adVideoPicFileId", adVideoPicFileId);
        }

        postBodyAsync(this, buildUrl("xadvert/video/local_upload"), params, callback);
    }

    /**
     * Fetches one ad video's details by id with a GET.
     */
    public void getAdVideoInfo(String adVideoId, SearchCallback<AdUpLoadBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("adVideoId", adVideoId);
        getAsync(this, buildUrl("xadvert/video/info"), params, callback);
    }
}
