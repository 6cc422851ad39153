package com.valtedor.fortune.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image file helpers: shrinking a picture and saving a bitmap to the gallery.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A copy of the image shrunk by the given factor on each side (JPEG, next to the original); the original
     * itself when it cannot be decoded.
     */
    public static File changeImgSize(File file, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        File out = new File(file.getParentFile(), "small_" + file.getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * Saves the bitmap as a JPEG into the gallery (Pictures); returns the saved image's Uri, or null when it
     * could not be saved.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.isDirectory()) {
                    dir.mkdirs();
                }
                File file = new File(dir, name);
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            if (uri == null) {
                return null;
            }
            try (OutputStream stream = context.getContentResolver().openOutputStream(uri)) {
                if (stream == null) {
                    return null;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
