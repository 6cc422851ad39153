/*
 * Holds one consultation-square entry that Gson fills from JSON keys named by the @SerializedName
 * annotations, including member details and a nested ConsultOrders list; Lombok supplies most
 * accessors.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

import lombok.Data;

@Data
public class SquareModel {


    @SerializedName("consultOrderTitle")
    private String consultOrderTitle;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("suceWenti")
    private String suceWenti;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("memberNickName")
    private String memberNickName;
    @SerializedName("memberAvatar")
    private String memberAvatar;
    @SerializedName("consultCategoryName")
    private String consultCategoryName;
    @SerializedName("consultParentOrderId")
    private String consultParentOrderId;
    @SerializedName("consultOrders")
    private List<ConsultOrders> consultOrders;
    /**
     * As a primitive int, this reads 0 when the key is absent.
     */
    @SerializedName("consultOrderId")
    private int consultOrderId;
    /**
     * With no annotation, Gson still maps this field from a JSON key spelled like the field name.
     */
    private int consultCategoryId;

    /**
     * Returns the stored name only when AtyUtils.isStringNotEmpty accepts it; otherwise returns an
     * empty string.
     */
    public String getMemberNickName() {
        if(AtyUtils.isStringNotEmpty(memberNickName)){
            return memberNickName;
        }
        return "";
    }

}
