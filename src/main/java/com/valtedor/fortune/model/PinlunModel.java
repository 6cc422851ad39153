/*
 * Holds one evaluation record deserialized by Gson, where each field takes the JSON key named in
 * its annotation. Lombok generates the accessors, equals, hashCode and toString, but keeps the
 * hand-written getMemberExperience, which replaces an empty experience value with a default.
 */
package com.valtedor.fortune.model;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates equals and hashCode over every field, so two records are equal only when all
 * fields match, nulls included.
 */
@Data
public class PinlunModel implements Serializable {

    /**
     * These four fields are typed Object, so Gson stores whatever the JSON holds, such as a Double
     * for a number or a map for an object.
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
    @SerializedName("productEvaluateId")
    private Integer productEvaluateId;
    @SerializedName("memberId")
    private Integer memberId;
    @SerializedName("teacherId")
    private Integer teacherId;
    @SerializedName("productId")
    private Integer productId;
    /**
     * This is a primitive float, so if the key is missing or null the value stays 0.0 rather than
     * becoming null.
     */
    @SerializedName("productScore")
    private float productScore;
    @SerializedName("serviceScore")
    private Double serviceScore;
    @SerializedName("speedScore")
    private Double speedScore;
    @SerializedName("evaluateTag")
    private String evaluateTag;
    @SerializedName("productOrderId")
    private Integer productOrderId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productNum")
    private Integer productNum;
    /**
     * This is also a primitive float, so a missing value reads as 0.0.
     */
    @SerializedName("teacherScore")
    private float teacherScore;
    @SerializedName("evaluateContent")
    private String evaluateContent;
    @SerializedName("evaluateImg")
    private String evaluateImg;
    @SerializedName("memberNickname")
    private String memberNickname;
    @SerializedName("teacherAvatar")
    private String teacherAvatar;
    @SerializedName("teacherName")
    private String teacherName;

    @SerializedName("consultEvaluateId")
    private Integer consultEvaluateId;
    @SerializedName("memberBuyTimes")
    private String memberBuyTimes;
    @SerializedName("parentId")
    private Integer parentId;

    /**
     * These three scores are Integer, unlike the Double serviceScore and speedScore above, so
     * fractional JSON values will not fit here.
     */
    @SerializedName("evaluateConsultScore")
    private Integer evaluateConsultScore;
    @SerializedName("evaluateServiceScore")
    private Integer evaluateServiceScore;
    @SerializedName("evaluateSpeedScore")
    private Integer evaluateSpeedScore;
    @SerializedName("consultType")
    private String consultType;
    @SerializedName("consultOrderId")
    private Integer consultOrderId;
    @SerializedName("consultParentOrderId")
    private Integer consultParentOrderId;
    @SerializedName("consultCategoryName")
    private String consultCategoryName;
    @SerializedName("memberAccount")
    private String memberAccount;
    @SerializedName("memberAvatar")
    private String memberAvatar;
    @SerializedName("teacherLevel")
    private String teacherLevel;
    @SerializedName("memberExperience")
    private String memberExperience;
    @SerializedName("teacherFansFlag")
    private String teacherFansFlag;

    @SerializedName("teacherOrdernum")
    private Integer teacherOrdernum;


    // Returns "1" unless AtyUtils reports the stored value as empty.
    public String getMemberExperience() {
        // A value of null, or one that AtyUtils treats as empty, returns "1". A value such as "3"
        // is returned unchanged.
        if(!(AtyUtils.isStringNotEmpty(memberExperience))){
            return "1";
        }
        return memberExperience;
    }



}
