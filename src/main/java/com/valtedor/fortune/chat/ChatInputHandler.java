/*
 * Callback contract for a chat input area: a tap on the area, and recording status changes
 * reported with the RECORD_ constants below.
 */
package com.valtedor.fortune.chat;

public interface ChatInputHandler {

    void onInputAreaClick();

    void onRecordStatusChanged(int recordStatus);

    //录音开始
    int RECORD_START = 1;
    //录音结束
    int RECORD_STOP = 2;
    //录音取消
    int RECORD_CANCEL = 3;
    //时间太短
    int RECORD_TOO_SHORT = 4;
    //录音失败
    int RECORD_FAILED = 5;
    //录音时
    int RECORD_ING = 6;
}
