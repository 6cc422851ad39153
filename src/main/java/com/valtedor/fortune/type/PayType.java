/*
 * Lists the payment methods that a payment flow can choose from.
 */
package com.valtedor.fortune.type;

public enum PayType {
    CUSTOM_PAY,
    HOUR_PAY,
    CREDITCARD,
    ALIPAY,
    WECHATPAY
}
