// Stand-in for EasyHttp's IRequestApi (library not served here): names the API path of a request object.
package com.hjq.http.config;

public interface IRequestApi {

    /** Path appended to the server's host and path, or an absolute http(s) URL. */
    String getApi();
}
