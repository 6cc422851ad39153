/*
 * Holds the logged-in user in a static field, rebuilt at class load from the JSON saved in
 * SharedPreferences, and derives login, membership and teacher state from it. Callers assign
 * userData and persist the same JSON through savUserData. Every getter reads only the field, so
 * the saved copy matters only on the next start. All teacher checks go through level(), which
 * treats a missing user or a missing level as "0".
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当前登录用户。登录 / getInfo 后由调用方赋值 userData 并用 savUserData 保存原始 JSON，
 * 退出登录时置 null 并 SpUtils.clearData。应用重启时从保存的 JSON 恢复。
 */
public class Global {
    private static final String KEY_USER_DATA = "userData";

    /**
     * Restored once, when the class is first used; later logins must assign this field themselves,
     * since saving the JSON does not update it.
     */
    public static UserData userData = restore();

    private static UserData restore() {
        try {
            // The "" default makes SpUtils read a string; an absent or empty value leaves the user
            // logged out.
            Object json = SpUtils.getData(Utils.getApp(), KEY_USER_DATA, "");
            if (json != null && !TextUtils.isEmpty(json.toString())) {
                return JSON.parseObject(json.toString(), UserData.class);
            }
        } catch (Throwable ignored) {
            // 没有 Application 或数据损坏：视为未登录
        }
        return null;
    }

    /** 保存登录用户的原始 JSON */
    public static void savUserData(Context context, String json) {
        SpUtils.putData(context, KEY_USER_DATA, json);
    }

    /** 当前用户 id，未登录时为 "" */
    public static String getUserId() {
        if (userData == null || userData.getMemberId() == null) {
            return "";
        }
        return userData.getMemberId();
    }

    /** IM 登录签名（服务端在登录接口中签发），未登录时为 "" */
    public static String getUserSig() {
        if (userData == null || userData.getUserSig() == null) {
            return "";
        }
        return userData.getUserSig();
    }

    public static boolean isLogin() {
        // Login is judged only by a non-empty member id; the signature is not checked.
        return !TextUtils.isEmpty(getUserId());
    }

    /** 会员：到期时间晚于现在 */
    public static boolean isVip() {
        if (userData == null || TextUtils.isEmpty(userData.getMemberExpireTime())) {
            return false;
        }
        Date expire = parseDate(userData.getMemberExpireTime());
        // An unparseable date counts as not a member, as does an expiry exactly equal to now,
        // because after() is strict.
        return expire != null && expire.after(new Date());
    }

    /** 已登录的普通用户（还不是老师） */
    public static boolean isUser() {
        // Because level() maps a missing level to "0", a logged-in user with no level also counts
        // as a plain user.
        return isLogin() && "0".equals(level());
    }

    /** 一级老师：无到期时间，不需要续费 */
    public static boolean isTeacher() {
        return isLogin() && "1".equals(level());
    }

    /** 当前用户的老师等级名称（字符串资源 id），不是老师时为 0 */
    public static int getTeacherLevel() {
        return getTeacherLevel(level());
    }

    /** 老师等级 "1".."7" 对应的名称（字符串资源 id），其余为 0 */
    public static int getTeacherLevel(String level) {
        if (level == null) {
            return 0;
        }
        switch (level) {
            case "1":
                return R.string.teacher_level1;
            case "2":
                return R.string.teacher_level2;
            case "3":
                return R.string.teacher_level3;
            case "4":
                return R.string.teacher_level4;
            case "5":
                return R.string.teacher_level5;
            case "6":
                return R.string.teacher_level6;
            case "7":
                return R.string.teacher_level7;
            default:
                return 0;
        }
    }

    /** 当前老师等级的文字颜色，与等级标签的配色一致 */
    public static String getTeacherLevelColor() {
        // level() never returns null, so this switch cannot throw; levels "0", "1" and any unknown
        // value all share the dark grey.
        switch (level()) {
            case "2":
            case "4":
                return "#14b6a2";
            case "3":
            case "5":
                return "#DC2626";
            case "6":
            case "7":
                return "#8727c4";
            default:
                return "#333333";
        }
    }

    private static String level() {
        return userData == null || userData.getTeacherLevel() == null ? "0" : userData.getTeacherLevel();
    }

    private static Date parseDate(String text) {
        // Tries the full timestamp first; a value holding only year, month and day fails that
        // pattern and is then read by the second one as midnight in the default time zone.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            } catch (ParseException ignored) {
            }
        }
        // Returns null when neither pattern matches.
        return null;
    }
}
