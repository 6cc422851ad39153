/*
 * Response holding rows of T plus a total; getData returns rows, matching HttpArrayData's accessor
 * name.
 */
package com.valtedor.fortune.model;

import java.util.ArrayList;

public class HttpArrayRowsData<T> extends HttpBody{

    public ArrayList<T> rows;
    public int total;

    public ArrayList<T> getData() {
        return rows;
    }
}
