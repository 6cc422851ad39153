package com.valtedor.fortune.base;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit instance for the whole app. Every call passes a full URL (@Url), so the base URL
 * only has to be valid; the replies are plain strings (scalars) wrapped in RxJava2 Observables.
 */
public class RetrofitUtils {

    /**
     * The one setting that points every server address of the app elsewhere: when this system
     * property holds a base address (e.g. "http://127.0.0.1:34567"), each request keeps its path
     * and query but goes to that scheme, host and port.
     */
    public static final String SERVER_PROPERTY = "fortune.server";

    private static final String BASE_URL = "https://api.fortune.example/";

    private static volatile RetrofitUtils instance;

    private final RetrofitService service;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(serverInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(RetrofitService.class);
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public RetrofitService getService() {
        return service;
    }

    /**
     * Rewrites scheme, host and port of every request to the address in {@link #SERVER_PROPERTY}
     * (read on each request); leaves requests alone while the property is unset.
     */
    public static Interceptor serverInterceptor() {
        return chain -> {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            HttpUrl target = server == null || server.trim().isEmpty() ? null : HttpUrl.parse(server.trim());
            if (target == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }

    /** The same address pointed at {@link #SERVER_PROPERTY}'s server (for pages a WebView loads); unchanged while unset. */
    public static String pointed(String address) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null || server.trim().isEmpty() ? null : HttpUrl.parse(server.trim());
        HttpUrl url = address == null ? null : HttpUrl.parse(address);
        if (target == null || url == null) {
            return address;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
