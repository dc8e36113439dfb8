package com.melbedor.monitor.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.http.FieldMap;

public interface ApiService {

    @GET
    Call<String> getData(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Headers come from their own map, separate from the form fields, so each request can carry
     * different headers.
     */
    @FormUrlEncoded
    @POST
    Call<String> postData(@HeaderMap Map<String, Object> param, @Url String url, @FieldMap Map<String, Object> bodyParam);

    /**
     * 提交表单数据
     *
     * @param url       地址链接
     * @param bodyParam Body参数
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST
    Call<String> postForm(@Url String url, @FieldMap Map<String, Object> bodyParam);

    /**
     * 下载文件
     *
     * @param url   地址链接
     * @param param 参数
     * @return 响应结果
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * 上传文件
     *
     * @param url   地址链接
     * @param param 参数
     * @return 响应结果
     */
    @Multipart
    @POST
    Call<String> uploadFile(@Url String url, @PartMap Map<String, RequestBody> param);
}
