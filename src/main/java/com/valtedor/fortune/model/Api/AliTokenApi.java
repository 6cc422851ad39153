/*
 * Describes the request for an Aliyun OSS token: a form-encoded call with no fields of its own,
 * pointing at a fixed server path.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

/**
 * 阿里获取oss token
 */
@Data
public final class AliTokenApi implements IRequestApi , IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return "api/common/getAliOssToken";
    }
}
