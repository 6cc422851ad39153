/*
 * Plain data holder for a parent–teacher binding record: contact strings, a recommend code, time
 * strings and float percentage and price values. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class BiaoBindModel{

    private float dengruTeacherPersent;
    private float expertTeacherPersent;
    private String parentName;
    private String teacherNickName;
    private String parentAvatar;
    private String teacherName;
    private String teacherRecommendCode;
    private float platTeacherPersent;
    private float professorTeacherPersent;
    private String teacherAvatar;
    private String parentPhone;
    /**
     * Dates and times here are kept as raw Strings, so no format is parsed or checked.
     */
    private String date;
    private int teacherNum;
    private String teacherCreateTime;
    private String teacherLevelTime;
    private float consultOrderPricePersent;
    private float productPricePersent;
    private float memberPrice;
    private float rechargePricePersent;
    private float classPricePersent;
    private float money;
}
