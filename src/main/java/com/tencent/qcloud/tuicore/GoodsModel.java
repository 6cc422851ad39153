/*
 * Holds one product record parsed from JSON by Gson, each annotated field bound to the key named
 * in its annotation, plus a local chose flag. Lombok supplies accessors and value equality, and
 * Serializable lets instances go through Java object serialization. Values are kept as received,
 * with the flags as strings, and the class has no logic of its own.
 */
package com.tencent.qcloud.tuicore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@lombok.Data
public class GoodsModel implements Serializable {
    private boolean chose;
    /**
     * Object-typed fields receive whatever Gson builds for the JSON value (String, Double,
     * Boolean, map, list or null), so readers must check the type before casting.
     */
    @SerializedName("createBy")
    private Object createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateBy")
    private Object updateBy;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("remark")
    private Object remark;
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("productNo")
    private String productNo;
    @SerializedName("agentId")
    private Integer agentId;
    @SerializedName("teacherId")
    private Integer teacherId;
    @SerializedName("teacherName")
    private String teacherName;
    @SerializedName("productCoverImg")
    private String productCoverImg;
    @SerializedName("productDescImg")
    private String productDescImg;
    @SerializedName("productName")
    private String productName;
    /**
     * Boxed numeric types stay null when the key is missing, unlike primitives, which would
     * default to zero.
     */
    @SerializedName("productPrice")
    private Double productPrice;
    @SerializedName("productLinePrice")
    private Double productLinePrice;
    @SerializedName("productStock")
    private Integer productStock;
    @SerializedName("productSellnum")
    private Integer productSellnum;
    @SerializedName("productCommentnum")
    private Integer productCommentnum;
    @SerializedName("productScore")
    private Double productScore;
    @SerializedName("tuijianFlag")
    private String tuijianFlag;
    @SerializedName("youhuiFlag")
    private String youhuiFlag;
    @SerializedName("xianshiFlag")
    private String xianshiFlag;
    @SerializedName("couponFlag")
    private String couponFlag;
    @SerializedName("productType")
    private String productType;
    @SerializedName("teacherPersent")
    private Double teacherPersent;
    @SerializedName("couponId")
    private Integer couponId;
    @SerializedName("followFlag")
    private String followFlag;
    @SerializedName("showFlag")
    private String showFlag;
    @SerializedName("zonghe")
    private Object zonghe;
    @SerializedName("xiaoliang")
    private Object xiaoliang;
    @SerializedName("jiage")
    private Object jiage;
    @SerializedName("filter")
    private Object filter;
    @SerializedName("priceMin")
    private Object priceMin;
    @SerializedName("priceMax")
    private Object priceMax;
}
