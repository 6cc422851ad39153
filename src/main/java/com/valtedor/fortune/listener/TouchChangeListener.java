/*
 * Callback for four kinds of change: an x/y float pair, a double value, a boolean enable flag and
 * a float degree.
 */
package com.valtedor.fortune.listener;

public interface TouchChangeListener {
    void onChange(float xChange, float yChange);

    void onArrChange(double arrValue);

    void onRotationChange(boolean isEnAble);

    void onRotation(float degree);

}
