/*
 * Holds one article record decoded from JSON by Gson, whose SerializedName annotations bind each
 * JSON key to the field below it. Lombok's Data annotation supplies the accessors and value
 * equality, so the class has no hand-written methods.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Data generates getters, setters, equals, hashCode and toString over every field, including the
 * nested articleList.
 */
@Data
public class ArticleModel {

    /**
     * Fields typed Object accept any JSON value; Gson fills them with whatever type the value
     * parses to, such as a String, Double or map.
     */
    @SerializedName("createBy")
    private Object createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateBy")
    private Object updateBy;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("remark")
    private Object remark;
    @SerializedName("articleId")
    private String articleId;
    @SerializedName("articleTitle")
    private String articleTitle;
    @SerializedName("articleSubTitle")
    private String articleSubTitle;
    /**
     * Primitive fields keep zero when the key is absent or null in the JSON, so a missing count
     * cannot be told apart from a real zero.
     */
    @SerializedName("teacherId")
    private int teacherId;
    @SerializedName("teacherLevel")
    private String teacherLevel;
    @SerializedName("teacherScore")
    private float teacherScore;
    @SerializedName("teacherFansnum")
    private int teacherFansnum;
    @SerializedName("memberExperience")
    private int memberExperience;
    @SerializedName("teacherIntroduction")
    private String teacherIntroduction;
    @SerializedName("articleNum")
    private String articleNum;
    @SerializedName("fsArticleComment")
    private Object fsArticleComment;
    @SerializedName("viewCount")
    private int viewCount;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("coverImg")
    private String coverImg;
    @SerializedName("articleContent")
    private String articleContent;
    @SerializedName("zanCount")
    private int zanCount;
    @SerializedName("articleCategoryId")
    private int articleCategoryId;
    @SerializedName("articleCategoryName")
    private String articleCategoryName;
    @SerializedName("caifuScore")
    private float caifuScore;
    @SerializedName("renkouNum")
    private float renkouNum;
    @SerializedName("renkouZhilaing")
    private float renkouZhilaing;
    @SerializedName("ageZhilaing")
    private float ageZhilaing;
    @SerializedName("articleAddress")
    private String articleAddress;
    @SerializedName("articleLongitude")
    private double articleLongitude;
    @SerializedName("articleLatitude")
    private double articleLatitude;
    @SerializedName("sortBy")
    private Object sortBy;
    @SerializedName("memberId")
    private int memberId;
    @SerializedName("zanFlag")
    private String zanFlag;
    /**
     * The same model nests inside itself, so one record can carry a list of further article
     * records.
     */
    @SerializedName("articleList")
    private List<ArticleModel>  articleList;

    @SerializedName("teacherName")
    private String teacherName;
    @SerializedName("teacherAvater")
    private String teacherAvater;

    /**
     * Without an annotation, Gson reads this field from the JSON key matching its field name.
     */
    private int viewTimes;
}
