// Stand-in for EasyHttp's ResultException (library not served here): the reply's envelope reports a failure code.
package com.hjq.http.exception;

public final class ResultException extends HttpException {

    public ResultException(String message) {
        super(message);
    }
}
