/*
 * Describes a request with no parameters for the customer service list, sent to a fixed path as a
 * form body.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

/**
 * 客服列表
 */
@Data
public final class KefuApi implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "api/member/getCustomerServiceList";
    }

    @Override
    public BodyType getType() {
        // FORM encoding here, unlike the JSON requests beside it.
        return BodyType.FORM;
    }
    public static final class Bean{

    }
}
