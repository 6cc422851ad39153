/*
 * Stateless static helpers for screens. They cover null-safe emptiness checks, pixel and money
 * formatting, day capping and time-span text, URL suffix checks, RecyclerView layout setup,
 * version lookup, and starting the dialer or a chat. The helpers call one another in only a few
 * places: the money span builds on the money text, and the video and image checks share one suffix
 * matcher.
 */
package com.tencent.qcloud.tuicore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.ContactUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 页面常用工具。
 */
public class AtyUtils {

    /** 字符串有内容（非 null 且非空）时返回 true */
    public static boolean isStringNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** 列表有内容（非 null 且非空）时返回 true */
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 金额文字：¥ + 两位小数 */
    public static String getMoneySize(double money) {
        // DecimalFormat rounds half-even and uses the default locale's decimal separator: 3.456
        // gives "¥3.46".
        return "¥" + new DecimalFormat("0.00").format(money);
    }

    /** 会员价文字：¥ 和小数部分用小号字 */
    public static CharSequence getVipSmallSize(double money) {
        String text = getMoneySize(money);
        SpannableString span = new SpannableString(text);
        // Shrinks the ¥ sign at index 0 to 70% size.
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = text.indexOf('.');
        // For "¥12.50" the dot is at index 3, so ".50" is shrunk too; if the locale's separator is
        // not '.', only the ¥ is shrunk.
        if (dot > 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 控件中的文字（去掉首尾空白） */
    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** 补足两位：1 -> "01" */
    public static String format(int value) {
        // Values of two or more digits pass through unchanged: 123 stays "123".
        return String.format(Locale.getDefault(), "%02d", value);
    }

    public static String format(String value) {
        try {
            // Trims before parsing, so " 7 " becomes "07"; non-numeric text is returned exactly as
            // given, untrimmed.
            return format(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** The 0-based day index, capped at the last day of the month; monthIndex counts from 0. */
    public static int capDayIndex(int year, int monthIndex, int dayIndex) {
        Calendar month = Calendar.getInstance();
        // clear() drops the current time fields. Setting day 1 keeps the lenient Calendar from
        // rolling into the next month when today's day number does not exist in the target month.
        month.clear();
        month.set(year, monthIndex, 1);
        // getActualMaximum gives the month length, so the last valid 0-based index is one less: in
        // a 28-day February, index 30 becomes 27, while smaller indexes pass through.
        return Math.min(dayIndex, month.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
    }

    /** 数量文字：一万及以上写成 "1.2w" */
    public static String getTenThousand(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        // 12345 becomes 1.2345 and is shown with at most one decimal as "1.2w"; exactly 10000
        // gives "1w".
        return new DecimalFormat("0.#").format(number / 10000.0) + "w";
    }

    /** 剩余秒数写成 时:分:秒 */
    public static String gettimeFs(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // 3725 seconds gives "01:02:05"; hours are not capped, so 100 hours or more print three
        // digits.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String get2Point(float value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType, String ext) {
        // Delegates to ContactUtils, which sends chat type 1 to the one-to-one screen and all
        // others to the group screen.
        ContactUtils.startChatActivity(chatId, chatType, chatName, groupType, ext);
    }

    public static boolean isUrlHasVideo(String url) {
        return hasSuffix(url, ".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".m3u8", ".webm");
    }

    public static boolean isSuffixOfImage(String url) {
        return hasSuffix(url, ".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp");
    }

    /** Whether the url's path (without query, any case) ends with one of the suffixes. */
    private static boolean hasSuffix(String url, String... suffixes) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Lower-casing and cutting at the first '?' make "A.MP4?t=1" match ".mp4".
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String suffix : suffixes) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /** 逗号拼接 */
    public static String getCommaSplitString(List<String> list) {
        if (list == null) {
            return "";
        }
        // An empty list gives "", the same as null above.
        return TextUtils.join(",", list);
    }

    /** 一列时为纵向列表，否则为网格 */
    public static void InitRecyclerView(Context context, RecyclerView recyclerView, int spanCount) {
        // A span count of 0 or less also gets the vertical list.
        if (spanCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The empty string covers only the checked exception for a package that cannot be
            // found.
            return "";
        }
    }

    /** 打开拨号界面 */
    public static void callPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the number in the dialer and leaves placing the call to the
        // user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
