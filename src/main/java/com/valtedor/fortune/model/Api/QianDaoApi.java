/*
 * Describes a JSON request for the sign-in list, carrying one memberId and no other parameters.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

/**
 * 签到列表
 */
@Data
public final class QianDaoApi implements IRequestApi, IRequestType {

    /**
     * Left null until a caller sets it.
     */
    private String memberId;

    @Override
    public String getApi() {
        return "api/sign/list";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
    public static final class Bean{

    }
}
