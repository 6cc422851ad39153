package com.valtedor.fortune.type;

/**
 * Registration steps in flow order: phone, verification code, then user details.
 */
public enum RegistPage {
    INPUT_PHONE_PAGE,//输入手机号页面
    INPUT_VERI_PAGE,//输入验证码页面
    REGIST_PAGE//注册用户页面
}
