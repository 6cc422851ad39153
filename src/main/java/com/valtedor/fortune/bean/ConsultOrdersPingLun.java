/*
 * Holds one consultation-order record combined with its comment and reply fields, filled by Gson
 * from JSON whose keys are pinned by each @SerializedName. Lombok's @Data generates the getters,
 * setters, equals and hashCode, and @ToString gives a field dump. The hand-written getters for
 * isShowMore and zanFlag replace the Lombok ones, so callers read a default "N" flag instead of an
 * empty one.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok skips generating any accessor that is already written by hand below, so only the two
 * custom getters differ from the generated pattern.
 */
@Data
@ToString
public class ConsultOrdersPingLun {

    @SerializedName("createTime")
    private String createTime;
    @SerializedName("consultOrderId")
    private int consultOrderId;
    /**
     * Java names ending in X still bind to the unsuffixed JSON key given in the annotation, so
     * renaming the field does not change the wire format, but the Lombok accessors follow the Java
     * name, for example getConsultParentOrderIdX().
     */
    @SerializedName("consultParentOrderId")
    private int consultParentOrderIdX;
    @SerializedName("memberId")
    private int memberId;
    @SerializedName("memberTag")
    private String memberTagX;
    @SerializedName("teacherId")
    private int teacherId;
    @SerializedName("teacherNickName")
    private String teacherNickName;
    @SerializedName("teacherAvatar")
    private String teacherAvatar;
    @SerializedName("consultOrderNo")
    private String consultOrderNo;
    @SerializedName("consultType")
    private String consultTypeX;
    @SerializedName("consultCategoryId")
    private int consultCategoryIdX;
    @SerializedName("consultCategoryName")
    private String consultCategoryNameX;
    @SerializedName("consultOrderTitle")
    private String consultOrderTitleX;
    @SerializedName("consultOrderImg")
    private String consultOrderImgX;
    @SerializedName("consultOrderDescribe")
    private String consultOrderDescribeX;
    /**
     * Boxed Double keeps a missing or null JSON value as null, so callers must null-check before
     * unboxing, unlike the int price fields below.
     */
    @SerializedName("consultOrderPrice")
    private Double consultOrderPrice;
    @SerializedName("consultPayPrice")
    private Double consultPayPriceX;
    @SerializedName("isMemberRecharge")
    private String isMemberRechargeX;
    /**
     * Primitive int fields fall back to 0 when the key is absent, so an order with no member
     * discount reads the same as a discount of 0.
     */
    @SerializedName("memberLevelPrice")
    private int memberLevelPriceX;
    @SerializedName("consultCouponPrice")
    private int consultCouponPriceX;
    @SerializedName("consultDiscountPrice")
    private int consultDiscountPriceX;
    @SerializedName("teacherIncomePrice")
    private Double teacherIncomePrice;
    @SerializedName("consultPayType")
    private String consultPayTypeX;
    @SerializedName("consultStatus")
    private String consultStatusX;
    @SerializedName("consultTradeNo")
    private String consultTradeNoX;
    @SerializedName("evaluateFlag")
    private String evaluateFlag;
    @SerializedName("payTime")
    private String payTimeX;
    @SerializedName("selectNums")
    private String selectNumsX;
    @SerializedName("birthDate")
    private String birthDateX;
    @SerializedName("birthIsTrue")
    private String birthIsTrueX;
    @SerializedName("isPublic")
    private String isPublicX;
    @SerializedName("teacherReplyType")
    private String teacherReplyType;
    @SerializedName("teacherReply")
    private String teacherReply;
    @SerializedName("teacherReplyContent")
    private String teacherReplyContent;
    @SerializedName("suceWenti")
    private String suceWentiX;
    @SerializedName("replyTime")
    private String replyTime;
    @SerializedName("viewTimes")
    private int viewTimes;
    @SerializedName("teacherLevel")
    private String teacherLevel;
    @SerializedName("teacherScore")
    private float teacherScore;
    @SerializedName("teacherFansnum")
    private int teacherFansnum;
    @SerializedName("memberExperience")
    private int memberExperience;
    @SerializedName("unLock")
    private String unLock;
    @SerializedName("tradeState")
    private String tradeStateX;
    @SerializedName("rewardImgs")
    private String rewardImgsX;
    @SerializedName("rewardName")
    private String rewardNameX;
    @SerializedName("rewardSex")
    private String rewardSexX;
    @SerializedName("rewardLocation")
    private String rewardLocationX;
    @SerializedName("rewardFlag")
    private String rewardFlag;
    /**
     * Nested reply entries are parsed into ReplyList objects; the field stays null when the key is
     * absent rather than becoming an empty list.
     */
    @SerializedName("replyList")
    private List<ReplyList> replyList;
    @SerializedName("rewardId")
    private int rewardIdX;
    @SerializedName("articleCommentId")
    private int articleCommentId;
    @SerializedName("consultReplyId")
    private int consultReplyId;
    @SerializedName("fromMemberId")
    private int fromMemberId;
    @SerializedName("fromIsTeacher")
    private String fromIsTeacher;
    @SerializedName("fromMemberName")
    private String fromMemberName;
    @SerializedName("fromMemberAvater")
    private String fromMemberAvater;
    @SerializedName("articleId")
    private int articleId;
    @SerializedName("parentId")
    private int parentId;
    @SerializedName("replyType")
    private String replyType;
    @SerializedName("replyContent")
    private String replyContent;
    @SerializedName("teacherReplyVoice")
    private String teacherReplyVoice;
    @SerializedName("teacherReplyVideo")
    private String teacherReplyVideo;
    @SerializedName("teacherReplyVideoImg")
    private String teacherReplyVideoImg;
    @SerializedName("teacherReplyImg")
    private String teacherReplyImg;
    @SerializedName("teacherReplyVoiceLength")
    private String teacherReplyVoiceLength;
    /**
     * These fields have no annotation, so Gson matches them by their Java names; zanNum, for
     * example, binds to a JSON key "zanNum" if one is present.
     */
    private int replyVoiceLength;
    private String zanFlag;
    /**
     * UI-only expansion state, false until set; a payload key named "isShowMore" would still
     * overwrite it, since Gson binds unannotated fields by name.
     */
    private boolean isShowMore = false;
    private int zanNum;
    private int fubiPrice;
    private int videoCommentId;

    /**
     * Hand-written so the getter keeps the is-prefixed name that matches the field.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    /**
     * Returns the stored flag only when AtyUtils.isStringNotEmpty accepts it; otherwise it yields
     * "N", so an empty "" reads as "N".
     */
    public String getZanFlag() {
        return AtyUtils.isStringNotEmpty(zanFlag) ? zanFlag : "N";
    }
}
