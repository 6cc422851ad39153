/*
 * Plain data holder whose accessors Lombok's @Data generates for the four version fields.
 */
package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The newest app version from appversion/getInfo.
 */
@Data
public class AppVersionBean implements Serializable {
    private int appVersionCode;
    private String appVersion;
    private String appUpdateInfo;
    private String appDownloadUrl;
}
