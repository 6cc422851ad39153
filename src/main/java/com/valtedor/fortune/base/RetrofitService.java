/*
 * Retrofit interface whose methods all take the full request URL through @Url, so no call depends
 * on the base URL. Each method returns the raw response body as an Observable<String>, which
 * requires a converter that produces String. The overloads differ in whether they send a token
 * header, a header map, a query map, form fields or a request body.
 */
package com.valtedor.fortune.base;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {

    // GET请求若有参数赋值在QueryMap里
    /**
     * 全参是动态集合链接加上以键值对添加headers
     * @param user_token
     * @param Url
     * @return
     */
    @GET
    Observable<String> requestData_GET(@Header("token") String user_token, @Url String Url);
    /**
     * Used by both base classes for GET requests; each map entry becomes a query parameter.
     */
    @GET
    Observable<String> requestData_GET(@Url String Url, @QueryMap Map<String, Object> params);
    @GET
    Observable<String> requestData_GET(@Header("token") String user_token, @Url String Url, @QueryMap Map<String, String> params);
    // POST请求若有参数赋值在FormData里
    @POST
    Observable<String> requestData(@Header("token") String user_token,@Url String Url);
    @POST
    Observable<String> requestData(@HeaderMap Map<String, String> headFields, @Url String url);


    /**
     * 全参是动态集合链接加上以键值对添加headers 加上post的键值对体
     * @param user_token
     * @param Url
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> requestData(@Header("token") String user_token, @Url String Url, @FieldMap Map<String, String> params);

    /**
     * 全参是动态集合链接加上以键值对添加headers 加上post的键值对体
     * @param user_token
     * @param Url
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> requestData(@HeaderMap Map<String, Object> user_token, @Url String Url, @FieldMap Map<String, Object> params);

    /**
     * Same as the overload below, with the token value sent in a token header.
     */
    @POST
    Observable<String> requestData(@Header("token") String user_token, @Url String Url, @Body RequestBody params);
    /**
     * Used by both base classes' requestData for JSON POST requests.
     */
    @POST
    Observable<String> requestData(@Url String Url, @Body RequestBody params);

    //添加body
    @HTTP(method = "DELETE", hasBody = true)
    Observable<String> deleteData(@HeaderMap Map<String, Object> user_token, @Url String Url, @Body RequestBody params);

}
