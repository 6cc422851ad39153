package com.valtedor.fortune.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Identity of this device, sent as "uniqueId" at sign-in.
 */
public final class DeviceUtils {

    private static final String PREFS = "device";
    private static final String KEY_ID = "uniqueId";

    private DeviceUtils() {
    }

    /**
     * The system's ANDROID_ID; where there is none, a random id made once and kept in the app's preferences.
     */
    @SuppressLint("HardwareIds")
    public static String id(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
