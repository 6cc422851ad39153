/*
 * A Lombok @Data bean whose generated getters and setters let fastjson map the user JSON that
 * Global restores onto these fields; it is also Serializable.
 */
package com.tencent.qcloud.tuicore;

import java.io.Serializable;

/**
 * 当前登录用户（member/getInfo、登录接口返回的 data）。
 * teacherLevel: "0" 普通用户，"1".."7" 老师等级；teacherStatus: "1" 申请中、"2" 通过、"4" 驳回；
 * memberSex: "1" 男；isOnline: "Y" 在线。
 */
@lombok.Data
public class UserData implements Serializable {
    private String memberId;
    private String memberAccount;
    private String memberName;
    private String memberNickname;
    private String memberAvatar;
    private String memberPhone;
    private String memberEmail;
    private String memberSex;
    private Integer memberAge;
    private String memberSignature;
    private String memberRecommendCode;
    private String memberConstellation;
    private String memberBirthdayDate;
    private String memberBirthdayTime;
    private String memberCity;
    private String memberStatus;
    private String memberExperience;
    /** 会员到期时间，空表示不是会员 */
    private String memberExpireTime;
    private String memberBankName;
    private String memberBankNo;
    /**
     * Defaults to "0" so a user built without a level reads as a plain user; Global.level()
     * separately maps null to "0".
     */
    private String teacherLevel = "0";
    private String teacherStatus;
    /** 老师等级到期日 yyyy-MM-dd */
    private String teacherExpire;
    private String teacherActive;
    /**
     * A primitive float, so a score absent from the JSON reads as 0.
     */
    private float teacherScore;
    private String isOnline;
    /** IM 登录签名，由服务端在登录接口中签发 */
    private String userSig;
}
