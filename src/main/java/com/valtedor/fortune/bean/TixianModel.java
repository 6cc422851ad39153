/*
 * Plain data record whose public fields can also be reached through Lombok-generated accessors;
 * fields typed Object accept a value of any type.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

/**
 * @apiNote 用户提现对象<br />
 */
@Data
public class TixianModel {
    public Object createBy;
    public String createTime;
    public Object updateBy;
    public Object updateTime;
    public Object remark;
    public int cashoutId;
    public int memberId;
    public Object bankName;
    public Object bankNo;
    public double cashoutMoney;
    public String cashoutType;
    public String cashoutStatus;
    public Object cashoutResult;
}
