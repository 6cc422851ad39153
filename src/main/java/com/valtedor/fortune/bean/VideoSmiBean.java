/*
 * Plain holder for a goods item's id, image and platform plus size in pixels, position, scale,
 * rotation and three degree values. Every field except platform carries a MyKey annotation whose
 * majorKey string is identical to the field name, including the capitalised ScaleX and Rotation.
 * Accessors are hand-written with no checks or conversions.
 */
package com.valtedor.fortune.bean;

import com.valtedor.fortune.aop.MyKey;

public class VideoSmiBean {
    @MyKey(majorKey = "deviation")
    private float deviation;
    /**
     * platform has no MyKey annotation, unlike every other field in this class.
     */
    private String platform;
    @MyKey(majorKey = "goodsId")
    private int goodsId;
    @MyKey(majorKey = "goodsImg")
    private String goodsImg;
    /**
     * The capitalised field name is kept as-is in majorKey, while the accessors still follow the
     * usual getScaleX/setScaleX pattern.
     */
    @MyKey(majorKey = "ScaleX")
    private float ScaleX;
    @MyKey(majorKey = "Rotation")
    private float Rotation;
    @MyKey(majorKey = "widthPixels")
    private int widthPixels;
    @MyKey(majorKey = "heightPixels")
    private int heightPixels;
    @MyKey(majorKey = "positionX")
    private float positionX;
    @MyKey(majorKey = "positionY")
    private float positionY;
    /**
     * nowDegree, fromDegrees and degree are stored independently; nothing here keeps them
     * consistent with each other or with Rotation.
     */
    @MyKey(majorKey = "nowDegree")
    private float nowDegree;
    @MyKey(majorKey = "fromDegrees")
    private float fromDegrees;
    @MyKey(majorKey = "degree")
    private float degree;

    public String getPlatform() {
        return platform;
    }

    public float getDeviation() {
        return deviation;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public float getNowDegree() {
        return nowDegree;
    }

    public void setNowDegree(float nowDegree) {
        this.nowDegree = nowDegree;
    }

    public void setDeviation(float deviation) {
        this.deviation = deviation;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public float getScaleX() {
        return ScaleX;
    }

    public void setScaleX(float scaleX) {
        // The parameter is lowercase scaleX, so assigning ScaleX without "this." still writes the
        // field, not the parameter.
        ScaleX = scaleX;
    }

    public float getRotation() {
        return Rotation;
    }

    public void setRotation(float rotation) {
        // As in setScaleX, the lowercase parameter differs from the field Rotation, so the plain
        // assignment writes the field.
        Rotation = rotation;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    public void setHeightPixels(int heightPixels) {
        this.heightPixels = heightPixels;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public float getFromDegrees() {
        return fromDegrees;
    }

    public void setFromDegrees(float fromDegrees) {
        this.fromDegrees = fromDegrees;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }
}
