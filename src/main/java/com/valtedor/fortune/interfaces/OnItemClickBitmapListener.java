/*
 * Callback interface with two no-argument methods, onClick and openDim.
 */
package com.valtedor.fortune.interfaces;

/**
 * 图片选择保存监听器
 *
 */
public interface OnItemClickBitmapListener {
    void onClick();

    void openDim();
}
