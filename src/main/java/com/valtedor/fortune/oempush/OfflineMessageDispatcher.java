package com.valtedor.fortune.oempush;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Reads the ext field that an IM offline push carries.
 */
public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    /** The parsed ext, or null when ext is empty, unreadable or carries no business part. */
    public static OfflinePushExtInfo getOfflinePushExtInfo(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            OfflinePushExtInfo info = JSON.parseObject(ext, OfflinePushExtInfo.class);
            if (info == null || info.getBusinessInfo() == null) {
                return null;
            }
            return info;
        } catch (Exception e) {
            TUIOfflinePushLog.e(TAG, "unreadable offline push ext: " + e);
            return null;
        }
    }
}
