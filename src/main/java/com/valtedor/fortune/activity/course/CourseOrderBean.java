/*
 * Holds one course order as parsed from JSON by Gson, with each field bound to the JSON key of the
 * same name through @SerializedName. Lombok's @Data generates the accessors, equals, hashCode and
 * toString over all fields.
 */
package com.valtedor.fortune.activity.course;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CourseOrderBean {

    /**
     * Gson fills Object fields with whatever JSON type arrives: numbers become Double, objects
     * become maps, and null stays null. Check the type before casting.
     */
    @SerializedName("createBy")
    private Object createBy;
    /**
     * Kept as raw text; Gson does no date parsing here.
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
     * Boxed Integer is null when the key is absent, so unboxing it to int would throw a
     * NullPointerException.
     */
    @SerializedName("classOrderId")
    private Integer classOrderId;
    @SerializedName("classOrderNo")
    private String classOrderNo;
    @SerializedName("teacherId")
    private Integer teacherId;
    @SerializedName("memberId")
    private Integer memberId;
    @SerializedName("classId")
    private Integer classId;
    @SerializedName("className")
    private String className;
    @SerializedName("classOrderImg")
    private String classOrderImg;
    @SerializedName("memberCouponId")
    private Object memberCouponId;
    /**
     * Prices are boxed Doubles that stay null if missing, so null-check before arithmetic.
     */
    @SerializedName("classOrderPrice")
    private Double classOrderPrice;
    @SerializedName("classPayPrice")
    private Double classPayPrice;
    /**
     * Double like the other prices, so a coupon price like 2.5 is kept as 2.5, not cut to 2.
     */
    @SerializedName("classCouponPrice")
    private Double classCouponPrice;
    @SerializedName("classCouponName")
    private Object classCouponName;
    @SerializedName("classDiscountPrice")
    private Double classDiscountPrice;
    @SerializedName("teacherIncomePrice")
    private Double teacherIncomePrice;
    /**
     * Status and flag values stay plain Strings; nothing here limits them to a fixed set.
     */
    @SerializedName("productPayType")
    private String productPayType;
    @SerializedName("classStatus")
    private String classStatus;
    @SerializedName("classRefundStatus")
    private Object classRefundStatus;
    @SerializedName("classRefundNo")
    private Object classRefundNo;
    @SerializedName("classTradeNo")
    private Object classTradeNo;
    @SerializedName("isMemberRecharge")
    private String isMemberRecharge;
    @SerializedName("memberLevelId")
    private Object memberLevelId;
    @SerializedName("memberLevelPrice")
    private Double memberLevelPrice;
    @SerializedName("evaluateFlag")
    private String evaluateFlag;
    @SerializedName("tradeState")
    private Object tradeState;
    @SerializedName("payTime")
    private Object payTime;
    @SerializedName("classItemNum")
    private Integer classItemNum;
    @SerializedName("classItemVideo")
    private String classItemVideo;
    @SerializedName("teacherName")
    private String teacherName;
}
