package com.valtedor.fortune.wxapi;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * Reply of an order or recharge request paid by WeChat ("2"): the signed fields of WeChat's
 * app-pay request, plus the order they pay.
 */
@Data
public class WXPayData {
    public String appid;
    private String partnerid;
    private String prepayid;
    @JSONField(name = "package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
    private int consultParentOrderId;
}
