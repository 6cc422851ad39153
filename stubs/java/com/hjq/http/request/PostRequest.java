// Stand-in for EasyHttp's PostRequest (library not served here): the api object's fields go into a form body
// (multipart when a File is among them) or into one JSON object, as the body type says.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.get("application/octet-stream");

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    Request createRequest(String url, Map<String, Object> params, BodyType type) {
        RequestBody body;
        if (type == BodyType.JSON) {
            body = RequestBody.create(new Gson().toJson(params), JSON);
        } else if (hasFile(params)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) addPart(multipart, entry.getKey(), item);
                } else {
                    addPart(multipart, entry.getKey(), value);
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }

    private static boolean hasFile(Map<String, Object> params) {
        for (Object value : params.values()) {
            if (value instanceof File) return true;
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) if (item instanceof File) return true;
            }
        }
        return false;
    }

    private static void addPart(MultipartBody.Builder multipart, String key, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, STREAM));
        } else {
            multipart.addFormDataPart(key, String.valueOf(value));
        }
    }
}
