/*
 * Crops an image file without showing any layout: onCreate reads the path and ratio from the
 * intent, crops, saves, sets a result and finishes at once. start packs those extras and turns the
 * result code and intent back into listener calls. The crop decodes at a reduced sample size, cuts
 * the largest centred area of the ratio, scales it so its longest side is at most MAX_SIDE, and
 * writes a JPEG under the cache directory's "crop" folder.
 */
package com.valtedor.fortune.util.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valtedor.fortune.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Crops an image to a given aspect ratio (the largest centred area of that ratio), saves it as a JPEG in the
 * app's cache and returns its file Uri and name. It shows no screen of its own.
 */
public final class ImageCropActivity extends AppCompatActivity {

    private static final String INTENT_KEY_IN_SOURCE_IMAGE_PATH = "imagePath";
    private static final String INTENT_KEY_IN_CROP_RATIO_X = "cropRatioX";
    private static final String INTENT_KEY_IN_CROP_RATIO_Y = "cropRatioY";
    private static final String INTENT_KEY_OUT_FILE_URI = "fileUri";
    private static final String INTENT_KEY_OUT_FILE_NAME = "fileName";
    private static final String INTENT_KEY_OUT_ERROR = "error";
    /**
     * An error code of its own, apart from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
     * can tell a failure from a back press.
     */
    private static final int RESULT_ERROR = -2;
    /** Longest side of the saved image. */
    private static final int MAX_SIDE = 1080;

    public static void start(BaseActivity<?> activity, File file, int cropRatioX, int cropRatioY, OnCropListener listener) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, file.toString());
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_X, cropRatioX);
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_Y, cropRatioY);
        // Any result the callback does not recognise is treated as a cancel; a null listener means
        // the result is ignored.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            switch (resultCode) {
                case RESULT_OK:
                    // A success without a Uri in the data also counts as a cancel rather than a
                    // success with a null file.
                    Uri fileUri = data == null ? null : data.getParcelableExtra(INTENT_KEY_OUT_FILE_URI);
                    if (fileUri != null) {
                        listener.onSucceed(fileUri, data.getStringExtra(INTENT_KEY_OUT_FILE_NAME));
                    } else {
                        listener.onCancel();
                    }
                    break;
                case RESULT_ERROR:
                    listener.onError(data == null ? null : data.getStringExtra(INTENT_KEY_OUT_ERROR));
                    break;
                default:
                    listener.onCancel();
                    break;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH);
        // A missing ratio reads as 0, and crop then keeps the whole image.
        int ratioX = getIntent().getIntExtra(INTENT_KEY_IN_CROP_RATIO_X, 0);
        int ratioY = getIntent().getIntExtra(INTENT_KEY_IN_CROP_RATIO_Y, 0);
        try {
            File out = crop(path, ratioX, ratioY);
            setResult(RESULT_OK, new Intent()
                    .putExtra(INTENT_KEY_OUT_FILE_URI, Uri.fromFile(out))
                    .putExtra(INTENT_KEY_OUT_FILE_NAME, out.getName()));
        } catch (Exception e) {
            // Any failure, including a bad path or a write error, ends as RESULT_ERROR;
            // String.valueOf turns a null message into the text "null".
            setResult(RESULT_ERROR, new Intent().putExtra(INTENT_KEY_OUT_ERROR, String.valueOf(e.getMessage())));
        }
        finish();
    }

    private File crop(String path, int ratioX, int ratioY) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the size is read, so a file that is not an image leaves the
        // bounds at 0 and is rejected before any pixels are decoded.
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving still leaves the longest side at least
        // MAX_SIDE: a 4000x3000 image stops at 2 (4000/4 = 1000 < 1080) and decodes as about
        // 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            throw new IllegalArgumentException("cannot decode: " + path);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            // Compares width/height with ratioX/ratioY by cross-multiplying in long to avoid
            // division and overflow; for 2000x1500 at 1:1, 2000 > 1500, so the width is cut to
            // 1500.
            if ((long) width * ratioY > (long) height * ratioX) {
                cropWidth = (int) ((long) height * ratioX / ratioY);
            } else {
                cropHeight = (int) ((long) width * ratioY / ratioX);
            }
        }
        // The crop is centred: in that example the left edge is (2000 - 1500) / 2 = 250 and the
        // top edge 0.
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        // Only shrinks, never enlarges: 1500x1500 gives a scale of 1080/1500 = 0.72 and is saved
        // as 1080x1080, while a smaller crop stays as it is.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(cropWidth, cropHeight));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (cropWidth * scale)), Math.max(1, (int) (cropHeight * scale)), true);
        }
        File dir = new File(getCacheDir(), "crop");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        // The time in milliseconds keeps file names apart between crops.
        File out = new File(dir, "CROP_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return out;
    }

    /** Result of the crop. */
    public interface OnCropListener {

        /** The cropped image was saved. */
        void onSucceed(Uri fileUri, String fileName);

        /** The crop failed. */
        void onError(String details);

        /** The crop was abandoned. */
        default void onCancel() {
        }
    }
}
