/*
 * A serializable data holder for one consult category entry: names, IDs, three prices, text, image
 * references, a selection flag, and an optional list of child entries of the same type, so entries
 * can form a tree. It implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library.
 * Its getItemType returns the type field, so a multi-type list adapter can choose a layout for
 * each entry. equals and hashCode cover all nineteen fields, including the mutable chose flag and
 * the children list, so changing any field changes both equality and hash.
 */
package com.valtedor.fortune.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets instances travel in an Intent or Bundle. Because children is a List of this
 * same class, serializing an entry also serializes its whole subtree.
 */
public class ConsultCategoryModel implements MultiItemEntity, Serializable {

    /**
     * An int ID that is separate from the String consultCategoryId. The two-argument constructor
     * sets both, and both take part in equals and hashCode.
     */
    private int StringId;
    //分类名字
    private String consultCategoryName;
    //分类ID
    private String consultCategoryId;
    //父分类ID
    private String consultParentId;
    //老师分类价格
    private double teacherCategoryPrice;
    //老师分类ID
    private String teacherCategoryId;
    //分类标题
    private String consultCategoryTitle;
    //老师分类内容
    private String teacherCategoryContent;

    /**
     * Kept as a String rather than a boolean. It is compared with String.equals, so its case and
     * exact text matter for equality.
     */
    private String openFlag;
    //分类背景图
    private String consultCategoryBgimg;
    //分类内容
    private String consultCategoryContent;
    //是否选中
    public boolean chose;

    /**
     * Backing value for both getType and getItemType. The default of 0 applies to every instance
     * built without setType.
     */
    private int type;

    private String consultCategoryImg;

    private double consultCategoryPrice;

    private double consultCategoryLineprice;

    private String teacherCategoryName;

    private String searchConsultCategoryId;

