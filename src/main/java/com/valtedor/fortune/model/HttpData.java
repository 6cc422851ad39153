/*
 * Response body carrying a single T, exposed read-only through getData.
 */
package com.valtedor.fortune.model;

public class HttpData<T> extends HttpBody {

    private T data;

    public T getData() {
        return data;
    }
}
