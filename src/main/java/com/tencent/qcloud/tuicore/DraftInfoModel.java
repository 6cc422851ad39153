/*
 * Holds a chat draft's text and timestamp alongside a consultation order's parties, pricing,
 * coupon, payment and refund fields as a plain serializable value object. Lombok's @Data generates
 * setters, equals and hashCode for every field, while the hand-written getters and toString below
 * take the place of the versions it would otherwise generate. No method here computes or checks
 * anything: values come in only through the generated setters and go out unchanged through the
 * getters.
 */
package com.tencent.qcloud.tuicore;

import java.io.Serializable;

import lombok.Data;

@Data
public class DraftInfoModel implements Serializable {

    private String draftText;
    /**
     * As a primitive long this is 0 until set, so a zero time cannot be told apart from a time
     * that was never filled in.
     */
    private long draftTime;
    /**
     * Fields typed Object accept a value of any type. Their getters return it as stored, so
     * callers must check its type and cast before using it.
     */
    private Object createBy;
    private String createTime;
    /**
     * Because this boolean field starts with "is", Lombok names its generated setter
     * setFromTeacher, which pairs with the explicit isFromTeacher getter. The same naming applies
     * to isNumerology.
     */
    private boolean isFromTeacher;
    private boolean isNumerology;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * Boxed Integer and Double fields can be null. Unboxing one in arithmetic or comparison throws
     * a NullPointerException when it was never set.
     */
    private Integer consultOrderId;
    private Integer memberId;
    private String memberTag;
    private String memberSel;
    private Integer teacherId;
    private Object teacherIds;
    private String consultOrderNo;
    private String consultType;
    private Integer consultCategoryId;
    private String consultCategoryName;
    private String consultOrderTitle;
    private Object consultOrderImg;
    private String consultOrderDescribe;
    private Double consultOrderPrice;  //订单金额
    private Double consultCategoryPrice;  //老师定价
    private Double consultPayPrice;        //用户需要支付的咨询订单原价（用户会员级别优惠后的价格，不包含实付）
    /**
     * This is a String rather than a boolean, so it holds whatever text was stored.
     */
    private String isMemberRecharge;    //是否在老师家售卖会员属性会员级别业务类型
    private Object memberLevelId;
    private Double memberLevelPrice;   //用户会员级别优惠金额
    private Double consultCouponPrice;      //优惠券抵扣价格（实际满减金额）
    private Object memberCouponId;          //优惠券id
    private Object consultCouponName;    //优惠券名称
    private Double consultDiscountPrice;    //使用优惠券立减的金额（优惠券最小可优惠金额）
    private Double teacherIncomePrice;          //老师的分成金额
    private String consultPayType;
    private Object consultTradeNo;    //第三方交易单号
    private Object consultFinishTime;
    private Object consultRefundStatus;    //退款状态
    private Object consultRefundNo;    //退款单号
    private String evaluateFlag;
    private Object payTime;
    private Object tradeState;
    /**
     * As primitive ints, the status and the minute count are 0 until set. Nothing here limits them
     * to any range.
     */
    private int consultStatus;
    private int leftMinute;
    private String memberNickName;
    private String teacherNickName;
    private String memberAvatar;
    private String teacherAvatar;


    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the raw flag, which is false until set.
     */
    public boolean isFromTeacher() {
        return isFromTeacher;
    }

    public boolean isNumerology() {
        return isNumerology;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public Integer getConsultOrderId() {
        return consultOrderId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public String getMemberTag() {
        return memberTag;
    }

    public String getMemberSel() {
        return memberSel;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public Object getTeacherIds() {
        return teacherIds;
    }

    public String getConsultOrderNo() {
        return consultOrderNo;
    }

    public String getConsultType() {
        return consultType;
    }

    public Integer getConsultCategoryId() {
        return consultCategoryId;
    }

    public String getConsultCategoryName() {
        return consultCategoryName;
    }

    public String getConsultOrderTitle() {
        return consultOrderTitle;
    }

    public Object getConsultOrderImg() {
        return consultOrderImg;
    }

    public String getConsultOrderDescribe() {
        return consultOrderDescribe;
    }

    public Double getConsultOrderPrice() {
        return consultOrderPrice;
    }

    public Double getConsultCategoryPrice() {
        return consultCategoryPrice;
    }

    public Double getConsultPayPrice() {
        return consultPayPrice;
    }

    public String getIsMemberRecharge() {
        return isMemberRecharge;
    }

    public Object getMemberLevelId() {
        return memberLevelId;
    }

    public Double getMemberLevelPrice() {
        return memberLevelPrice;
    }

    public Double getConsultCouponPrice() {
        return consultCouponPrice;
    }

    public Object getMemberCouponId() {
        return memberCouponId;
    }

    public Object getConsultCouponName() {
        return consultCouponName;
    }

    public Double getConsultDiscountPrice() {
        return consultDiscountPrice;
    }

    public Double getTeacherIncomePrice() {
        return teacherIncomePrice;
    }

    public String getConsultPayType() {
        return consultPayType;
    }

    public Object getConsultTradeNo() {
        return consultTradeNo;
    }

    public Object getConsultFinishTime() {
        return consultFinishTime;
    }

    public Object getConsultRefundStatus() {
        return consultRefundStatus;
    }

    public Object getConsultRefundNo() {
        return consultRefundNo;
    }

    public String getEvaluateFlag() {
        return evaluateFlag;
    }

    public Object getPayTime() {
        return payTime;
    }

    public Object getTradeState() {
        return tradeState;
    }

    public int getConsultStatus() {
        return consultStatus;
    }
    public int getLeftMinute() {
        return leftMinute;
    }
    public String getMemberNickName() {
        return memberNickName;
    }

    public String getTeacherNickName() {
        return teacherNickName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    @Override
    public String toString() {
        return "DraftInfo{" +
                "draftText='" + draftText + '\'' +
                ", draftTime=" + draftTime +
                '}';
    }
}
