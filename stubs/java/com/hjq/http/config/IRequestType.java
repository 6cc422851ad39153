// Stand-in for EasyHttp's IRequestType (library not served here): how a POST body is encoded.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getType();
}
