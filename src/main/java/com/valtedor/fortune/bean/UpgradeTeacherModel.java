/*
 * Holds one named group, itemName, together with a list of ItemValueDTO entries, each describing
 * one level with its prices, expiration and a selection flag. All accessors are hand-written, so
 * this class has no generated equals or toString. getTeacherLevelInfo is the only accessor that
 * does more than return its field: it turns a relative path into an absolute address each time it
 * is read.
 */
package com.valtedor.fortune.bean;

import java.util.List;

/**
 * @apiNote 老师等级<br />
 */
public class UpgradeTeacherModel {

    private String itemName;
    private List<ItemValueDTO> itemValue;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change this object; it is
     * null until setItemValue is called.
     */
    public List<ItemValueDTO> getItemValue() {
        return itemValue;
    }

    public void setItemValue(List<ItemValueDTO> itemValue) {
        this.itemValue = itemValue;
    }

    public static class ItemValueDTO {

        private Object createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        /**
         * A primitive int defaults to 0 when never set, while the boxed Double prices below stay
         * null and throw if unboxed.
         */
        private int teacherLevelId;
        private Object memberId;
        private String teacherLevelName;
        private String teacherRechargeLevel;
        private Double teacherLevelPrice;
        private Object teacherDiscount;
        private Double teacherMonthPrice;
        private String teacherLevelInfo;
        private String teacherLevelExpiration;
        /**
         * Defaults to false and is changed only through setChose; nothing else in this class reads
         * or sets it.
         */
        private boolean chose;

        // Relative paths are resolved against the API base address
        public String getTeacherLevelInfo() {
            // Throws NullPointerException if the field was never set. The check matches any value
            // that begins with "http", which covers both http and https addresses.
            if (teacherLevelInfo.startsWith("http")){
                return teacherLevelInfo;
            }
            // The prefix is added on every read and never stored. For example, "img/a.png" is
            // returned as the base prefix followed by "img/a.png". A value that starts with "/"
            // ends up with two slashes after the prefix, because the prefix already ends in one.
            return "https://api.fortune.example/prod-api/" + teacherLevelInfo;
        }

        /**
         * Stores the raw value. Passing a value that came from the getter leaves it unchanged on
         * the next read, because it now starts with "https".
         */
        public void setTeacherLevelInfo(String teacherLevelInfo) {
            this.teacherLevelInfo = teacherLevelInfo;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getTeacherLevelId() {
            return teacherLevelId;
        }

        public void setTeacherLevelId(int teacherLevelId) {
            this.teacherLevelId = teacherLevelId;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public String getTeacherLevelName() {
            return teacherLevelName;
        }

        public void setTeacherLevelName(String teacherLevelName) {
            this.teacherLevelName = teacherLevelName;
        }

        public String getTeacherRechargeLevel() {
            return teacherRechargeLevel;
        }

        public void setTeacherRechargeLevel(String teacherRechargeLevel) {
            this.teacherRechargeLevel = teacherRechargeLevel;
        }

        public Double getTeacherLevelPrice() {
            return teacherLevelPrice;
        }

        public void setTeacherLevelPrice(Double teacherLevelPrice) {
            this.teacherLevelPrice = teacherLevelPrice;
        }

        public Object getTeacherDiscount() {
            return teacherDiscount;
        }

        public void setTeacherDiscount(Object teacherDiscount) {
            this.teacherDiscount = teacherDiscount;
        }

        public Double getTeacherMonthPrice() {
            return teacherMonthPrice;
        }

        public void setTeacherMonthPrice(Double teacherMonthPrice) {
            this.teacherMonthPrice = teacherMonthPrice;
        }

        public String getTeacherLevelExpiration() {
            return teacherLevelExpiration;
        }

        public void setTeacherLevelExpiration(String teacherLevelExpiration) {
            this.teacherLevelExpiration = teacherLevelExpiration;
        }
    }
}
