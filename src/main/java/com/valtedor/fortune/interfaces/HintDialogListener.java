/*
 * Callback receiving an int type, a group position and a text string.
 */
package com.valtedor.fortune.interfaces;

/**
 * 弹出提示框监听器
 *
 */
public interface HintDialogListener {
    void clickConfirmButtons(int type, int groupPosition, String content);
}
