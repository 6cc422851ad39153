package com.valtedor.fortune.listener;

/**
 * 内容输入处理接口
 *
 */
public interface ChatInputHandler {
    int RECORD_START = 1;//录音开始状态
    int RECORD_STOP = 2;//录音结束状态
    int RECORD_CANCEL = 3;//录音取消状态
    int RECORD_TOO_SHORT = 4;//录音状态太短
    int RECORD_FAILED = 5;//录音状态失败
    int RECORD_ING=6;//正在录音时
    /**
     * recordStatus takes one of the RECORD_* constants above, 1 to 6.
     */
    void onRecordStatusChanged(int recordStatus);
    void onInputAreaClick();

}
