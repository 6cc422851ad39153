/*
 * Holds one video record together with list-query settings such as sort order, category, member,
 * coordinates and paging, in one Serializable object. Lombok's @Data generates accessors for the
 * fields, and the hand-written flag getters replace the generated ones so an empty flag reads as
 * "N".
 */
package com.valtedor.fortune.bean;

import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.io.Serializable;

import lombok.Data;

@Data
public class VideoModel implements Serializable {
    public int sortBy = 0;
    public String articleCategoryId = "";
    public String videoDesc = "";
    public String memberId = "";
    public String videoIds = "";
    public double videoLatitude = 0;
    public double videoLongitude = 0;
    /**
     * Paging starts at page 1 with 10 items per page unless a caller changes these public fields.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public VideoModel() {
    }

    /**
     * Goes through the setter rather than the field, so memberId is the only value set and
     * everything else keeps its default.
     */
    public VideoModel(String memberId) {
        setMemberId(memberId);
    }


    private String queryMemberId;
    private int videoId;
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private Object videoIdsX;
    private int memberIdX;
    private String memberAvatar;
    private String memberNickname;
    private String memberName;
    private String articleCategoryName;
    private int productId;
    private String videoUrl;
    private String videoCoverUrl;
    private long videoDuration;
    private int zanCount;
    private int commentCount;
    private int shareCount;
    private String videoAddress;
    private Object sortByX;
    private String followFlag;
    private double evaluateServiceScore;
    private double evaluateSpeedScore;
    private double evaluateConsultScore;
    private String zanFlag;
    public String distance;
    private GoodsModel product;
    private int viewCount;

    /**
     * Returns the stored flag only when AtyUtils.isStringNotEmpty accepts it, and any other value
     * reads as "N". The setter keeps the raw value, so field and getter can differ.
     */
    public String getFollowFlag() {
        if (AtyUtils.isStringNotEmpty(followFlag)) {
            return followFlag;
        }
        return "N";
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    /**
     * Same fallback as getFollowFlag, applied to zanFlag; setZanFlag stores the raw value
     * unchanged, so the field may hold a value that this getter reports as "N".
     */
    public String getZanFlag() {
        if (AtyUtils.isStringNotEmpty(zanFlag)) {
            return zanFlag;
        }
        return "N";
    }

    public void setZanFlag(String zanFlag) {
        this.zanFlag = zanFlag;
    }
}
