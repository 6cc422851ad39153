/*
 * Holds one coin or income record as plain fields, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

/**
 * Lombok also generates accessors for the public fields, so callers can read them directly or
 * through getters.
 */
@Data
public class FubiModel {
    // 获得
    public String createTime;
    public String fubiCoin;
    public String fubiAction;
    public String fubiNum;
    public String actionType;
    public String incomeNum;
    public String incomeLeft;
    public String incomeAction;
    /**
     * Lombok names this boolean's getter isChose, not getChose.
     */
    private boolean chose;
    // 收入
    private String orderNo;
    private String orderImg;
    private String incomeType;
    private String orderStatus;
    private int contributeTeacherId;
    private String tradeState;
    /**
     * Boxed Double fields start as null, while the int fields start at zero.
     */
    private Double contributePrice;
    private Double incomePrice;
    private int oneIncomePrice;
    private int teacherId;
    private int teacherOneId;
    private int teacherTwoId;
    private Double orderPrice;
    private String contributeName;
    private String orderTitle;
    private int twoIncomePrice;
    private String contributeAvatar;
//金币充值
    private String jinbiAction;
    private String jinbiNum;
    private String jinbiCoin;
    private String jinbiHistoryId;

}
