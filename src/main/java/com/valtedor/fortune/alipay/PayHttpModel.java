package com.valtedor.fortune.alipay;

import lombok.Data;

/**
 * Reply of an order or recharge request paid by Alipay ("1") or on the web pay page ("3").
 */
@Data
public class PayHttpModel {
    /** Signed order string handed to the Alipay SDK. */
    private String payString;
    /** Address of the web pay page. */
    private String payPage;
    private int consultParentOrderId;
}
