// Stand-in for EasyHttp's HttpCallback (library not served here): a listener whose type argument is the reply type,
// forwarding every callback to a host listener (an activity or fragment) unless overridden.
package com.hjq.http.listener;

import okhttp3.Call;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener mListener;

    public HttpCallback(OnHttpListener listener) {
        mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (mListener != null) mListener.onStart(call);
    }

    @Override
    public void onSucceed(T result) {
        if (mListener != null) mListener.onSucceed(result);
    }

    @Override
    public void onFail(Exception e) {
        if (mListener != null) mListener.onFail(e);
    }

    @Override
    public void onEnd(Call call) {
        if (mListener != null) mListener.onEnd(call);
    }
}
