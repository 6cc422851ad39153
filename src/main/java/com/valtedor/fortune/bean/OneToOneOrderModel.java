/*
 * Holds one order record as a flat set of mutable properties, each paired with a getter and a
 * setter that store and return the value without checks or copies. The class declares no
 * constructor, so an instance starts with Java defaults (0, 0.0 or null) and is filled field by
 * field through the setters. equals, hashCode and toString each walk every field. Two instances
 * are therefore equal only when all fields match, and equal instances produce the same hash
 * because the hash is built from the same fields. Implementing Serializable lets the whole state
 * pass through Java serialization, which requires any value placed in the Object-typed fields to
 * be serializable as well.
 */
package com.valtedor.fortune.bean;

import java.io.Serializable;

/**
 * 一对一咨询订单
 */
public class OneToOneOrderModel implements Serializable {

    /**
     * Fields typed as Object, such as this one, accept a value of any type. Equality and hashing
     * then follow that value's own runtime class, so an Integer 7 stored here does not equal a
     * Long 7 stored in another instance.
     */
    private Object createBy;
    /**
     * Stored as text, so equals compares it character by character with String.equals, which is
     * case-sensitive and does no date parsing. Two texts naming the same moment in different
     * formats count as different.
     */
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * Primitive int fields like this one cannot be null and start at 0 when never set. An unset id
     * and an explicit id of 0 therefore look identical to the getters, to equals and to hashCode.
     */
    private int consultOrderId;
    private int rewardTeacherNum;
    private int consultParentOrderId;
    private int memberId;
    private String memberTag;
    private String memberSel;
    private int teacherId;
    /**
     * Unlike teacherId just above, this field is an untyped reference. Its equality depends on
     * what is stored: two Lists with the same elements in the same order are equal under the List
     * contract, while two arrays are equal only if they are the same array object.
     */
    private Object teacherIds;
    private String consultOrderNo;
    private String consultType;
    private int consultCategoryId;
    private String consultCategoryName;
    private String consultOrderTitle;
    private String consultOrderImg;
    private String consultOrderDescribe;
    /**
     * The boxed Double price fields can hold null, while the primitive double fields further down
     * cannot. A null price equals only another null and contributes 43 to the hash. A price of 0.0
     * contributes 0, so an instance with a null price never equals one with 0.0 in the same field.
     */
    private Double consultOrderPrice;
    private Double consultCategoryPrice;
    private Double consultPayPrice;
    private String isMemberRecharge;
    private Object memberLevelId;
    /**
     * This price is a whole-number int, unlike the double and Double prices around it. equals
     * compares it with == and hashCode adds it directly, with no bit folding.
     */
    private int memberLevelPrice;
    /**
     * Primitive doubles start at 0.0 and cannot be null. equals compares them with Double.compare
     * rather than ==, which changes the result for 0.0 against -0.0 and for NaN.
     */
    private double consultCouponPrice;
    private Object memberCouponId;
    private Object consultCouponName;
    private double consultDiscountPrice;
    private Double teacherIncomePrice;
    private String consultPayType;
    private Object consultTradeNo;
    private Object consultFinishTime;
    private Object consultRefundStatus;
    private Object consultRefundNo;
    private String evaluateFlag;
    private Object payTime;
    private Object tradeState;
    private int consultStatus;
    private int leftMinute;
    private String memberNickName;
    private String teacherNickName;
    private String memberAvatar;
    private String teacherAvatar;
    private String suceWenti;
    private String selectNums;
    private String birthDate;

    /**
     * Reads the field declared just below it. A method body may use a field declared later in the
     * class, so this placement does not change behaviour.
     */
    public int getFuchaStatus() {
        return fuchaStatus;
    }

    public void setFuchaStatus(int fuchaStatus) {
        this.fuchaStatus = fuchaStatus;
    }

    /**
     * Although declared after its accessors, it takes part in equals, hashCode and toString like
     * every other field. It is the final int compared in equals, the final int mixed into the
     * hash, and the last item printed by toString.
     */
    private int fuchaStatus;

    /**
     * Each setter in this block assigns its argument exactly as given. Null is stored for
     * reference and boxed types, any int (including negatives) is accepted, and nothing is
     * recomputed from other fields.
     */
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

