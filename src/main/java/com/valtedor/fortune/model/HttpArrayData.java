/*
 * Response body whose data field holds a list of T, extending the shared HttpBody fields.
 */
package com.valtedor.fortune.model;

import java.util.ArrayList;

public class HttpArrayData<T> extends HttpBody{

    public ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }
}
