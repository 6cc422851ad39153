/*
 * Holds a flat set of counters and money amounts for one member, grouped by the inline comments
 * into user, teacher, balance, coin, settlement and order figures, with no logic of its own.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over all these fields.
 * Unset numbers stay zero.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class MemberDataModel {
    /**
     * The unread counters are public, so callers can also touch them directly, bypassing the
     * generated setters.
     */
    public int productNoReadNum;
    public int classNoReadNum;
    public int suceNoReadNum;
    public int dingzhiNoReadNum;
    public int fengshuiNoReadNum;
    public int xuanshangNoReadNum;
    public int zixunNoReadNum;
    // 用户相关信息
    private int memberFollowNum;
    private int memberZanNum;
    private int memberFubiNum;
    private double memberBalance;
    private int memberCouponNum;
    // 老师相关信息
    private int teacherToadyOrderNum;
    private int teacherToadyIncome;
    private int teacherVisitorNum;
    private int teacherFansNum;
    // 余额相关信息
    private int todayFubiIncome;
    private int todayFubiSpend;
    private int totalFubiIncome;
    private int totalFubiSpend;
    private int todayBalanceIncome;
    private int totalBalanceIncome;
    private int memberJinbi;
    // 金币明细
    private int totalJinbi;
    private int totalJinbiIncome;
    private int totalJinbiSpend;
    private int todayJinbiSpend;
    private int todayJinbiIncome;

    // 待结算账户
    private double waitIncome;
    private double memberIncome;
    private double teamIncome;
    /**
     * The only reference field here, so it stays null until set.
     */
    private String recommendCode;
    // 结算账户
    private double settleIncome;
    // 待结算订单信息
    private int waitOrderNum;
    private double memberPrice;
    private double waitPrice;
    //     订单信息
    private int memberOrderNum;
}
