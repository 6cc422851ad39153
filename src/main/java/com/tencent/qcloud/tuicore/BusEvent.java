/*
 * Keeps the screen width and height in pixels as mutable statics, read once from the system
 * display metrics when the class loads.
 */
package com.tencent.qcloud.tuicore;

import android.content.res.Resources;

/**
 * 全局共享的屏幕尺寸（像素）：W 宽、H 高。默认取系统显示尺寸，页面可写入实际全屏宽度。
 */
public class BusEvent {
    public static int W = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int H = Resources.getSystem().getDisplayMetrics().heightPixels;
}
