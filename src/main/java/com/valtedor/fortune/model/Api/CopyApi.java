/*
 * Request class with no fields that declares a JSON body type and a constant path, plus an empty
 * nested Bean class.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class CopyApi implements IRequestApi, IRequestType {




    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "";
    }

    public static  final  class Bean{
    }
}
