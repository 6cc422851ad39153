/*
 * Data holder for one reward entry that Gson fills from JSON, reading each annotated field from
 * the key named in its SerializedName annotation; Lombok @Data generates the accessors.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class QianDaoModel {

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
    @SerializedName("signRewardId")
    private int signRewardId;
    @SerializedName("signDay")
    private int signDay;
    /**
     * signFubi, signFlag and isToday are kept as strings, so callers compare text rather than
     * numbers or booleans.
     */
    @SerializedName("signFubi")
    private String signFubi;
    @SerializedName("signScore")
    private int signScore;
    @SerializedName("signFlag")
    private String signFlag;
    @SerializedName("isToday")
    private String isToday;
    @SerializedName("couponId")
    private int couponId;
    @SerializedName("couponName")
    private String couponName;
    /**
     * Without an annotation, Gson matches this field by its Java name under its default naming
     * policy.
     */
    private int couponType;
}