    public void setConsultOrderId(int consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public void setRewardTeacherNum(int rewardTeacherNum) {
        this.rewardTeacherNum = rewardTeacherNum;
    }

    public void setConsultParentOrderId(int consultParentOrderId) {
        this.consultParentOrderId = consultParentOrderId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberTag(String memberTag) {
        this.memberTag = memberTag;
    }

    public void setMemberSel(String memberSel) {
        this.memberSel = memberSel;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Stores the caller's reference itself. If a mutable object such as a collection is passed and
     * the caller later changes it, this instance's equals and hashCode results change with it.
     */
    public void setTeacherIds(Object teacherIds) {
        this.teacherIds = teacherIds;
    }

    public void setConsultOrderNo(String consultOrderNo) {
        this.consultOrderNo = consultOrderNo;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setConsultCategoryId(int consultCategoryId) {
        this.consultCategoryId = consultCategoryId;
    }

    public void setConsultCategoryName(String consultCategoryName) {
        this.consultCategoryName = consultCategoryName;
    }

    public void setConsultOrderTitle(String consultOrderTitle) {
        this.consultOrderTitle = consultOrderTitle;
    }

    public void setConsultOrderImg(String consultOrderImg) {
        this.consultOrderImg = consultOrderImg;
    }

    public void setConsultOrderDescribe(String consultOrderDescribe) {
        this.consultOrderDescribe = consultOrderDescribe;
    }

    /**
     * Accepts null, because the parameter is a boxed Double. Passing a primitive double here
     * autoboxes it.
     */
    public void setConsultOrderPrice(Double consultOrderPrice) {
        this.consultOrderPrice = consultOrderPrice;
    }

    public void setConsultCategoryPrice(Double consultCategoryPrice) {
        this.consultCategoryPrice = consultCategoryPrice;
    }

    public void setConsultPayPrice(Double consultPayPrice) {
        this.consultPayPrice = consultPayPrice;
    }

    public void setIsMemberRecharge(String isMemberRecharge) {
        this.isMemberRecharge = isMemberRecharge;
    }

    public void setMemberLevelId(Object memberLevelId) {
        this.memberLevelId = memberLevelId;
    }

    public void setMemberLevelPrice(int memberLevelPrice) {
        this.memberLevelPrice = memberLevelPrice;
    }

    /**
     * Takes a primitive, so this field cannot be cleared to null. Passing a null Double variable
     * here throws NullPointerException during unboxing, before the assignment runs.
     */
    public void setConsultCouponPrice(double consultCouponPrice) {
        this.consultCouponPrice = consultCouponPrice;
    }

    public void setMemberCouponId(Object memberCouponId) {
        this.memberCouponId = memberCouponId;
    }

    public void setConsultCouponName(Object consultCouponName) {
        this.consultCouponName = consultCouponName;
    }

    public void setConsultDiscountPrice(double consultDiscountPrice) {
        this.consultDiscountPrice = consultDiscountPrice;
    }

    public void setTeacherIncomePrice(Double teacherIncomePrice) {
        this.teacherIncomePrice = teacherIncomePrice;
    }

    public void setConsultPayType(String consultPayType) {
        this.consultPayType = consultPayType;
    }

    public void setConsultTradeNo(Object consultTradeNo) {
        this.consultTradeNo = consultTradeNo;
    }

    public void setConsultFinishTime(Object consultFinishTime) {
        this.consultFinishTime = consultFinishTime;
    }

    public void setConsultRefundStatus(Object consultRefundStatus) {
        this.consultRefundStatus = consultRefundStatus;
    }

    public void setConsultRefundNo(Object consultRefundNo) {
        this.consultRefundNo = consultRefundNo;
    }

    public void setEvaluateFlag(String evaluateFlag) {
        this.evaluateFlag = evaluateFlag;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public void setTradeState(Object tradeState) {
        this.tradeState = tradeState;
    }

    public void setConsultStatus(int consultStatus) {
        this.consultStatus = consultStatus;
    }

    public void setLeftMinute(int leftMinute) {
        this.leftMinute = leftMinute;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public void setTeacherNickName(String teacherNickName) {
        this.teacherNickName = teacherNickName;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setSuceWenti(String suceWenti) {
        this.suceWenti = suceWenti;
    }

    public void setSelectNums(String selectNums) {
        this.selectNums = selectNums;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Each getter in this block returns the stored field directly. Reference values are handed out
     * without copying, so a caller that mutates a returned object also mutates this instance's
     * state.
     */
    public Object getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public int getConsultOrderId() {
        return consultOrderId;
    }

    public int getRewardTeacherNum() {
        return rewardTeacherNum;
    }

    public int getConsultParentOrderId() {
        return consultParentOrderId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberTag() {
        return memberTag;
    }

    public String getMemberSel() {
        return memberSel;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public Object getTeacherIds() {
        return teacherIds;
    }

    public String getConsultOrderNo() {
        return consultOrderNo;
    }

    public String getConsultType() {
        return consultType;
    }

    public int getConsultCategoryId() {
        return consultCategoryId;
    }

    public String getConsultCategoryName() {
        return consultCategoryName;
    }

    public String getConsultOrderTitle() {
        return consultOrderTitle;
    }

    public String getConsultOrderImg() {
        return consultOrderImg;
    }

    public String getConsultOrderDescribe() {
        return consultOrderDescribe;
    }

    public Double getConsultOrderPrice() {
        return consultOrderPrice;
    }

    public Double getConsultCategoryPrice() {
        return consultCategoryPrice;
    }

    public Double getConsultPayPrice() {
        return consultPayPrice;
    }

    public String getIsMemberRecharge() {
        return isMemberRecharge;
    }

    public Object getMemberLevelId() {
        return memberLevelId;
    }

    public int getMemberLevelPrice() {
        return memberLevelPrice;
    }

    public double getConsultCouponPrice() {
        return consultCouponPrice;
    }

    public Object getMemberCouponId() {
        return memberCouponId;
    }

    public Object getConsultCouponName() {
        return consultCouponName;
    }

    public double getConsultDiscountPrice() {
        return consultDiscountPrice;
    }

    public Double getTeacherIncomePrice() {
        return teacherIncomePrice;
    }

    public String getConsultPayType() {
        return consultPayType;
    }

    public Object getConsultTradeNo() {
        return consultTradeNo;
    }

    public Object getConsultFinishTime() {
        return consultFinishTime;
    }

    public Object getConsultRefundStatus() {
        return consultRefundStatus;
    }

    public Object getConsultRefundNo() {
        return consultRefundNo;
    }

    public String getEvaluateFlag() {
        return evaluateFlag;
    }

    public Object getPayTime() {
        return payTime;
    }

    public Object getTradeState() {
        return tradeState;
    }

    public int getConsultStatus() {
        return consultStatus;
    }

    public int getLeftMinute() {
        return leftMinute;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public String getTeacherNickName() {
        return teacherNickName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getSuceWenti() {
        return suceWenti;
    }

    public String getSelectNums() {
        return selectNums;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Part of a two-sided type check used by equals. A subclass that overrides this method to
     * accept only its own type makes equality fail in both directions between a base instance and
     * a subclass instance. This keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OneToOneOrderModel;
    }

    /**
     * Returns at the first mismatch. Primitive fields are compared first because those checks are
     * cheapest, then the boxed prices, then every reference field. Each value is read through its
     * getter, so a subclass that overrides a getter changes what is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an instance with itself returns true at once, without visiting any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof OneToOneOrderModel)) return false;
        final OneToOneOrderModel other = (OneToOneOrderModel) o;
        // Asks the other object whether it accepts this one, using canEqual. A subclass instance
        // that refuses base instances causes false here, even though the instanceof check above
        // passed.
        if (!other.canEqual((Object) this)) return false;
        // Plain int comparison. Unset fields are 0 on both sides and therefore match.
        if (this.getConsultOrderId() != other.getConsultOrderId()) return false;
        if (this.getRewardTeacherNum() != other.getRewardTeacherNum()) return false;
        if (this.getConsultParentOrderId() != other.getConsultParentOrderId()) return false;
        if (this.getMemberId() != other.getMemberId()) return false;
        if (this.getTeacherId() != other.getTeacherId()) return false;
        if (this.getConsultCategoryId() != other.getConsultCategoryId()) return false;
        if (this.getMemberLevelPrice() != other.getMemberLevelPrice()) return false;
        // Double.compare returns 0 only when both values have the same bit pattern after NaN
        // handling. For example, 0.0 against -0.0 gives nonzero, so the objects are unequal. NaN
        // against NaN gives 0, so they match even though NaN == NaN is false.
        if (Double.compare(this.getConsultCouponPrice(), other.getConsultCouponPrice()) != 0) return false;
        if (Double.compare(this.getConsultDiscountPrice(), other.getConsultDiscountPrice()) != 0) return false;
        if (this.getConsultStatus() != other.getConsultStatus()) return false;
        if (this.getLeftMinute() != other.getLeftMinute()) return false;
        if (this.getFuchaStatus() != other.getFuchaStatus()) return false;
        // The boxed prices are compared as Objects through Double.equals. Double.equals applies
        // the same rules as Double.compare above, so 0.0 and -0.0 differ and NaN equals NaN.
        final Object this$consultOrderPrice = this.getConsultOrderPrice();
        final Object other$consultOrderPrice = other.getConsultOrderPrice();
        // Null-safe pattern repeated for every reference field below. When this side is null, the
        // fields match only if the other side is also null. Otherwise the result comes from this
        // side's equals method, so a non-null value is never asked to compare against itself being
        // null.
        if (this$consultOrderPrice == null ? other$consultOrderPrice != null : !this$consultOrderPrice.equals(other$consultOrderPrice))
            return false;
        final Object this$consultCategoryPrice = this.getConsultCategoryPrice();
        final Object other$consultCategoryPrice = other.getConsultCategoryPrice();
        if (this$consultCategoryPrice == null ? other$consultCategoryPrice != null : !this$consultCategoryPrice.equals(other$consultCategoryPrice))
            return false;
        final Object this$consultPayPrice = this.getConsultPayPrice();
        final Object other$consultPayPrice = other.getConsultPayPrice();
        if (this$consultPayPrice == null ? other$consultPayPrice != null : !this$consultPayPrice.equals(other$consultPayPrice))
            return false;
        final Object this$teacherIncomePrice = this.getTeacherIncomePrice();
        final Object other$teacherIncomePrice = other.getTeacherIncomePrice();
        if (this$teacherIncomePrice == null ? other$teacherIncomePrice != null : !this$teacherIncomePrice.equals(other$teacherIncomePrice))
            return false;
        // For Object-typed fields, the comparison dispatches to whatever class is stored at
        // runtime. A type that does not override equals is compared by identity, so two separately
        // built but identical values count as different.
        final Object this$createBy = this.getCreateBy();
        final Object other$createBy = other.getCreateBy();
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateBy = this.getUpdateBy();
        final Object other$updateBy = other.getUpdateBy();
        if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$memberTag = this.getMemberTag();
        final Object other$memberTag = other.getMemberTag();
        if (this$memberTag == null ? other$memberTag != null : !this$memberTag.equals(other$memberTag))
            return false;
        final Object this$memberSel = this.getMemberSel();
        final Object other$memberSel = other.getMemberSel();
        if (this$memberSel == null ? other$memberSel != null : !this$memberSel.equals(other$memberSel))
            return false;
        final Object this$teacherIds = this.getTeacherIds();
        final Object other$teacherIds = other.getTeacherIds();
        // If a collection is stored here, List or Set equality applies. For example, [1, 2] equals
        // another list [1, 2] but not [2, 1]. Any other value falls back to its own class's
        // equals.
        if (this$teacherIds == null ? other$teacherIds != null : !this$teacherIds.equals(other$teacherIds))
            return false;
        final Object this$consultOrderNo = this.getConsultOrderNo();
        final Object other$consultOrderNo = other.getConsultOrderNo();
        if (this$consultOrderNo == null ? other$consultOrderNo != null : !this$consultOrderNo.equals(other$consultOrderNo))
            return false;
        final Object this$consultType = this.getConsultType();
        final Object other$consultType = other.getConsultType();
        if (this$consultType == null ? other$consultType != null : !this$consultType.equals(other$consultType))
            return false;
        final Object this$consultCategoryName = this.getConsultCategoryName();
        final Object other$consultCategoryName = other.getConsultCategoryName();
        if (this$consultCategoryName == null ? other$consultCategoryName != null : !this$consultCategoryName.equals(other$consultCategoryName))
            return false;
        final Object this$consultOrderTitle = this.getConsultOrderTitle();
        final Object other$consultOrderTitle = other.getConsultOrderTitle();
        if (this$consultOrderTitle == null ? other$consultOrderTitle != null : !this$consultOrderTitle.equals(other$consultOrderTitle))
            return false;
        final Object this$consultOrderImg = this.getConsultOrderImg();
        final Object other$consultOrderImg = other.getConsultOrderImg();
        if (this$consultOrderImg == null ? other$consultOrderImg != null : !this$consultOrderImg.equals(other$consultOrderImg))
            return false;
        final Object this$consultOrderDescribe = this.getConsultOrderDescribe();
        final Object other$consultOrderDescribe = other.getConsultOrderDescribe();
        if (this$consultOrderDescribe == null ? other$consultOrderDescribe != null : !this$consultOrderDescribe.equals(other$consultOrderDescribe))
            return false;
        final Object this$isMemberRecharge = this.getIsMemberRecharge();
        final Object other$isMemberRecharge = other.getIsMemberRecharge();
        // A String flag compared exactly. Values that differ only in case or surrounding spaces
        // are treated as different.
        if (this$isMemberRecharge == null ? other$isMemberRecharge != null : !this$isMemberRecharge.equals(other$isMemberRecharge))
            return false;
        final Object this$memberLevelId = this.getMemberLevelId();
        final Object other$memberLevelId = other.getMemberLevelId();
        if (this$memberLevelId == null ? other$memberLevelId != null : !this$memberLevelId.equals(other$memberLevelId))
            return false;
        final Object this$memberCouponId = this.getMemberCouponId();
        final Object other$memberCouponId = other.getMemberCouponId();
        if (this$memberCouponId == null ? other$memberCouponId != null : !this$memberCouponId.equals(other$memberCouponId))
            return false;
        final Object this$consultCouponName = this.getConsultCouponName();
        final Object other$consultCouponName = other.getConsultCouponName();
        if (this$consultCouponName == null ? other$consultCouponName != null : !this$consultCouponName.equals(other$consultCouponName))
            return false;
        final Object this$consultPayType = this.getConsultPayType();
        final Object other$consultPayType = other.getConsultPayType();
        if (this$consultPayType == null ? other$consultPayType != null : !this$consultPayType.equals(other$consultPayType))
            return false;
        final Object this$consultTradeNo = this.getConsultTradeNo();
        final Object other$consultTradeNo = other.getConsultTradeNo();
        if (this$consultTradeNo == null ? other$consultTradeNo != null : !this$consultTradeNo.equals(other$consultTradeNo))
            return false;
        final Object this$consultFinishTime = this.getConsultFinishTime();
        final Object other$consultFinishTime = other.getConsultFinishTime();
        if (this$consultFinishTime == null ? other$consultFinishTime != null : !this$consultFinishTime.equals(other$consultFinishTime))
            return false;
        final Object this$consultRefundStatus = this.getConsultRefundStatus();
        final Object other$consultRefundStatus = other.getConsultRefundStatus();
        if (this$consultRefundStatus == null ? other$consultRefundStatus != null : !this$consultRefundStatus.equals(other$consultRefundStatus))
            return false;
        final Object this$consultRefundNo = this.getConsultRefundNo();
        final Object other$consultRefundNo = other.getConsultRefundNo();
        if (this$consultRefundNo == null ? other$consultRefundNo != null : !this$consultRefundNo.equals(other$consultRefundNo))
            return false;
        final Object this$evaluateFlag = this.getEvaluateFlag();
        final Object other$evaluateFlag = other.getEvaluateFlag();
        if (this$evaluateFlag == null ? other$evaluateFlag != null : !this$evaluateFlag.equals(other$evaluateFlag))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$tradeState = this.getTradeState();
        final Object other$tradeState = other.getTradeState();
        if (this$tradeState == null ? other$tradeState != null : !this$tradeState.equals(other$tradeState))
            return false;
        final Object this$memberNickName = this.getMemberNickName();
        final Object other$memberNickName = other.getMemberNickName();
        if (this$memberNickName == null ? other$memberNickName != null : !this$memberNickName.equals(other$memberNickName))
            return false;
        final Object this$teacherNickName = this.getTeacherNickName();
        final Object other$teacherNickName = other.getTeacherNickName();
        if (this$teacherNickName == null ? other$teacherNickName != null : !this$teacherNickName.equals(other$teacherNickName))
            return false;
        final Object this$memberAvatar = this.getMemberAvatar();
        final Object other$memberAvatar = other.getMemberAvatar();
        if (this$memberAvatar == null ? other$memberAvatar != null : !this$memberAvatar.equals(other$memberAvatar))
            return false;
        final Object this$teacherAvatar = this.getTeacherAvatar();
        final Object other$teacherAvatar = other.getTeacherAvatar();
        if (this$teacherAvatar == null ? other$teacherAvatar != null : !this$teacherAvatar.equals(other$teacherAvatar))
            return false;
        final Object this$suceWenti = this.getSuceWenti();
        final Object other$suceWenti = other.getSuceWenti();
        if (this$suceWenti == null ? other$suceWenti != null : !this$suceWenti.equals(other$suceWenti))
            return false;
        final Object this$selectNums = this.getSelectNums();
        final Object other$selectNums = other.getSelectNums();
        if (this$selectNums == null ? other$selectNums != null : !this$selectNums.equals(other$selectNums))
            return false;
        final Object this$birthDate = this.getBirthDate();
        final Object other$birthDate = other.getBirthDate();
        if (this$birthDate == null ? other$birthDate != null : !this$birthDate.equals(other$birthDate))
            return false;
        // Reached only when every primitive, boxed and reference field has matched.
        return true;
    }

    /**
     * Folds every field into one int, the same way at each step: result = result * 59 + fieldHash,
     * starting from 1. It reads the same fields that equals compares, so equal instances always
     * produce equal hashes. Changing any field after an instance is placed in a HashSet or used as
     * a HashMap key changes its hash and can leave it unreachable there.
     */
    @Override
    public int hashCode() {
        // Every step multiplies by 59. A null reference contributes the constant 43 in place of a
        // hash, which keeps null distinguishable from a value whose own hash is 0.
        final int PRIME = 59;
        int result = 1;
        // int fields are added as they are. With consultOrderId 5 the running value becomes 1 * 59
        // + 5 = 64. A rewardTeacherNum of 0 then gives 64 * 59 + 0 = 3776. Once the products
        // exceed the int range they wrap silently, which is harmless for hashing.
        result = result * PRIME + this.getConsultOrderId();
        result = result * PRIME + this.getRewardTeacherNum();
        result = result * PRIME + this.getConsultParentOrderId();
        result = result * PRIME + this.getMemberId();
        result = result * PRIME + this.getTeacherId();
        result = result * PRIME + this.getConsultCategoryId();
        result = result * PRIME + this.getMemberLevelPrice();
        // doubleToLongBits yields the 64-bit pattern of the value. For 1.0 that pattern is
        // 0x3FF0000000000000, and for 0.0 it is 0.
        final long $consultCouponPrice = Double.doubleToLongBits(this.getConsultCouponPrice());
        // The shift binds tighter than ^, so this is (bits >>> 32) ^ bits. The high half is folded
        // onto the low half before the cast keeps the low 32 bits. For 1.0: 0x3FF00000 ^
        // 0x3FF0000000000000 has low half 0x3FF00000, which contributes 1072693248. A value of 0.0
        // contributes 0.
        result = result * PRIME + (int) ($consultCouponPrice >>> 32 ^ $consultCouponPrice);
        final long $consultDiscountPrice = Double.doubleToLongBits(this.getConsultDiscountPrice());
        result = result * PRIME + (int) ($consultDiscountPrice >>> 32 ^ $consultDiscountPrice);
        result = result * PRIME + this.getConsultStatus();
        result = result * PRIME + this.getLeftMinute();
        result = result * PRIME + this.getFuchaStatus();
        final Object $consultOrderPrice = this.getConsultOrderPrice();
        // A non-null Double hashes with the same folding as the primitive fields above, so a price
        // of 1.0 contributes 1072693248 here too. A null price contributes 43.
        result = result * PRIME + ($consultOrderPrice == null ? 43 : $consultOrderPrice.hashCode());
        final Object $consultCategoryPrice = this.getConsultCategoryPrice();
        result = result * PRIME + ($consultCategoryPrice == null ? 43 : $consultCategoryPrice.hashCode());
        final Object $consultPayPrice = this.getConsultPayPrice();
        result = result * PRIME + ($consultPayPrice == null ? 43 : $consultPayPrice.hashCode());
        final Object $teacherIncomePrice = this.getTeacherIncomePrice();
        result = result * PRIME + ($teacherIncomePrice == null ? 43 : $teacherIncomePrice.hashCode());
        // The hash of an Object field comes from its runtime class. Values that are equal under
        // that class's equals give equal hashes, as long as that class keeps its own
        // equals/hashCode contract.
        final Object $createBy = this.getCreateBy();
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateBy = this.getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $memberTag = this.getMemberTag();
        result = result * PRIME + ($memberTag == null ? 43 : $memberTag.hashCode());
        final Object $memberSel = this.getMemberSel();
        result = result * PRIME + ($memberSel == null ? 43 : $memberSel.hashCode());
        final Object $teacherIds = this.getTeacherIds();
        result = result * PRIME + ($teacherIds == null ? 43 : $teacherIds.hashCode());
        final Object $consultOrderNo = this.getConsultOrderNo();
        // String hashes depend only on the characters, so two separately built but identical order
        // numbers contribute the same amount.
        result = result * PRIME + ($consultOrderNo == null ? 43 : $consultOrderNo.hashCode());
        final Object $consultType = this.getConsultType();
        result = result * PRIME + ($consultType == null ? 43 : $consultType.hashCode());
        final Object $consultCategoryName = this.getConsultCategoryName();
        result = result * PRIME + ($consultCategoryName == null ? 43 : $consultCategoryName.hashCode());
        final Object $consultOrderTitle = this.getConsultOrderTitle();
        result = result * PRIME + ($consultOrderTitle == null ? 43 : $consultOrderTitle.hashCode());
        final Object $consultOrderImg = this.getConsultOrderImg();
        result = result * PRIME + ($consultOrderImg == null ? 43 : $consultOrderImg.hashCode());
        final Object $consultOrderDescribe = this.getConsultOrderDescribe();
        result = result * PRIME + ($consultOrderDescribe == null ? 43 : $consultOrderDescribe.hashCode());
        final Object $isMemberRecharge = this.getIsMemberRecharge();
        result = result * PRIME + ($isMemberRecharge == null ? 43 : $isMemberRecharge.hashCode());
        final Object $memberLevelId = this.getMemberLevelId();
        result = result * PRIME + ($memberLevelId == null ? 43 : $memberLevelId.hashCode());
        final Object $memberCouponId = this.getMemberCouponId();
        result = result * PRIME + ($memberCouponId == null ? 43 : $memberCouponId.hashCode());
        final Object $consultCouponName = this.getConsultCouponName();
        result = result * PRIME + ($consultCouponName == null ? 43 : $consultCouponName.hashCode());
        final Object $consultPayType = this.getConsultPayType();
        result = result * PRIME + ($consultPayType == null ? 43 : $consultPayType.hashCode());
        final Object $consultTradeNo = this.getConsultTradeNo();
        result = result * PRIME + ($consultTradeNo == null ? 43 : $consultTradeNo.hashCode());
        final Object $consultFinishTime = this.getConsultFinishTime();
        result = result * PRIME + ($consultFinishTime == null ? 43 : $consultFinishTime.hashCode());
        final Object $consultRefundStatus = this.getConsultRefundStatus();
        result = result * PRIME + ($consultRefundStatus == null ? 43 : $consultRefundStatus.hashCode());
        final Object $consultRefundNo = this.getConsultRefundNo();
        result = result * PRIME + ($consultRefundNo == null ? 43 : $consultRefundNo.hashCode());
        final Object $evaluateFlag = this.getEvaluateFlag();
        result = result * PRIME + ($evaluateFlag == null ? 43 : $evaluateFlag.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $tradeState = this.getTradeState();
        result = result * PRIME + ($tradeState == null ? 43 : $tradeState.hashCode());
        final Object $memberNickName = this.getMemberNickName();
        result = result * PRIME + ($memberNickName == null ? 43 : $memberNickName.hashCode());
        final Object $teacherNickName = this.getTeacherNickName();
        result = result * PRIME + ($teacherNickName == null ? 43 : $teacherNickName.hashCode());
        final Object $memberAvatar = this.getMemberAvatar();
        result = result * PRIME + ($memberAvatar == null ? 43 : $memberAvatar.hashCode());
        final Object $teacherAvatar = this.getTeacherAvatar();
        result = result * PRIME + ($teacherAvatar == null ? 43 : $teacherAvatar.hashCode());
        final Object $suceWenti = this.getSuceWenti();
        result = result * PRIME + ($suceWenti == null ? 43 : $suceWenti.hashCode());
        final Object $selectNums = this.getSelectNums();
        result = result * PRIME + ($selectNums == null ? 43 : $selectNums.hashCode());
        final Object $birthDate = this.getBirthDate();
        result = result * PRIME + ($birthDate == null ? 43 : $birthDate.hashCode());
        // The final value depends on field order. Reordering these steps changes the numbers but
        // not the correctness, because equals does not depend on order. Adding a field requires
        // updating equals, hashCode and toString together, or equal instances could hash
        // differently.
        return result;
    }

    /**
     * Builds a single-line text of every field in declaration order, with fuchaStatus appended
     * last. String concatenation prints null references as "null" instead of throwing.
     */
    @Override
    public String toString() {
        // Numbers print in Java's default form, so a double coupon price of 0 appears as "0.0" and
        // a Double 12.5 as "12.5". Object fields print through their own toString. The output
        // includes the member's nickname, avatar, birth date and the other member fields exactly
        // as stored.
        return "OneToOneOrderModel(createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", updateBy=" + this.getUpdateBy() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", consultOrderId=" + this.getConsultOrderId() + ", rewardTeacherNum=" + this.getRewardTeacherNum() + ", consultParentOrderId=" + this.getConsultParentOrderId() + ", memberId=" + this.getMemberId() + ", memberTag=" + this.getMemberTag() + ", memberSel=" + this.getMemberSel() + ", teacherId=" + this.getTeacherId() + ", teacherIds=" + this.getTeacherIds() + ", consultOrderNo=" + this.getConsultOrderNo() + ", consultType=" + this.getConsultType() + ", consultCategoryId=" + this.getConsultCategoryId() + ", consultCategoryName=" + this.getConsultCategoryName() + ", consultOrderTitle=" + this.getConsultOrderTitle() + ", consultOrderImg=" + this.getConsultOrderImg() + ", consultOrderDescribe=" + this.getConsultOrderDescribe() + ", consultOrderPrice=" + this.getConsultOrderPrice() + ", consultCategoryPrice=" + this.getConsultCategoryPrice() + ", consultPayPrice=" + this.getConsultPayPrice() + ", isMemberRecharge=" + this.getIsMemberRecharge() + ", memberLevelId=" + this.getMemberLevelId() + ", memberLevelPrice=" + this.getMemberLevelPrice() + ", consultCouponPrice=" + this.getConsultCouponPrice() + ", memberCouponId=" + this.getMemberCouponId() + ", consultCouponName=" + this.getConsultCouponName() + ", consultDiscountPrice=" + this.getConsultDiscountPrice() + ", teacherIncomePrice=" + this.getTeacherIncomePrice() + ", consultPayType=" + this.getConsultPayType() + ", consultTradeNo=" + this.getConsultTradeNo() + ", consultFinishTime=" + this.getConsultFinishTime() + ", consultRefundStatus=" + this.getConsultRefundStatus() + ", consultRefundNo=" + this.getConsultRefundNo() + ", evaluateFlag=" + this.getEvaluateFlag() + ", payTime=" + this.getPayTime() + ", tradeState=" + this.getTradeState() + ", consultStatus=" + this.getConsultStatus() + ", leftMinute=" + this.getLeftMinute() + ", memberNickName=" + this.getMemberNickName() + ", teacherNickName=" + this.getTeacherNickName() + ", memberAvatar=" + this.getMemberAvatar() + ", teacherAvatar=" + this.getTeacherAvatar() + ", suceWenti=" + this.getSuceWenti() + ", selectNums=" + this.getSelectNums() + ", birthDate=" + this.getBirthDate() + ", fuchaStatus=" + this.getFuchaStatus() + ")";
    }
}
