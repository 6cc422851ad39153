/*
 * Ten compass-screen intent names, each holding a string equal to its constant name; the setter
 * replaces that string for every user of the constant.
 */
package com.valtedor.fortune.fragment.luopan;

public enum CompassIntentName {

    手动矫正开启("手动矫正开启"),

    手动矫正关闭("手动矫正关闭"),

    罗盘图片("罗盘图片"),

    商品位置("商品位置"),

    罗盘矫正("罗盘矫正"),

    中线位置("中线位置"),

    屏幕录制("屏幕录制"),

    申请录制("申请录制"),

    同意录制("同意录制"),

    罗盘设置("罗盘设置");


    private String IntentNameValues;

    CompassIntentName(String IntentNameValues) {
        this.IntentNameValues = IntentNameValues;
    }

    public String getIntentNameValues() {
        return IntentNameValues;
    }

    public void setIntentNameValues(String intentNameValues) {
        IntentNameValues = intentNameValues;
    }
}
