/*
 * Abstract base for items shown in a card stack; it keeps the Context and per-item swipe, dismiss
 * and rotation settings, and subclasses build each card's view in getView.
 */
package com.valtedor.fortune.customView.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardItem {
    //是否开启按下离开快速滑除功能
    public boolean fastDismissAllowed = true;
    //swipeListener 滑动监听的方向
    public int swipeDir = 15;
    //当按下即释放，滑动的方向
    public int dismissDir = 15;
    //item 的最大旋转角度
    public int maxRotation = 8;

    protected Context mContext;

    public BaseCardItem(Context context) {
        this.mContext = context;
    }

    public abstract View getView(View contentView, final ViewGroup cardStack);
}
