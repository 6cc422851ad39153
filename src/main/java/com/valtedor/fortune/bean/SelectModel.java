/*
 * Holds a flat record that Gson fills from JSON through its @SerializedName keys, plus a public
 * chose flag with no key annotation that can be reached directly or through isChose and setChose.
 * The getters and setters pass values through unchanged, with no checks or conversion. equals and
 * hashCode cover all nineteen fields, chose included, testing primitives before references, and
 * canEqual lets a subclass narrow equality without breaking symmetry. toString prints chose first,
 * then the rest of the fields in declaration order.
 */
package com.valtedor.fortune.bean;

import com.google.gson.annotations.SerializedName;

public class SelectModel {
    /**
     * createBy, updateBy, updateTime, remark and sortBy are typed Object. Under Gson's default
     * settings each one holds null, a String, a Double for any JSON number, a map or a list,
     * depending on what arrives.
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
     * suceArticleId, consultCategoryId, suceTimes and suceCommentNum are primitive ints, so a key
     * missing from the JSON leaves 0 rather than null. equals compares them with != before it
     * looks at any reference field.
     */
    @SerializedName("suceArticleId")
    private int suceArticleId;
    @SerializedName("consultCategoryId")
    private int consultCategoryId;
    @SerializedName("consultCategoryName")
    private String consultCategoryName;
    /**
     * Kept as a String, so equals matches it only on exact, case-sensitive text.
     */
    @SerializedName("tuiijanFlag")
    private String tuiijanFlag;
    @SerializedName("suceArticleType")
    private String suceArticleType;
    @SerializedName("suceCoverImg")
    private String suceCoverImg;
    @SerializedName("suceHeadImg")
    private String suceHeadImg;
    @SerializedName("suceTitle")
    private String suceTitle;
    /**
     * toString prints this value in full, so the length of the log line grows with it.
     */
    @SerializedName("suceContent")
    private String suceContent;
    @SerializedName("suceAbstract")
    private String suceAbstract;
    @SerializedName("suceTimes")
    private int suceTimes;
    @SerializedName("suceCommentNum")
    private int suceCommentNum;
    /**
     * Because this field is an Object, equals on a map or list here compares contents and not
     * identity.
     */
    @SerializedName("sortBy")
    private Object sortBy;
    /**
     * It has no annotation but is public and non-transient, so Gson with default settings still
     * reads and writes it as chose. Toggling it changes both equals and hashCode.
     */
    public boolean chose = false;

    /**
     * Gson calls this no-argument constructor when one exists, so any field initializers apply to
     * parsed instances.
     */
    public SelectModel() {
    }

