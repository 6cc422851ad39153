package com.valtedor.fortune.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * A course, or one lesson (class item) of a course.
 */
@Data
public class CourseBean implements Serializable {
    private int classId;
    private String className;
    private String classCoverImg;
    private String classInfo;
    private int classItemNum;
    private BigDecimal classPrice;
    private BigDecimal classLinePrice;
    /** "Y" free for VIP members. */
    private String memberFreeFlag;
    private int teacherId;
    private String teacherName;
    /** "Y" when the current user collected the course. */
    private String followFlag;
    private int collectCount;
    private String createTime;
    private int classItemId;
    private String classItemName;
    private int classItemSort;
    private String classItemCoverImg;
    private String classItemVideo;
    private int viewCount;
}
