/*
 * Carries one member notification: ids, title, content, read flag and audit fields, with
 * Lombok-generated accessors.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class MessageModel {
    /**
     * Object-typed fields need casting before use.
     */
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private int notificationsId;
    private int memberId;
    private Object teacherLevel;
    private String notificationsTitle;
    private String notificationsContent;
    private String notificationsReadFlag;
}