    /**
     * Sits ahead of the other getters, which matches its first place in toString, equals and
     * hashCode.
     */
    public boolean isChose() {
        return this.chose;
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

    public int getSuceArticleId() {
        return this.suceArticleId;
    }

    public int getConsultCategoryId() {
        return this.consultCategoryId;
    }

    public String getConsultCategoryName() {
        return this.consultCategoryName;
    }

    public String getTuiijanFlag() {
        return this.tuiijanFlag;
    }

    public String getSuceArticleType() {
        return this.suceArticleType;
    }

    public String getSuceCoverImg() {
        return this.suceCoverImg;
    }

    public String getSuceHeadImg() {
        return this.suceHeadImg;
    }

    public String getSuceTitle() {
        return this.suceTitle;
    }

    public String getSuceContent() {
        return this.suceContent;
    }

    public String getSuceAbstract() {
        return this.suceAbstract;
    }

    public int getSuceTimes() {
        return this.suceTimes;
    }

    public int getSuceCommentNum() {
        return this.suceCommentNum;
    }

    public Object getSortBy() {
        return this.sortBy;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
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

    public void setSuceArticleId(int suceArticleId) {
        this.suceArticleId = suceArticleId;
    }

    public void setConsultCategoryId(int consultCategoryId) {
        this.consultCategoryId = consultCategoryId;
    }

    public void setConsultCategoryName(String consultCategoryName) {
        this.consultCategoryName = consultCategoryName;
    }

    public void setTuiijanFlag(String tuiijanFlag) {
        this.tuiijanFlag = tuiijanFlag;
    }

    public void setSuceArticleType(String suceArticleType) {
        this.suceArticleType = suceArticleType;
    }

    public void setSuceCoverImg(String suceCoverImg) {
        this.suceCoverImg = suceCoverImg;
    }

    public void setSuceHeadImg(String suceHeadImg) {
        this.suceHeadImg = suceHeadImg;
    }

    public void setSuceTitle(String suceTitle) {
        this.suceTitle = suceTitle;
    }

    public void setSuceContent(String suceContent) {
        this.suceContent = suceContent;
    }

    public void setSuceAbstract(String suceAbstract) {
        this.suceAbstract = suceAbstract;
    }

    public void setSuceTimes(int suceTimes) {
        this.suceTimes = suceTimes;
    }

    public void setSuceCommentNum(int suceCommentNum) {
        this.suceCommentNum = suceCommentNum;
    }

    public void setSortBy(Object sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Builds the text through the getters, so a subclass that overrides a getter changes the
     * output. A null field prints as the word null.
     */
    public String toString() {
        return "SelectModel(chose=" + this.isChose() + ", createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", updateBy=" + this.getUpdateBy() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", suceArticleId=" + this.getSuceArticleId() + ", consultCategoryId=" + this.getConsultCategoryId() + ", consultCategoryName=" + this.getConsultCategoryName() + ", tuiijanFlag=" + this.getTuiijanFlag() + ", suceArticleType=" + this.getSuceArticleType() + ", suceCoverImg=" + this.getSuceCoverImg() + ", suceHeadImg=" + this.getSuceHeadImg() + ", suceTitle=" + this.getSuceTitle() + ", suceContent=" + this.getSuceContent() + ", suceAbstract=" + this.getSuceAbstract() + ", suceTimes=" + this.getSuceTimes() + ", suceCommentNum=" + this.getSuceCommentNum() + ", sortBy=" + this.getSortBy() + ")";
    }

    /**
     * Accepts any SelectModel or subclass. A subclass that overrides it to require its own type
     * stops mixed comparisons in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SelectModel;
    }

    /**
     * Returns false for null and for any non-SelectModel argument through the instanceof test. It
     * then checks the fields in the same order hashCode folds them and stops at the first
     * difference.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectModel)) return false;
        SelectModel other = (SelectModel) o;
        // The check runs on the other object so that a stricter subclass on that side can refuse
        // the match.
        if (!other.canEqual(this)) return false;
        // The five primitive checks come first because they cost nothing and reject most
        // mismatches before any reference field is examined.
        if (this.isChose() != other.isChose()) return false;
        if (this.getSuceArticleId() != other.getSuceArticleId()) return false;
        if (this.getConsultCategoryId() != other.getConsultCategoryId()) return false;
        if (this.getSuceTimes() != other.getSuceTimes()) return false;
        if (this.getSuceCommentNum() != other.getSuceCommentNum()) return false;
        Object this$createBy = this.getCreateBy();
        Object other$createBy = other.getCreateBy();
        // Each reference field counts two nulls as equal, and equals is called only when this side
        // is non-null, so a null here never reaches equals.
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
        Object this$consultCategoryName = this.getConsultCategoryName();
        Object other$consultCategoryName = other.getConsultCategoryName();
        if (this$consultCategoryName == null ? other$consultCategoryName != null : !this$consultCategoryName.equals(other$consultCategoryName))
            return false;
        Object this$tuiijanFlag = this.getTuiijanFlag();
        Object other$tuiijanFlag = other.getTuiijanFlag();
        if (this$tuiijanFlag == null ? other$tuiijanFlag != null : !this$tuiijanFlag.equals(other$tuiijanFlag))
            return false;
        Object this$suceArticleType = this.getSuceArticleType();
        Object other$suceArticleType = other.getSuceArticleType();
        if (this$suceArticleType == null ? other$suceArticleType != null : !this$suceArticleType.equals(other$suceArticleType))
            return false;
        Object this$suceCoverImg = this.getSuceCoverImg();
        Object other$suceCoverImg = other.getSuceCoverImg();
        if (this$suceCoverImg == null ? other$suceCoverImg != null : !this$suceCoverImg.equals(other$suceCoverImg))
            return false;
        Object this$suceHeadImg = this.getSuceHeadImg();
        Object other$suceHeadImg = other.getSuceHeadImg();
        if (this$suceHeadImg == null ? other$suceHeadImg != null : !this$suceHeadImg.equals(other$suceHeadImg))
            return false;
        Object this$suceTitle = this.getSuceTitle();
        Object other$suceTitle = other.getSuceTitle();
        if (this$suceTitle == null ? other$suceTitle != null : !this$suceTitle.equals(other$suceTitle)) return false;
        Object this$suceContent = this.getSuceContent();
        Object other$suceContent = other.getSuceContent();
        if (this$suceContent == null ? other$suceContent != null : !this$suceContent.equals(other$suceContent))
            return false;
        Object this$suceAbstract = this.getSuceAbstract();
        Object other$suceAbstract = other.getSuceAbstract();
        if (this$suceAbstract == null ? other$suceAbstract != null : !this$suceAbstract.equals(other$suceAbstract))
            return false;
        Object this$sortBy = this.getSortBy();
        Object other$sortBy = other.getSortBy();
        // sortBy is the last field checked. Only an argument that passes all nineteen comparisons
        // returns true.
        if (this$sortBy == null ? other$sortBy != null : !this$sortBy.equals(other$sortBy)) return false;
        return true;
    }

    /**
     * Multiplies the running total by 59 before adding each field's part, following the same field
     * order that equals checks, so equal objects hash alike. With chose false and suceArticleId 5,
     * the steps are 1*59+97=156, then 156*59+5=9209. With the next three ints at 0, the total
     * reaches 543331, then 32056529, then 1891335211, and the following multiplication wraps past
     * the int range.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A true flag contributes 79 and a false flag contributes 97, so chose always changes the
        // result.
        result = result * PRIME + (this.isChose() ? 79 : 97);
        result = result * PRIME + this.getSuceArticleId();
        result = result * PRIME + this.getConsultCategoryId();
        result = result * PRIME + this.getSuceTimes();
        result = result * PRIME + this.getSuceCommentNum();
        Object $createBy = this.getCreateBy();
        // A null reference contributes a fixed 43 instead of calling hashCode, so null fields
        // cannot throw here.
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $updateBy = this.getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $consultCategoryName = this.getConsultCategoryName();
        result = result * PRIME + ($consultCategoryName == null ? 43 : $consultCategoryName.hashCode());
        Object $tuiijanFlag = this.getTuiijanFlag();
        result = result * PRIME + ($tuiijanFlag == null ? 43 : $tuiijanFlag.hashCode());
        Object $suceArticleType = this.getSuceArticleType();
        result = result * PRIME + ($suceArticleType == null ? 43 : $suceArticleType.hashCode());
        Object $suceCoverImg = this.getSuceCoverImg();
        result = result * PRIME + ($suceCoverImg == null ? 43 : $suceCoverImg.hashCode());
        Object $suceHeadImg = this.getSuceHeadImg();
        result = result * PRIME + ($suceHeadImg == null ? 43 : $suceHeadImg.hashCode());
        Object $suceTitle = this.getSuceTitle();
        result = result * PRIME + ($suceTitle == null ? 43 : $suceTitle.hashCode());
        Object $suceContent = this.getSuceContent();
        result = result * PRIME + ($suceContent == null ? 43 : $suceContent.hashCode());
        Object $suceAbstract = this.getSuceAbstract();
        result = result * PRIME + ($suceAbstract == null ? 43 : $suceAbstract.hashCode());
        Object $sortBy = this.getSortBy();
        result = result * PRIME + ($sortBy == null ? 43 : $sortBy.hashCode());
        // Any setter call, or a direct write to chose, changes this value, so an instance must not
        // be changed while it is stored in a hash-based collection.
        return result;
    }
}
