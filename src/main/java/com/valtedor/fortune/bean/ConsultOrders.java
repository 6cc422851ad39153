/*
 * Plain data holder for one consult order, combining its ids, price and timestamps with display
 * fields for the teacher and member and the teacher's reply; Lombok generates every accessor.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class ConsultOrders {
    private String teacherAvatar;
    private String memberAvatar;
    private String teacherNickName;
    private String memberName;
    private float teacherScore;
    private int viewTimes;
    /**
     * Times are kept as raw strings, so no parsing or validation happens in this class.
     */
    private String replyTime;
    private int memberExperience;
    private int fubiPrice;
    private String createTime;
    private String payTime;
    private int consultOrderId;
    private int memberId;
    private int teacherId;
    private String consultCategoryId;
    private String unLock;
    private String teacherReplyType;
    private String teacherReplyContent;
    private String teacherReplyVoice;

    private int teacherReplyVoiceLength;
    private String zanFlag;
    private int zanCount;
    private int teacherFansnum;
    private String teacherLevel;
}
