/*
 * Holds one product order as decoded from JSON by Gson, with each field bound by its
 * @SerializedName key, and Lombok's @Data generating the accessors, equals, hashCode and toString.
 * The fields cover the member and teacher ids, receiver address, product and quantity, coupon,
 * prices, payment, status, refund and evaluation data.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * The generated equals and hashCode compare every field, so two orders with the same id but any
 * differing field are unequal.
 */
@Data
public class GoodsOrderModel implements Serializable {

    /**
     * Gson fills Object fields with whatever JSON type arrives: null, String, Double for any
     * number, or a map for objects.
     */
    @SerializedName("createBy")
    private Object createBy;
    /**
     * Timestamps stay as raw strings and are not parsed.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateBy")
    private Object updateBy;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("remark")
    private Object remark;
    /**
     * A missing or null key leaves a primitive int at 0, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("productOrderId")
    private int productOrderId;
    @SerializedName("productOrderNo")
    private String productOrderNo;
    @SerializedName("isMemberRecharge")
    private String isMemberRecharge;
    @SerializedName("memberLevelId")
    private Object memberLevelId;
    /**
     * Boxed Double fields stay null when absent, and unboxing them then throws a
     * NullPointerException.
     */
    @SerializedName("memberLevelPrice")
    private Double memberLevelPrice;
    @SerializedName("teacherId")
    private int teacherId;
    @SerializedName("memberId")
    private int memberId;
    @SerializedName("receiverName")
    private String receiverName;
    @SerializedName("receiverPhone")
    private String receiverPhone;
    @SerializedName("receiverProvince")
    private String receiverProvince;
    @SerializedName("receiverCity")
    private String receiverCity;
    @SerializedName("receiverDistrict")
    private String receiverDistrict;
    @SerializedName("receiverAddress")
    private String receiverAddress;
    @SerializedName("productId")
    private int productId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productOrderImg")
    private String productOrderImg;
    @SerializedName("productNum")
    private int productNum;
    @SerializedName("couponFlag")
    private String couponFlag;
    @SerializedName("couponId")
    private int couponId;
    @SerializedName("memberCouponId")
    private Object memberCouponId;
    @SerializedName("productOrderPrice")
    private Double productOrderPrice;
    /**
     * Unlike the other prices, this one is primitive and defaults to 0.0.
     */
    @SerializedName("productPayPrice")
    private double productPayPrice;
    @SerializedName("productCouponPrice")
    private Double productCouponPrice;
    @SerializedName("productCouponName")
    private Object productCouponName;
    @SerializedName("productDiscountPrice")
    private Double productDiscountPrice;
    @SerializedName("productPayType")
    private String productPayType;
    @SerializedName("productStatus")
    private String productStatus;
    @SerializedName("productRefundFeedback")
    private String productRefundFeedback;
    @SerializedName("productRefundStatus")
    private int productRefundStatus;
    @SerializedName("productRefundNo")
    private Object productRefundNo;
    @SerializedName("productTradeNo")
    private Object productTradeNo;
    @SerializedName("teacherIncomePrice")
    private Double teacherIncomePrice;
    @SerializedName("tradeState")
    private Object tradeState;
    @SerializedName("evaluateFlag")
    private String evaluateFlag;
    @SerializedName("addressId")
    private Object addressId;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("productRefundReason")
    private String productRefundReason;
    @SerializedName("productRefundAddress")
    private String productRefundAddress;
    @SerializedName("productRefundExpressno")
    private String productRefundExpressno;
    @SerializedName("productRefundExpressCompany")
    private String productRefundExpressCompany;
}
