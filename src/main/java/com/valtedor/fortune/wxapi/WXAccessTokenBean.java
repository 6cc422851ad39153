package com.valtedor.fortune.wxapi;

/**
 * WeChat's OAuth token reply for a signed-in WeChat user; posted on EventBus for the login screen.
 */
public class WXAccessTokenBean {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
