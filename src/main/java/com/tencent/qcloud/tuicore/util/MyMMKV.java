/*
 * Provides one shared key-value Store, created lazily on first use from the application object. It
 * is backed by MMKV when MMKV initialises, and otherwise by a private SharedPreferences file. The
 * static getters and setters all go through get(), so callers never hold the backing store
 * directly.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * 键值存储。优先用 MMKV；MMKV 的原生库加载不了时（例如在 JVM 上）改用同名的 SharedPreferences。
 */
public class MyMMKV {
    private static Store store;

    /**
     * synchronized, so concurrent first calls still create only a single Store.
     */
    public static synchronized Store get() {
        if (store == null) {
            store = new Store(open(Utils.getApp()));
        }
        return store;
    }

    private static SharedPreferences open(Context context) {
        try {
            MMKV.initialize(context);
            // MMKV implements SharedPreferences, so both branches hand the same interface to
            // Store.
            return MMKV.defaultMMKV();
        } catch (Throwable e) {
            return context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
        }
    }

    public static boolean getBoolean(String key) {
        return get().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        get().putBoolean(key, value);
    }

    public static String getString(String key) {
        // An absent key reads as "" rather than null.
        return get().getString(key, "");
    }

    public static void putString(String key, String value) {
        get().putString(key, value);
    }

    /** MMKV 风格的读写（写入立即生效） */
    public static class Store {
        private final SharedPreferences sp;

        Store(SharedPreferences sp) {
            this.sp = sp;
        }

        public boolean getBoolean(String key, boolean defValue) {
            return sp.getBoolean(key, defValue);
        }

        public Store putBoolean(String key, boolean value) {
            // Each put opens its own editor and applies it, then returns this so puts can be
            // chained.
            sp.edit().putBoolean(key, value).apply();
            return this;
        }

        public float getFloat(String key, float defValue) {
            return sp.getFloat(key, defValue);
        }

        public Store putFloat(String key, float value) {
            sp.edit().putFloat(key, value).apply();
            return this;
        }

        public String getString(String key, String defValue) {
            return sp.getString(key, defValue);
        }

        public Store putString(String key, String value) {
            sp.edit().putString(key, value).apply();
            return this;
        }
    }
}
