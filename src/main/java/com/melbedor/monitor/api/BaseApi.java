/*
 * Shared request layer for the API classes. Each helper gets ApiService from the inherited
 * getService, builds a retrofit Call for one HTTP style (query GET, form POST, POST with a
 * separate body, download or multipart upload) and enqueues it. String responses are wrapped in
 * ApiCallback and downloads in ResponseBodyCallback. requestSync is the one blocking path and
 * parses the JSON envelope itself through parseResponse. buildUrl supplies the absolute URLs that
 * subclasses pass in.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbedor.monitor.api.callback.ApiCallback;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.service.ApiService;
import com.cynetor.config.ApiConfig;
import com.cynetor.net.http.RetrofitApi;
import com.cynetor.net.http.callback.ResponseBodyCallback;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class BaseApi extends RetrofitApi {

    /**
     * Returns the envelope's "data" member mapped to clazz, after logging the raw body. A body
     * that is not a JSON object yields null, and Gson also returns null when the "data" member is
     * absent.
     */
    private <B extends BaseDataBean> B parseResponse(String body, Class<B> clazz) {
        Logger.log(getClass().getName(), body);
        JsonElement jsonElement = new JsonParser().parse(body);
        B response = null;
        if (jsonElement.isJsonObject()) {
            JsonObject json = jsonElement.getAsJsonObject();
            response = new Gson().fromJson(json.get("data"), clazz);
        }

        return response;
    }

    /**
     * Runs a form POST and blocks the calling thread until the response arrives. Any exception
     * from executing the call or parsing the body is printed and turned into a null return, so
     * null means either a failure or an empty data field.
     */
    protected <B extends BaseDataBean> B requestSync(Object tag,
                                                     String url,
                                                     Map<String, Object> params,
                                                     Class<B> clazz) {
        Call<String> call = getService(ApiService.class).postForm(url, params);

        try {
            Response<String> response = call.execute();
            String body = response.body();
            return parseResponse(body, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Part builders for uploadAsync's map: files are tagged multipart/form-data and strings
     * text/plain.
     */
    protected RequestBody fileBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    protected RequestBody textBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    protected <B extends BaseDataBean> void getAsync(Object tag,
                                                     String url,
                                                     Map<String, Object> params,
                                                     SearchCallback<B> callback) {
        Call<String> getCall = getService(ApiService.class).getData(url, params);
        getCall.enqueue(new ApiCallback<>(callback));
    }

    /**
     * params and body go to ApiService.postData separately, unlike postBodyAsync, which sends one
     * map as a form.
     */
    protected <B extends BaseDataBean> void postAsync(Object tag,
                                                      String url,
                                                      Map<String, Object> params,
                                                      Map<String, Object> body,
                                                      SearchCallback<B> callback) {
        Call<String> call = getService(ApiService.class).postData(params, url, body);
        call.enqueue(new ApiCallback<>(callback));
    }

    /**
     * Joins BASE_URL and path with no separator added, so a path such as "common/app_config"
     * relies on how BASE_URL ends.
     */
    protected String buildUrl(String path) {
        return StringUtils.concat(ApiConfig.BASE_URL, path);
    }

    protected <B extends BaseDataBean> void postBodyAsync(Object tag,
                                                          String url,
                                                          Map<String, Object> params,
                                                          SearchCallback<B> callback) {
        Call<String> call = getService(ApiService.class).postForm(url, params);
        call.enqueue(new ApiCallback<>(callback));
    }

    /**
     * Responses are handed over as a raw ResponseBody through ResponseBodyCallback instead of
     * being parsed as JSON.
     */
    protected void downloadAsync(Object tag,
                                 String url,
                                 Map<String, Object> params,
                                 SearchCallback<ResponseBody> callback) {
        Call<ResponseBody> call = getService(ApiService.class).downloadFile(url, params);
        call.enqueue(new ResponseBodyCallback(callback));
    }

    protected <B extends BaseDataBean> void uploadAsync(Object tag,
                                                        String url,
                                                        Map<String, RequestBody> params,
                                                        SearchCallback<B> callback) {
        Call<String> call = getService(ApiService.class).uploadFile(url, params);
        call.enqueue(new ApiCallback<>(callback));
    }
}
