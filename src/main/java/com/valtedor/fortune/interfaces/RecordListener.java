/*
 * Callback with two no-argument outcomes, onRecordOk and onRecordNo.
 */
package com.valtedor.fortune.interfaces;

/**
 * 录音结果监听
 *
 */
public interface RecordListener {
    void onRecordOk();
    void onRecordNo();
}
