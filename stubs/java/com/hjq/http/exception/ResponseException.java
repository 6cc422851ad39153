// Stand-in for EasyHttp's ResponseException (library not served here): the server answered with a non-2xx status.
package com.hjq.http.exception;

public final class ResponseException extends HttpException {

    public ResponseException(String message) {
        super(message);
    }
}
