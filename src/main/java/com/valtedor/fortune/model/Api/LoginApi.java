/*
 * Describes the login request, carrying phone number and password as its only fields.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;

import lombok.Data;

/**
 * 登录
 */
@Data
public final class LoginApi implements IRequestApi {
    /**
     * 手机号
     */
    private String tel;
    /**
     * 密码
     */
    private String password;
    /**
     * No getType override, so the body encoding is whatever the HTTP library defaults to.
     */
    @Override
    public String getApi() {
        return "api/social/login/login";
    }

    public static final class Bean{

    }
}