    /**
     * A subclass that overrides this to reject plain ConsultCategoryModel objects makes equals
     * fail in both directions. That keeps equality symmetric when subclasses add fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ConsultCategoryModel;
    }

    /**
     * Cheap primitive checks run first, then the null-aware object checks, and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ConsultCategoryModel)) return false;
        final ConsultCategoryModel other = (ConsultCategoryModel) o;
        // The check is reversed here, calling other.canEqual(this), so a stricter subclass on the
        // other side can veto the match.
        if (!other.canEqual((Object) this)) return false;
        if (this.getStringId() != other.getStringId()) return false;
        if (this.getType() != other.getType()) return false;
        if (this.isChose() != other.isChose()) return false;
        // Double.compare is used instead of ==, so two NaN prices count as equal, while 0.0 and
        // -0.0 count as different. This matches the doubleToLongBits hashing below.
        if (Double.compare(this.getTeacherCategoryPrice(), other.getTeacherCategoryPrice()) != 0) return false;
        if (Double.compare(this.getConsultCategoryPrice(), other.getConsultCategoryPrice()) != 0) return false;
        if (Double.compare(this.getConsultCategoryLineprice(), other.getConsultCategoryLineprice()) != 0) return false;
        final Object this$searchConsultCategoryId = this.getSearchConsultCategoryId();
        final Object other$searchConsultCategoryId = other.getSearchConsultCategoryId();
        if (this$searchConsultCategoryId == null ? other$searchConsultCategoryId != null : !this$searchConsultCategoryId.equals(other$searchConsultCategoryId))
            return false;
        final Object this$consultCategoryName = this.getConsultCategoryName();
        final Object other$consultCategoryName = other.getConsultCategoryName();
        if (this$consultCategoryName == null ? other$consultCategoryName != null : !this$consultCategoryName.equals(other$consultCategoryName))
            return false;
        final Object this$consultCategoryId = this.getConsultCategoryId();
        final Object other$consultCategoryId = other.getConsultCategoryId();
        if (this$consultCategoryId == null ? other$consultCategoryId != null : !this$consultCategoryId.equals(other$consultCategoryId))
            return false;
        final Object this$consultParentId = this.getConsultParentId();
        final Object other$consultParentId = other.getConsultParentId();
        if (this$consultParentId == null ? other$consultParentId != null : !this$consultParentId.equals(other$consultParentId))
            return false;
        final Object this$teacherCategoryName = this.getTeacherCategoryName();
        final Object other$teacherCategoryName = other.getTeacherCategoryName();
        if (this$teacherCategoryName == null ? other$teacherCategoryName != null : !this$teacherCategoryName.equals(other$teacherCategoryName))
            return false;
        final Object this$teacherCategoryId = this.getTeacherCategoryId();
        final Object other$teacherCategoryId = other.getTeacherCategoryId();
        if (this$teacherCategoryId == null ? other$teacherCategoryId != null : !this$teacherCategoryId.equals(other$teacherCategoryId))
            return false;
        final Object this$teacherCategoryContent = this.getTeacherCategoryContent();
        final Object other$teacherCategoryContent = other.getTeacherCategoryContent();
        if (this$teacherCategoryContent == null ? other$teacherCategoryContent != null : !this$teacherCategoryContent.equals(other$teacherCategoryContent))
            return false;
        final Object this$openFlag = this.getOpenFlag();
        final Object other$openFlag = other.getOpenFlag();
        if (this$openFlag == null ? other$openFlag != null : !this$openFlag.equals(other$openFlag)) return false;
        // List.equals calls equals on each child in order, so comparing two entries also compares
        // their whole subtrees. A null list only equals another null list, not an empty one.
        final Object this$children = this.getChildren();
        final Object other$children = other.getChildren();
        if (this$children == null ? other$children != null : !this$children.equals(other$children)) return false;
        final Object this$consultCategoryImg = this.getConsultCategoryImg();
        final Object other$consultCategoryImg = other.getConsultCategoryImg();
        if (this$consultCategoryImg == null ? other$consultCategoryImg != null : !this$consultCategoryImg.equals(other$consultCategoryImg))
            return false;
        final Object this$consultCategoryBgimg = this.getConsultCategoryBgimg();
        final Object other$consultCategoryBgimg = other.getConsultCategoryBgimg();
        if (this$consultCategoryBgimg == null ? other$consultCategoryBgimg != null : !this$consultCategoryBgimg.equals(other$consultCategoryBgimg))
            return false;
        final Object this$consultCategoryContent = this.getConsultCategoryContent();
        final Object other$consultCategoryContent = other.getConsultCategoryContent();
        if (this$consultCategoryContent == null ? other$consultCategoryContent != null : !this$consultCategoryContent.equals(other$consultCategoryContent))
            return false;
        final Object this$consultCategoryTitle = this.getConsultCategoryTitle();
        final Object other$consultCategoryTitle = other.getConsultCategoryTitle();
        if (this$consultCategoryTitle == null ? other$consultCategoryTitle != null : !this$consultCategoryTitle.equals(other$consultCategoryTitle))
            return false;
        return true;
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes. Example: StringId 2, type
     * 0, chose false gives 1*59+2=61, then 61*59+0=3599, then 3599*59+97=212438 before the prices
     * are mixed in. Overflow past the int range simply wraps.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getStringId();
        result = result * PRIME + this.getType();
        // Distinct constants for true and false, so toggling chose always changes this step's
        // contribution. An entry kept in a HashSet or HashMap key should not have chose changed
        // while it is stored there.
        result = result * PRIME + (this.isChose() ? 79 : 97);
        final long $teacherCategoryPrice = Double.doubleToLongBits(this.getTeacherCategoryPrice());
        // Folds the 64 bits of the double into 32 by XORing the high half into the low half, the
        // same mixing Double.hashCode uses.
        result = result * PRIME + (int) ($teacherCategoryPrice >>> 32 ^ $teacherCategoryPrice);
        final long $consultCategoryPrice = Double.doubleToLongBits(this.getConsultCategoryPrice());
        result = result * PRIME + (int) ($consultCategoryPrice >>> 32 ^ $consultCategoryPrice);
        final long $consultCategoryLineprice = Double.doubleToLongBits(this.getConsultCategoryLineprice());
        result = result * PRIME + (int) ($consultCategoryLineprice >>> 32 ^ $consultCategoryLineprice);
        final Object $searchConsultCategoryId = this.getSearchConsultCategoryId();
        // A null field contributes 43, so null and any string whose hashCode is 43 collide only at
        // this one step.
        result = result * PRIME + ($searchConsultCategoryId == null ? 43 : $searchConsultCategoryId.hashCode());
        final Object $consultCategoryName = this.getConsultCategoryName();
        result = result * PRIME + ($consultCategoryName == null ? 43 : $consultCategoryName.hashCode());
        final Object $consultCategoryId = this.getConsultCategoryId();
        result = result * PRIME + ($consultCategoryId == null ? 43 : $consultCategoryId.hashCode());
        final Object $consultParentId = this.getConsultParentId();
        result = result * PRIME + ($consultParentId == null ? 43 : $consultParentId.hashCode());
        final Object $teacherCategoryName = this.getTeacherCategoryName();
        result = result * PRIME + ($teacherCategoryName == null ? 43 : $teacherCategoryName.hashCode());
        final Object $teacherCategoryId = this.getTeacherCategoryId();
        result = result * PRIME + ($teacherCategoryId == null ? 43 : $teacherCategoryId.hashCode());
        final Object $teacherCategoryContent = this.getTeacherCategoryContent();
        result = result * PRIME + ($teacherCategoryContent == null ? 43 : $teacherCategoryContent.hashCode());
        final Object $openFlag = this.getOpenFlag();
        result = result * PRIME + ($openFlag == null ? 43 : $openFlag.hashCode());
        final Object $children = this.getChildren();
        // The hash of a List combines its elements' hashes, so this recurses through every
        // descendant. Large trees cost more to hash.
        result = result * PRIME + ($children == null ? 43 : $children.hashCode());
        final Object $consultCategoryImg = this.getConsultCategoryImg();
        result = result * PRIME + ($consultCategoryImg == null ? 43 : $consultCategoryImg.hashCode());
        final Object $consultCategoryBgimg = this.getConsultCategoryBgimg();
        result = result * PRIME + ($consultCategoryBgimg == null ? 43 : $consultCategoryBgimg.hashCode());
        final Object $consultCategoryContent = this.getConsultCategoryContent();
        result = result * PRIME + ($consultCategoryContent == null ? 43 : $consultCategoryContent.hashCode());
        final Object $consultCategoryTitle = this.getConsultCategoryTitle();
        result = result * PRIME + ($consultCategoryTitle == null ? 43 : $consultCategoryTitle.hashCode());
        return result;
    }

    public void setConsultCategoryBgimg(final String consultCategoryBgimg) {
        this.consultCategoryBgimg = consultCategoryBgimg;
    }

    public void setConsultCategoryContent(final String consultCategoryContent) {
        this.consultCategoryContent = consultCategoryContent;
    }

    public void setConsultCategoryTitle(final String consultCategoryTitle) {
        this.consultCategoryTitle = consultCategoryTitle;
    }

    public void setOpenFlag(final String openFlag) {
        this.openFlag = openFlag;
    }

    public void setStringId(final int StringId) {
        this.StringId = StringId;
    }

    public void setTeacherCategoryContent(final String teacherCategoryContent) {
        this.teacherCategoryContent = teacherCategoryContent;
    }

    public void setTeacherCategoryId(final String teacherCategoryId) {
        this.teacherCategoryId = teacherCategoryId;
    }

    public void setTeacherCategoryName(final String teacherCategoryName) {
        this.teacherCategoryName = teacherCategoryName;
    }

    public void setTeacherCategoryPrice(final double teacherCategoryPrice) {
        this.teacherCategoryPrice = teacherCategoryPrice;
    }

    /**
     * Stays null until setChildren is called. equals treats a null list and an empty list as
     * different.
     */
    private List<ConsultCategoryModel> children;

