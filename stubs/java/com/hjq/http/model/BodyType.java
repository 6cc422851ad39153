// Stand-in for EasyHttp's BodyType (library not served here).
package com.hjq.http.model;

public enum BodyType {
    /** Form fields (multipart when a File is among them). */
    FORM,
    /** One JSON object made of the request's fields. */
    JSON
}
