package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * App settings from appsetting/getInfo.
 */
@Data
public class AppInfoModel implements Serializable {
    private String companyInfo;
    private String conpanyEmail;
    /** Phone number of customer service. */
    private String contactUs;
    /** HTML of the paid-teacher agreement. */
    private String paidTeacherAagreement;
}
