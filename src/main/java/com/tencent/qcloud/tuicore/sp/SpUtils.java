/*
 * Reads and writes one private preferences file. When writing, it picks the typed
 * SharedPreferences call from the runtime type of the value; when reading, from the type of the
 * default. A key written as one type must be read back with a default of that same type, since
 * SharedPreferences throws ClassCastException on a mismatch.
 */
package com.tencent.qcloud.tuicore.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：按值的类型存取，clearData 在退出登录时清空全部数据。
 */
public class SpUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // Whatever context a caller passes, every call reaches the same application-wide file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply() writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        editor.apply();
    }

    /** 取值，类型由默认值决定 */
    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Strings and any other default type are read as strings; a null default returns null when
        // the key is absent.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void clearData(Context context) {
        // Wipes every key in this file, not only the user data.
        sp(context).edit().clear().apply();
    }
}
