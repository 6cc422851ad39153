/*
 * Holds the details of a reward request: category, name, sex, birth data, location, chosen
 * numbers, images, public flag, id and price. Lombok @Data generates its accessors, and
 * Serializable lets it be passed through intents or bundles.
 */
package com.valtedor.fortune.activity.one.reward;

import java.io.Serializable;

import lombok.Data;

@Data
public class RewardUserIfo implements Serializable {
    private String consultCategoryId; //咨询分类ID
    private String rewardName; //姓名
    private String rewardSex; //性别
    private String dateofbirth;
    private String birthDate; //出生日期
    private String rewardLocation; //地址
    private String birthIsTrue;
    private String selectNums; //选择的数字
    private String suceWenti;
    private String rewardImgs; //图片
    private String isPublic; //是否公开
    private String rewardId; //Id
    private Double rewardPrice;
}
