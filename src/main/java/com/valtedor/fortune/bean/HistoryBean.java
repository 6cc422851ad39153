/*
 * Holds one viewing-history record, with accessors generated by Lombok, so that a multi-item list
 * adapter can choose each row's layout from the record's type.
 */
package com.valtedor.fortune.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so getItemType
 * is the only hand-written method.
 */
@Data
public class HistoryBean implements MultiItemEntity{

    /**
     * Typed as Object, so callers must cast these values before using them.
     */
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private int viewHistoryId;
    private String title;
    private int memberId;
    private String subTitle;
    private int type;
    private int typeId;
    private String coverImg;
    private double price;
    private double linePrice;
    private String couponFlag;
    private String teacherName;
    private String teacherAvater;
    private int memberExperience;
    private int teacherFansnum;
    private double teacherScore;
    private String teacherLevel;
    private int teacherOrdernum;
    private int teacherCommentnum;
    private String memberSignature;

    // the history type doubles as the list item view type
    @Override
    public int getItemType() {
        return type;
    }
}
