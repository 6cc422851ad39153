/*
 * Holds one reward or consult-order record that Gson fills from JSON, with each key pinned by
 * @SerializedName so renaming a field does not change the wire format. Lombok @Data generates the
 * accessors, equals, hashCode and toString. The only hand-written member is the topFlag getter,
 * which replaces a blank flag with a fallback. The class is Serializable, so Java serialization
 * also needs the elements of consultOrders to be serializable.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok skips generating getTopFlag because one is declared below, but it still generates
 * setTopFlag; its generated equals, hashCode and toString call getters by default, so a null
 * topFlag and "N" compare equal.
 */
@Data
public class RewardModel implements Serializable {

    @SerializedName("createTime")
    private String createTime; //咨询时间

    @SerializedName("memberAvatar")
    private String memberAvatar; //头像
    @SerializedName("memberNickName")
    private String memberNickName; //用户昵称
    @SerializedName("consultOrderId")
    private int consultOrderId; //订单ID
    @SerializedName("consultParentOrderId")
    private int consultParentOrderId; //父订单ID
    @SerializedName("memberId")
    private int memberId; //会员ID
    @SerializedName("memberTag")
    private String memberTag; //阅历 称呼
    @SerializedName("consultParentOrderNo")
    private String consultParentOrderNo; //订单号
    @SerializedName("consultType")
    private String consultType; //咨询类型
    @SerializedName("consultCategoryId")
    private int consultCategoryId; //咨询大类ID
    @SerializedName("consultCategoryName")
    private String consultCategoryName; //咨询大类名称
    @SerializedName("consultOrderTitle")
    private String consultOrderTitle;
    @SerializedName("consultOrderImg")
    private String consultOrderImg;
    @SerializedName("consultOrderDescribe")
    private String consultOrderDescribe; //问题描述
    /**
     * Prices are boxed Double, so a missing key leaves them null and unboxing throws; the int
     * fields below default to 0 instead.
     */
    @SerializedName("consultOrderPrice")
    private Double consultOrderPrice; //订单原价
    @SerializedName("consultPayPrice")
    private Double consultPayPrice;
    @SerializedName("isMemberRecharge")
    private String isMemberRecharge; //是否使用会员折扣
    @SerializedName("memberLevelPrice")
    private int memberLevelPrice; //会员折扣金额
    @SerializedName("consultCouponPrice")
    private int consultCouponPrice; //使用优惠券金额
    @SerializedName("consultDiscountPrice")
    private int consultDiscountPrice; //直接折扣金额
    @SerializedName("consultPayType")
    private String consultPayType; //付款方式
    @SerializedName("consultStatus")
    private String consultStatus;
    @SerializedName("consultTradeNo")
    private String consultTradeNo; //交易号
    @SerializedName("payTime")
    private String payTime; //支付时间
    @SerializedName("tradeState")
    private String tradeState; //支付状态
    @SerializedName("selectNums")
    private String selectNums;

    @SerializedName("birthDate")
    private String birthDate; //生辰八字
    @SerializedName("birthIsTrue")
    private String birthIsTrue; // 是否准确
    @SerializedName("isPublic")
    private String isPublic; //是否公开
    @SerializedName("suceWenti")
    private String suceWenti; //待解决和已解决
    @SerializedName("viewTimes")
    private int viewTimes; //浏览多少次

    @SerializedName("rewardImgs")
    private String rewardImgs;
    @SerializedName("rewardName")
    private String rewardName;
    /**
     * Gson builds the object through the default constructor, so this stays "1" when the key is
     * absent, but an explicit JSON null overwrites it.
     */
    @SerializedName("rewardSex")
    private String rewardSex = "1";
    @SerializedName("rewardLocation")
    private String rewardLocation;
    @SerializedName("rewardTopDate")
    private String rewardTopDate;
    @SerializedName("rewardTeacherNum")
    private int rewardTeacherNum; //显示老师的数量
    @SerializedName("rewardId")
    private int rewardId;

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("consultOrders")
    private List<ConsultOrdersPingLun>  consultOrders; //评论表
    @SerializedName("topFlag")
    private String topFlag;

    // Returns the stored flag only when AtyUtils.isStringNotEmpty accepts it, otherwise "N"
    public String getTopFlag() {
        if (AtyUtils.isStringNotEmpty(topFlag)) {
            return topFlag;
        }
        // The field itself is left unchanged, so serializing the object still writes the raw
        // value.
        return "N";
    }

}
