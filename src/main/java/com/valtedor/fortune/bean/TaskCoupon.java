/*
 * Holds a coupon's fields, with accessors, equals, hashCode and toString generated by Lombok's
 * @Data.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class TaskCoupon {

    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private int couponId;
    private String couponName;
    private String couponImg;
    private String couponType;
    /**
     * Boxed Double, so it can be null, unlike the int fields that default to 0.
     */
    private Double couponPrice;
    private String couponFree;
    private int validDuration;
    private Object couponSellPrice;
    private int couponSellFubi;
    private String fubiFlag;
    private Object couponServiceTime;
}
