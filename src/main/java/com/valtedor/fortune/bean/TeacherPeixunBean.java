/*
 * Holds one teacher entry with start, end and content fields; @Data generates accessors and
 * equality.
 */
package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeacherPeixunBean implements Serializable {
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private int teacherExperId;
    private int teacherId;
    /**
     * Times stay plain strings, so nothing here parses or orders them.
     */
    private String teacherExperStartTime;
    private String teacherExperEndTime;
    private String teacherExperContent;
}
