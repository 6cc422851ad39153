// Stand-in for EasyHttp's IRequestServer (library not served here): the server a request goes to.
package com.hjq.http.config;

public interface IRequestServer extends IRequestType {

    /** Scheme and host, e.g. "https://host/prefix/". */
    String getHost();

    /** Path put between the host and each API path. */
    String getPath();
}
