// Stand-in for EasyHttp's IRequestHandler (library not served here): turns a raw reply into the listener's type.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Runs off the main thread; returns the parsed result or throws to report a failure. */
    Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception;

    /** Lets the handler wrap or translate an error before it reaches onFail. */
    default Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e) {
        return e;
    }
}
