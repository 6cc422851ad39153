package com.valtedor.fortune.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * A coupon, or one the member holds (memberCouponId).
 */
@Data
public class CouponModel implements Serializable {
    private int couponId;
    private int memberCouponId;
    private String couponName;
    private String couponImg;
    private BigDecimal couponPrice;
    /** "1".."5": where the coupon is used. */
    private String couponType;
    private String startTime;
    private String endTime;
    /** "N" not used yet. */
    private String useFlag;
}
