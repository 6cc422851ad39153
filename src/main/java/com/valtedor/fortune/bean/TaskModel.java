/*
 * Holds one task record; Lombok's @Data generates accessors, equals, hashCode and toString over
 * every field.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class TaskModel {
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * Int fields like this default to zero rather than null when unset.
     */
    private int taskId;
    private int teacherTaskId;
    private String taskName;
    private String taskType;
    private String taskImg;
    private int taskFubi;
    private int taskJinbi;
    private int taskHuoyue;
    private int taskTimes;
    private int doTimes;
    private Object memberId;
}
