/*
 * Maps display styles to and from the integer codes 0 to 3. getType turns a code into a constant
 * and falls back to COMPASS for any unknown code, such as 7 or -1. getValue goes the other way by
 * its own switch and returns 0 for COMPASS.
 */
package com.valtedor.fortune.type;

//0：罗盘扫描1：抖音展示2：文字3：图片
public enum VideoShowType {
    COMPASS(0),
    NORMAL(1),
    TEXT(2),
    IMAGE(3);

    int type;

    VideoShowType(int type) {
        this.type = type;
    }


    public static VideoShowType getType(int type) {

        switch (type) {
            case 0:
                return COMPASS;
            case 1:
                return NORMAL;
            case 2:
                return TEXT;
            case 3:
                return IMAGE;
        }



        return COMPASS;
    }

    public static int getValue(VideoShowType videoShowType) {

        switch (videoShowType) {
            case NORMAL:
                return 1;
            case TEXT:
                return 2;
            case IMAGE:
                return 3;

        }



        return 0;
    }


}
