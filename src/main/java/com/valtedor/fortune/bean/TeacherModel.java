package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A teacher (master) as the teacher lists, the teacher page and the order screens read it.
 */
@Data
public class TeacherModel implements Serializable {
    private int memberId;
    private String memberName;
    private String memberAvatar;
    private String memberSex;
    private String memberAge;
    private String memberPhone;
    private String memberEmail;
    private String memberProvince;
    private String memberCity;
    private String memberDistrict;
    private double memberLatitude;
    private double memberLongitude;
    private String memberExperience;
    private String memberSpeciality;
    private String memberSignature;
    private String memberLineNo;
    private String memberQqNo;
    private String memberWxNo;
    /** Price of the chosen consult category with this teacher. */
    private double consultCategoryPrice;
    /** "0".."7". */
    private String teacherLevel;
    private float teacherScore;
    private int teacherOrdernum;
    private int teacherFansnum;
    private int teacherCommentnum;
    private int teacherFollownum;
    private int teacherZannum;
    private String teacherIntroduction;
    /** Comma-separated tags. */
    private String teacherTag;
    private String teacherBadgeUrl;
    private String teacherHomeimg;
    private String teacherHomevideo;
    /** "Y" online, "N" offline. */
    private String isOnline;
    /** "Y" for the platform's recommended teacher. */
    private String isTuijian;
    /** "Y" when the current user follows the teacher. */
    private String followFlag;
    /** Selected in a multi-select list (client side only). */
    private boolean chose;
}
