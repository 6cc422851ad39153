// Stand-in for EasyHttp's DownloadRequest (library not served here): streams a URL into a file through the
// configured OkHttpClient, reporting start, progress, completion or error and end on the main thread.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {

    private final LifecycleOwner mOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private String mUrl;
    private File mFile;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        File file = mFile;
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(mUrl);
        } catch (IllegalArgumentException e) {
            deliver(() -> {
                mListener.onError(file, e);
                mListener.onEnd(file);
            });
            return;
        }
        Request request = (mMethod == HttpMethod.POST ? builder.post(new FormBody.Builder().build()) : builder.get()).build();
        EasyUtils.runOnMain(() -> mListener.onStart(file));
        EasyConfig.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    ResponseBody body = r.body();
                    if (!r.isSuccessful() || body == null) {
                        throw new ResponseException("HTTP " + r.code() + " " + r.message());
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    int last = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : -1;
                            if (progress >= 0 && progress != last) {
                                last = progress;
                                deliver(() -> mListener.onProgress(file, progress));
                            }
                        }
                    }
                    deliver(() -> {
                        mListener.onComplete(file);
                        mListener.onEnd(file);
                    });
                } catch (Exception e) {
                    fail(e);
                }
            }

            private void fail(Exception e) {
                deliver(() -> {
                    mListener.onError(file, e);
                    mListener.onEnd(file);
                });
            }
        });
    }

    private void deliver(Runnable runnable) {
        EasyUtils.runOnMain(() -> {
            if (EasyUtils.isAlive(mOwner)) runnable.run();
        });
    }
}
