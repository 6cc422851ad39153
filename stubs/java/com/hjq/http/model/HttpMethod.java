// Stand-in for EasyHttp's HttpMethod (library not served here).
package com.hjq.http.model;

public enum HttpMethod {
    GET,
    POST
}
