/*
 * Plain data holder for a screen recording entry, with accessors generated by Lombok @Data.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class PlayBackVideoModel {

    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private int screenRecordId;
    private String screenName;
    private int memberId;
    private String ossUrl;
    /**
     * Start and end dates are kept as raw strings; nothing here parses or checks them.
     */
    private String startDate;
    private String endDate;
}