    public String getSearchConsultCategoryId() {
        return searchConsultCategoryId;
    }

    public void setSearchConsultCategoryId(String searchConsultCategoryId) {
        this.searchConsultCategoryId = searchConsultCategoryId;
    }

    /**
     * Leaves every String and the children list null, all numbers at 0, and chose false. As a
     * result, toString returns null for such an instance until a name is set.
     */
    public ConsultCategoryModel() {

    }

    /**
     * Goes through the setters rather than the fields directly. All other fields keep their
     * defaults, so the type is 0 and the children list is null.
     */
    public ConsultCategoryModel(int StringId, String consultCategoryId) {
        setStringId(StringId);
        setConsultCategoryId(consultCategoryId);
    }

    public int getStringId() {
        return StringId;
    }

    public String getTeacherCategoryName() {
        return teacherCategoryName;
    }

    public double getTeacherCategoryPrice() {
        return teacherCategoryPrice;
    }

    public String getTeacherCategoryId() {
        return teacherCategoryId;
    }

    public String getTeacherCategoryContent() {
        return teacherCategoryContent;
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public String getConsultCategoryBgimg() {
        return consultCategoryBgimg;
    }

    public String getConsultCategoryContent() {
        return consultCategoryContent;
    }

    public String getConsultCategoryTitle() {
        return consultCategoryTitle;
    }

    public String getConsultCategoryImg() {
        return consultCategoryImg;
    }

    public void setConsultCategoryImg(String consultCategoryImg) {
        this.consultCategoryImg = consultCategoryImg;
    }

    public double getConsultCategoryPrice() {
        return consultCategoryPrice;
    }

    public void setConsultCategoryPrice(double consultCategoryPrice) {
        this.consultCategoryPrice = consultCategoryPrice;
    }

    public double getConsultCategoryLineprice() {
        return consultCategoryLineprice;
    }

    public void setConsultCategoryLineprice(double consultCategoryLineprice) {
        this.consultCategoryLineprice = consultCategoryLineprice;
    }

    /**
     * chose is also a public field, so callers can change it without this setter pair. Either way
     * the change affects equals and hashCode.
     */
    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public String getConsultCategoryName() {
        return consultCategoryName;
    }

    public void setConsultCategoryName(String consultCategoryName) {
        this.consultCategoryName = consultCategoryName;
    }

    public String getConsultCategoryId() {
        return consultCategoryId;
    }

    public void setConsultCategoryId(String consultCategoryId) {
        this.consultCategoryId = consultCategoryId;
    }

    public String getConsultParentId() {
        return consultParentId;
    }

    public void setConsultParentId(String consultParentId) {
        this.consultParentId = consultParentId;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing children through it changes
     * this entry's equality and hash.
     */
    public List<ConsultCategoryModel> getChildren() {
        return children;
    }

    /**
     * Stores the list reference as given. Later changes to that list by the caller show up in this
     * entry.
     */
    public void setChildren(List<ConsultCategoryModel> children) {
        this.children = children;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same value as getType. Calling setType after the entry is in an adapter changes
     * which view type the adapter reports for that entry.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Returns only the category name, which can be null. String concatenation shows it as "null",
     * and callers that expect a non-null string should check first.
     */
    @Override
    public String toString() {
        return getConsultCategoryName();
    }
}
