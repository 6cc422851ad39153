// Stand-in for EasyHttp's HttpRequest base (library not served here): resolves the URL from the configured server
// and the api object, sends the api object's fields through the configured OkHttpClient, and delivers the parsed
// reply to the listener on the main thread while its lifecycle owner is alive.
package com.hjq.http.request;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final String TAG = "EasyHttp";

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;

    HttpRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    public T api(String path) {
        return api(() -> path);
    }

    /** Builds the OkHttp request for the final URL and the api object's non-null fields. */
    abstract Request createRequest(String url, Map<String, Object> params, BodyType type) throws Exception;

    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = config.getServer();
        IRequestHandler handler = config.getHandler();
        OnHttpListener callback = listener;
        String api = mApi.getApi();
        String url = api.startsWith("http://") || api.startsWith("https://")
                ? api : server.getHost() + server.getPath() + api;
        BodyType type = mApi instanceof IRequestType ? ((IRequestType) mApi).getType() : server.getType();
        Request request;
        try {
            request = createRequest(url, fields(mApi), type);
        } catch (Exception e) {
            EasyUtils.runOnMain(() -> callback.onFail(e));
            return;
        }
        if (config.isLogEnabled()) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        Type resultType = resultType(listener);
        Call call = config.getClient().newCall(request);
        LifecycleEventObserver cancelOnDestroy = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) call.cancel();
        };
        EasyUtils.runOnMain(() -> {
            if (mOwner != null) mOwner.getLifecycle().addObserver(cancelOnDestroy);
            callback.onStart(call);
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(new HttpException(e.getMessage() == null ? e.toString() : e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    Object result = handler.requestSucceed(mOwner, mApi, r, resultType);
                    finish(null, result);
                } catch (Exception e) {
                    finish(e, null);
                }
            }

            private void finish(Exception error, Object result) {
                Exception failure = error == null ? null : handler.requestFail(mOwner, mApi, error);
                if (config.isLogEnabled()) {
                    Log.d(TAG, request.url() + " -> " + (failure == null ? "ok" : failure.toString()));
                }
                EasyUtils.runOnMain(() -> {
                    if (mOwner != null) mOwner.getLifecycle().removeObserver(cancelOnDestroy);
                    if (!EasyUtils.isAlive(mOwner)) return;
                    if (failure == null) {
                        callback.onSucceed(result);
                    } else {
                        callback.onFail(failure);
                    }
                    callback.onEnd(call);
                });
            }
        });
    }

    /** The api object's instance fields (own and inherited), keyed by @SerializedName or field name; nulls left out. */
    static Map<String, Object> fields(Object api) {
        Map<String, Object> params = new LinkedHashMap<>();
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(api);
                } catch (IllegalAccessException e) {
                    continue;
                }
                if (value == null) continue;
                // This stub takes the parameter name from Gson's @SerializedName, or else the
                // field name; EasyHttp itself renames parameters with its own @HttpRename
                // annotation and leaves out fields marked @HttpIgnore, and neither annotation is
                // read here.
                SerializedName rename = field.getAnnotation(SerializedName.class);
                params.put(rename != null ? rename.value() : field.getName(), value);
            }
        }
        return params;
    }

    /** The reply type the listener declares through OnHttpListener's type argument (e.g. HttpCallback<HttpData<X>>). */
    static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> supers = new ArrayList<>();
            supers.add(c.getGenericSuperclass());
            for (Type t : c.getGenericInterfaces()) supers.add(t);
            for (Type t : supers) {
                if (!(t instanceof ParameterizedType)) continue;
                ParameterizedType p = (ParameterizedType) t;
                if (p.getRawType() instanceof Class && OnHttpListener.class.isAssignableFrom((Class<?>) p.getRawType())) {
                    Type arg = p.getActualTypeArguments()[0];
                    if (!(arg instanceof TypeVariable)) return arg;
                }
            }
        }
        return Object.class;
    }
}
