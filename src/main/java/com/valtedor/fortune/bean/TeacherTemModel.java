/*
 * Holds one member's income and profile fields with @Data-generated accessors.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class TeacherTemModel {
    /**
     * Boxed Double can be null, unlike the int income fields below.
     */
    private Double memberIncome;
    private String createTime;
    private int contributeIncome;
    private String teacherLevel;
    private int teamIncome;
    private String memberName;
    private String memberAvatar;
    private String memberNickname;
    private int memberId;
}
