/*
 * Measures and clears the app's cache directories. getTotalCacheSize sums file lengths under the
 * internal cache directory, plus the external one when external storage is mounted, and
 * getFormatSize turns that byte count into a two-decimal string with a unit. clearAllCache walks
 * the same two directories with deleteDir. All methods are static and keep no state.
 */
package com.valtedor.fortune.manager;

import android.content.Context;
import android.os.Environment;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.math.BigDecimal;

/**
 * <pre>
 *
 * 描 述：缓存相关工具类
 * </pre>
 */
public final class CacheDataManager {

    /**
     * 获取应用程序缓存文件夹下的所有大小
     * @param context
     * @return
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());

        // The external cache directory is counted only when external storage reports
        // MEDIA_MOUNTED; any other state skips it.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除所有缓存目录
     * @param context
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // Same mounted check as getTotalCacheSize, so sizing and clearing cover the same
        // directories.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除文件
     * @param dir
     * @return
     */
    private static boolean deleteDir(File dir) {
        // Null gives false; a non-directory is deleted directly and the result of File.delete is
        // returned.
        if (dir == null) return false;
        if (!dir.isDirectory()) return dir.delete();

        String[] children = dir.list();
        // list() returns null when the directory cannot be read, so the walk stops there with
        // false.
        if (children == null) return false;

        for (String child : children) {
            // Each child's result is ignored, and the call for a directory ends with false.
            deleteDir(new File(dir, child));
        }
        return false;
    }

    /**
     * Recursively sums the lengths of the plain files under file; a null listing (not a directory,
     * or unreadable) contributes 0.
     */
    private static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList == null) return 0;
            for (File aFileList : fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size += getFolderSize(aFileList);
                } else {
                    size += aFileList.length();
                }
            }
        } catch (Exception e) {
            // Any exception, including a NullPointerException when file is null, is reported
            // through CrashReport and the sum gathered so far is returned.
            CrashReport.postCatchedException(e);
        }
        return size;
    }

    /**
     * Below 1024 bytes the result is "0K"; otherwise the first unit whose next step would be below
     * 1 is used, rounded half-up to two places. For example, 1536 bytes gives 1.5 KB → "1.50K",
     * and 5,242,880 bytes gives 5 MB → "5.00M".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;

        if (kiloByte < 1) return "0K";

        double megaByte = kiloByte / 1024;

        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(kiloByte);
            // toPlainString keeps the result out of exponent notation.
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;

        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(megaByte);
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;

        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(gigaByte);
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        // From 1024 GB upward the value stays in TB, however large it is.
        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
