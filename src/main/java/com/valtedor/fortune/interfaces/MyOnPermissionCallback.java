/*
 * Callback interface with one no-argument method, onGranted.
 */
package com.valtedor.fortune.interfaces;

/**
 * 自己封装的监听器
 *
 */
public interface MyOnPermissionCallback {
    void onGranted();

}
