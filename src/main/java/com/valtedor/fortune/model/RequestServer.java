/*
 * Supplies the fixed server settings for requests: form bodies by default, a constant host and a
 * constant path.
 */
package com.valtedor.fortune.model;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class RequestServer implements IRequestServer {

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }

    @Override
    public String getHost() {
        return "https://app-server.example/prod-api/";
    }

    @Override
    public String getPath() {
       return "";
    }
}
