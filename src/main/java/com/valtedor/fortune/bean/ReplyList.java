package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import lombok.Data;

@Data
public class ReplyList {
    @SerializedName("createBy")
    private Object createByX;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateBy")
    private Object updateByX;
    @SerializedName("updateTime")
    private Object updateTimeX;
    @SerializedName("remark")
    private Object remarkX;
    /*回复id*/
    @SerializedName("consultReplyId")
    private int consultReplyId;
    /*提问人id*/
    @SerializedName("fromMemberId")
    private int fromMemberId;
    /*提问人名字*/
    @SerializedName("fromMemberName")
    private String fromMemberName;
    /*提问人头像*/
    @SerializedName("fromMemberAvater")
    private String fromMemberAvater;
    /*被回复人id*/
    @SerializedName("toMemberId")
    private int toMemberId;
    /*被回复人名称*/
    @SerializedName("toMemberName")
    private String toMemberName;
    /*被回复人头像*/
    @SerializedName("toMemberAvater")
    private String toMemberAvater;
    /*是否是提主 Y是N否*/
    @SerializedName("isTizhu")
    private String isTizhu;
    /*问题分类*/
    @SerializedName("consultType")
    private Object consultTypeX;
    /**
     * An absent key leaves an int field at 0.
     */
    @SerializedName("consultOrderId")
    private int consultOrderId;
    @SerializedName("consultParentOrderId")
    private int consultParentOrderIdX;
    @SerializedName("consultCategoryName")
    private Object consultCategoryNameX;
    @SerializedName("replyType")
    private String replyType;
    @SerializedName("replyContent")
    private String replyContent;
    @SerializedName("articleCommentId")
    private int articleCommentId;
    @SerializedName("fromIsTeacher")
    private String fromIsTeacher;
    @SerializedName("toIsTeacher")
    private String toIsTeacher;
    @SerializedName("articleId")
    private int articleId;
    @SerializedName("teacherId")
    private int teacherId;
    @SerializedName("parentId")
    private int parentId;
    @SerializedName("replyImg")
    private Object replyImg;
    @SerializedName("replyVoice")
    private Object replyVoice;
    @SerializedName("replyVideo")
    private Object replyVideo;
    @SerializedName("replyList")
    private Object replyList;
    @SerializedName("replyVoiceLength")
    private String replyVoiceLength;
    private int videoCommentId;
    private String zanFlag;//Y是N否代表我有没有点赞
    /**
     * Lombok leaves this hand-written getter in place of its own, so every caller of getZanFlag
     * goes through this check rather than reading the field directly.
     */
    public String getZanFlag() {
        if(AtyUtils.isStringNotEmpty(zanFlag)){
            return zanFlag;
        }else {
            return "N";
        }
    }
    /*点赞数*/
    private int zanNum;
}
