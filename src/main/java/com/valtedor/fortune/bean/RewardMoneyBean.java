/*
 * Holds a flat record that Gson fills from JSON, each @SerializedName key landing in its matching
 * private field, plus a public chose flag with no key annotation. The getter and setter pairs pass
 * values straight through, with no checks or conversion. equals and hashCode use all twelve
 * fields, chose included, and canEqual keeps equality symmetric if a subclass narrows it.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 悬赏等级
 */

public class RewardMoneyBean {
    /**
     * createBy, updateBy, updateTime and remark are typed Object, so they take whatever JSON value
     * arrives: under Gson's default settings that is null, a String, a Double for any number, a
     * map or a list. equals then compares them with that value's own equals.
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
    /**
     * The int fields stay 0 when their key is missing from the JSON, so a 0 read back cannot be
     * told apart from an absent value.
     */
    @SerializedName("rewardPriceId")
    private int rewardPriceId;
    @SerializedName("rewardTitle")
    private String rewardTitle;
    /**
     * Unlike the ints this is boxed, so a missing price stays null rather than 0.0, and callers
     * must check for null before unboxing it. equals uses Double.equals, under which two NaN
     * values match and 0.0 differs from -0.0.
     */
    @SerializedName("rewardPrice")
    private Double rewardPrice;
    @SerializedName("rewardTeacherNum")
    private int rewardTeacherNum;
    @SerializedName("rewardContent")
    private String rewardContent;
    @SerializedName("rewardTopDate")
    private int rewardTopDate;
    /**
     * It has no annotation but is public and non-transient, so Gson with default settings still
     * reads and writes it under the name chose. It counts toward equals and hashCode like the data
     * fields do.
     */
    public boolean chose = false;

    public RewardMoneyBean() {
    }

    public Object getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Object getUpdateBy() {
        return this.updateBy;
    }

    public Object getUpdateTime() {
        return this.updateTime;
    }

    public Object getRemark() {
        return this.remark;
    }

    public int getRewardPriceId() {
        return this.rewardPriceId;
    }

    public String getRewardTitle() {
        return this.rewardTitle;
    }

    public Double getRewardPrice() {
        return this.rewardPrice;
    }

    public int getRewardTeacherNum() {
        return this.rewardTeacherNum;
    }

    public String getRewardContent() {
        return this.rewardContent;
    }

    public int getRewardTopDate() {
        return this.rewardTopDate;
    }

    public boolean isChose() {
        return this.chose;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setRewardPriceId(int rewardPriceId) {
        this.rewardPriceId = rewardPriceId;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public void setRewardPrice(Double rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public void setRewardTeacherNum(int rewardTeacherNum) {
        this.rewardTeacherNum = rewardTeacherNum;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setRewardTopDate(int rewardTopDate) {
        this.rewardTopDate = rewardTopDate;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    /**
     * Reads every value through the getters, so a subclass that overrides a getter changes this
     * text. A null field prints as the word null.
     */
    public String toString() {
        return "RewardMoneyBean(createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", updateBy=" + this.getUpdateBy() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", rewardPriceId=" + this.getRewardPriceId() + ", rewardTitle=" + this.getRewardTitle() + ", rewardPrice=" + this.getRewardPrice() + ", rewardTeacherNum=" + this.getRewardTeacherNum() + ", rewardContent=" + this.getRewardContent() + ", rewardTopDate=" + this.getRewardTopDate() + ", chose=" + this.isChose() + ")";
    }

    /**
     * Accepts any RewardMoneyBean or subclass. A subclass that overrides it to demand its own type
     * makes equals fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RewardMoneyBean;
    }

    /**
     * The instanceof test returns false for null and for foreign types. The four primitive values
     * are compared first because they are cheapest, and the method stops at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RewardMoneyBean)) return false;
        RewardMoneyBean other = (RewardMoneyBean) o;
        // This asks the other object rather than this one, so a stricter subclass can veto a match
        // that this side would accept.
        if (!other.canEqual(this)) return false;
        if (this.getRewardPriceId() != other.getRewardPriceId()) return false;
        if (this.getRewardTeacherNum() != other.getRewardTeacherNum()) return false;
        if (this.getRewardTopDate() != other.getRewardTopDate()) return false;
        if (this.isChose() != other.isChose()) return false;
        Object this$rewardPrice = this.getRewardPrice();
        Object other$rewardPrice = other.getRewardPrice();
        // Two nulls count as equal, and a null against a non-null counts as unequal. A null on
        // this side never reaches equals.
        if (this$rewardPrice == null ? other$rewardPrice != null : !this$rewardPrice.equals(other$rewardPrice))
            return false;
        Object this$createBy = this.getCreateBy();
        Object other$createBy = other.getCreateBy();
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$updateBy = this.getUpdateBy();
        Object other$updateBy = other.getUpdateBy();
        if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$rewardTitle = this.getRewardTitle();
        Object other$rewardTitle = other.getRewardTitle();
        if (this$rewardTitle == null ? other$rewardTitle != null : !this$rewardTitle.equals(other$rewardTitle))
            return false;
        Object this$rewardContent = this.getRewardContent();
        Object other$rewardContent = other.getRewardContent();
        if (this$rewardContent == null ? other$rewardContent != null : !this$rewardContent.equals(other$rewardContent))
            return false;
        return true;
    }

    /**
     * Folds the same fields that equals uses, in a fixed order, by multiplying the running total
     * by 59 and adding each part, with 79 or 97 for chose and 43 for a null. With rewardPriceId 2
     * and the other ints 0, the steps are 1*59+2=61, then 3599, then 212341, and chose false gives
     * 212341*59+97=12528216. Later steps wrap on int overflow. An instance must not be changed
     * while it is a HashMap key or a HashSet member.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getRewardPriceId();
        result = result * PRIME + this.getRewardTeacherNum();
        result = result * PRIME + this.getRewardTopDate();
        result = result * PRIME + (this.isChose() ? 79 : 97);
        Object $rewardPrice = this.getRewardPrice();
        result = result * PRIME + ($rewardPrice == null ? 43 : $rewardPrice.hashCode());
        Object $createBy = this.getCreateBy();
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $updateBy = this.getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $rewardTitle = this.getRewardTitle();
        result = result * PRIME + ($rewardTitle == null ? 43 : $rewardTitle.hashCode());
        Object $rewardContent = this.getRewardContent();
        result = result * PRIME + ($rewardContent == null ? 43 : $rewardContent.hashCode());
        return result;
    }
}
