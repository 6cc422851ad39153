/*
 * Builds a photo overlay tool that lays a transparent compass and adjustable red, blue and gray
 * reference lines over a background picture, which comes from the camera or the gallery.
 * Construction does four things: it inflates the layout, sizes the line area from the screen
 * height, configures the zoomable background and the compass touch handler, and then wires every
 * button. The activity drives the photo flow. It calls openCamera or openGallery and hands the
 * results back through updateBakeGroundPhoto. Recovery actions reset the photo, the compass and
 * lines, or both. Saving writes a capture of the photo area to Pictures/Compass. The compass
 * rotation and the angle text box update each other, and the isTouche flag breaks that loop while
 * a touch gesture is reporting.
 */
package com.valtedor.fortune.customView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alexvasilkov.gestures.Settings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Helper.CheckHelper;
import com.valtedor.fortune.Helper.utils;
import com.valtedor.fortune.Listener.MultiTouchListener;
import com.valtedor.fortune.Listener.TouchChangeListener;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.ArrSeekbar;
import com.valtedor.fortune.databinding.TransViewBinding;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Custom layout that must be hosted by a MainActivity and acts as its own click listener. Its UI
 * work is routed through activity.runOnUiThread, which runs the block at once when the caller is
 * already on the main thread.
 */
public class TransView extends RelativeLayout implements View.OnClickListener {
    private TransViewBinding transBinding;
    private MainActivity activity;
    /**
     * Request codes shared with the activity. The same values come back in updateBakeGroundPhoto
     * to tell a gallery result from a camera result.
     */
    public final static int PICK_FROM_GALLERY = 4;
    public final static int PICK_FROM_CAMERA = 5;
    /**
     * MediaStore URI reserved by openCamera for the camera to write into. updateBakeGroundPhoto
     * loads it on success, and deletes and clears it when a camera result is not OK.
     */
    private Uri cameraImageUri;
    /**
     * Text shown in the angle box at start and again after a compass reset.
     */
    private final String txtCompassAngleValueZero = "0";
    private MultiTouchListener compassMultiTouchListener;
    /**
     * Snapshot of the compass image's translation and scale, taken in initImgCompass and restored
     * by resetCompass.
     */
    private float compassStarTranslationX, compassStarTranslationY, compassStarScaleX, compassStarScaleY;
    /**
     * Only one dialog of each kind is referenced at a time; an existing one is dismissed and
     * dropped before a new one is built.
     */
    private AlertDialog recoveryAlertDialog, saveyAlertDialog;
    private RecoveryView recoveryView;

    public TransView(Context context) {
        super(context);
        initViews(context);
    }

    public TransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private static final String TAG = "TransparentCompass";

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(Context context) {
        transBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trans_view, this, true);

        // The cast requires the view to be created with a MainActivity context; any other Context
        // throws ClassCastException here.
        activity = (MainActivity) getContext();
        setOnClickListener(this);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The line area is a square 1.6 times the usable screen height, e.g. a height of 2000 px
        // gives a 3200 x 3200 area.
        int lineViewHeight = (int) (metrics.heightPixels * 1.6);
        transBinding.lineView.getLayoutParams().height = lineViewHeight;
        transBinding.lineView.getLayoutParams().width = lineViewHeight;

        transBinding.txtCompassAngleValue.setText(txtCompassAngleValueZero);
        transBinding.txtCompassAngleValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While a touch gesture is writing the angle text, skip it so the gesture's
                // rotation is not rewritten from its own rounded text.
                if (isTouche) {
                    return;
                }

                if (editable.toString().length() > 0) {
                    // Input that is not numeric leaves the compass rotation unchanged, and empty
                    // input is ignored by the check above.
                    if (CheckHelper.isNumberic(editable.toString())) {
                        float rotation = Float.parseFloat(editable.toString());
                        // Out-of-range values are clamped and written back. That setText re-enters
                        // this watcher with the clamped text, e.g. "400" becomes "360" and both
                        // passes end with rotation 0.
                        if (rotation < 0) {
                            rotation = 0;
                            transBinding.txtCompassAngleValue.setText(String.valueOf((int) rotation));
                        } else if (rotation > 360) {
                            rotation = 360;
                            transBinding.txtCompassAngleValue.setText(String.valueOf((int) rotation));
                        }
                        // The view rotation is the inverse of the shown angle: typing 90 sets
                        // rotation 270. This matches updateTxtCompassAngleValue, which turns
                        // rotation 270 back into 90.
                        rotation = 360 - rotation;

                        transBinding.imgCompass.setRotation(rotation);
                    }
                }
            }
        });

        // Until a photo is loaded, the second button row is removed and the angle box is hidden.
        // INVISIBLE still lays the box out, so its on-screen position can be read for the bottom
        // bound in initImgCompass.
        transBinding.btnLayout2.setVisibility(GONE);
        transBinding.layoutCompassAngle.setVisibility(INVISIBLE);
        // Order matters here. initImgCompass creates compassMultiTouchListener, which the mode
        // switch wired in setListener uses. resetArr installs the seek bar handlers before its
        // resetView calls.
        initImgBgPhoto();
        initImgCompass();
        createdCompassFile();
        resetArr();
        setListener();

        // Each line starts at 55 percent of the area side, e.g. 3200 * 55 / 100 = 1760 px.
        LayoutParams redLineLp = (LayoutParams) transBinding.redLine.getLayoutParams();
        redLineLp.height = lineViewHeight * 55 / 100;
        transBinding.redLine.setLayoutParams(redLineLp);

        LayoutParams blueLineLp = (LayoutParams) transBinding.blueLine.getLayoutParams();
        blueLineLp.height = lineViewHeight * 55 / 100;
        transBinding.blueLine.setLayoutParams(blueLineLp);

        LayoutParams grayLineLp = (LayoutParams) transBinding.grayLine.getLayoutParams();
        grayLineLp.height = lineViewHeight * 55 / 100;
        transBinding.grayLine.setLayoutParams(grayLineLp);

        // Passes 55 to setLoog on both bars, the same percentage used for the starting line
        // heights above.
        transBinding.redBar.setLoog(55);
        transBinding.blueBar.setLoog(55);
    }

    /**
     * Ensures Pictures/Compass exists and asks the media scanner to index it; the save action
     * writes its captures into this folder.
     */
    private void createdCompassFile() {
        File folder1 = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Compass");

        if (!folder1.exists()) {
            try {
                folder1.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The scan request is sent whether the folder already existed or was just created.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(folder1)));
    }

    /**
     * The background photo may zoom from 1x to 50x, with no rotation, fling, double tap,
     * overscroll or overzoom. It is fitted vertically and made to fill the viewport.
     */
    private void initImgBgPhoto() {
        Settings settings = transBinding.imgBgPhoto.getController().getSettings();
        settings.setMinZoom(1f);
        settings.setMaxZoom(50f);
        settings.setDoubleTapEnabled(false);
        settings.setOverscrollDistance(0f, 0f);
        settings.setRotationEnabled(false);
        settings.setOverzoomFactor(1f);
        settings.setFillViewport(true);
        settings.setFitMethod(Settings.Fit.VERTICAL);
        settings.setFlingEnabled(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initImgCompass() {
        // The hint stays visible until a photo loads, and recovery shows it again.
        transBinding.photoNotice.setVisibility(VISIBLE);

        // These are the layout's values at construction, before any gesture has changed them.
        compassStarTranslationX = transBinding.imgCompass.getTranslationX();
        compassStarTranslationY = transBinding.imgCompass.getTranslationY();
        compassStarScaleX = transBinding.imgCompass.getScaleX();
        compassStarScaleY = transBinding.imgCompass.getScaleY();

        final DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics cover the full physical display, which matches the raw screen coordinates
        // that getLocationOnScreen returns below.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // A single listener instance is attached to the compass image and, in the line modes, to
        // the line area. Its isCompassUsed value is the mode read back in onArrChange.
        compassMultiTouchListener = new MultiTouchListener();
        compassMultiTouchListener.minimumScale = .1f;
        compassMultiTouchListener.maximumScale = 1f;
        compassMultiTouchListener.userTranslationAll = 200f;
        compassMultiTouchListener.setTouchChangeListener(new TouchChangeListener() {
            @Override
            public void onRotationChange(boolean isTouche) {
                // Keep the angle text watcher from feeding back into the rotation while the user turns the compass
                if (TransView.this.isTouche == false) {
                    // Raising the field first makes the watcher skip the text update while a
                    // gesture runs. The field only drops back to the callback's value after the
                    // update, so the update that ends a gesture is skipped as well.
                    TransView.this.isTouche = isTouche;
                }
                updateTxtCompassAngleValue();
                if (TransView.this.isTouche) {
                    TransView.this.isTouche = isTouche;
                }
            }

            @Override
            public void onArrChange(double degree) {
                // Mode 1 sends the gesture's angle to the red bar and mode 2 sends it to the blue
                // bar; mode 0, the compass, ignores it.
                if (compassMultiTouchListener.isCompassUsed == 1) {
                    transBinding.redBar.setDegree(degree);
                } else if (compassMultiTouchListener.isCompassUsed == 2) {
                    transBinding.blueBar.setDegree(degree);
                }
            }

            @Override
            public void onRotation(float rotation) {
            }

            @Override
            public void onChange(float translationX, float translationY) {
                // All three lines and the dot move by the same translation, so they keep a common
                // origin.
                transBinding.redLine.setTranslationX(translationX);
                transBinding.redLine.setTranslationY(translationY);
                transBinding.blueLine.setTranslationX(translationX);
                transBinding.blueLine.setTranslationY(translationY);
                transBinding.grayLine.setTranslationX(translationX);
                transBinding.grayLine.setTranslationY(translationY);
                transBinding.dot.setTranslationX(translationX);
                transBinding.dot.setTranslationY(translationY);
            }
        });
        transBinding.imgCompass.setOnTouchListener(compassMultiTouchListener);

        // The gesture bounds are measured once, after the first layout. The top limit is the
        // screen bottom edge of the taller button row, e.g. top 80 + height 150 = 230. The bottom
        // limit is the distance from the angle box's top to the screen bottom, e.g. 2400 - 2100 =
        // 300.
        ViewTreeObserver.OnGlobalLayoutListener viewTreeObserverOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (transBinding.btnLayout.getMeasuredHeight() > transBinding.btnLayout2.getMeasuredHeight()) {
                    int[] location = {0, 0};
                    transBinding.btnLayout.getLocationOnScreen(location);
                    float userTranslationTop = 0 + transBinding.btnLayout.getMeasuredHeight() + location[1];
                    compassMultiTouchListener.userTranslationTop = userTranslationTop;
                } else {
                    int[] location = {0, 0};
                    transBinding.btnLayout2.getLocationOnScreen(location);
                    float userTranslationTop = 0 + transBinding.btnLayout2.getMeasuredHeight() + location[1];
                    compassMultiTouchListener.userTranslationTop = userTranslationTop;
                }

                int[] location = {0, 0};
                transBinding.layoutCompassAngle.getLocationOnScreen(location);
                float userTranslationBottom = metrics.heightPixels - location[1] + 0;
                compassMultiTouchListener.userTranslationBottom = userTranslationBottom;
                // Removing the listener keeps later layouts from recomputing the bounds, so they
                // stay as first measured.
                transBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        transBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserverOnGlobalLayoutListener);
    }

    private void setListener() {
        setCompassTypeListener();
        setImgBtnGetPictureListener();
        setImgBtnGetCameraListener();
        setTextBtnRecoveryListener();
        setTextBtnSaveListener();
        setTxtBtnCheckCameraCancelListener();
        setTxtBtnCheckCameraConfirmListener();
        // The close button shares this class's onClick, which switches on the view id.
        transBinding.closeTransCompass.setOnClickListener(this);
    }

    private void setCompassTypeListener() {
        // Each click advances the mode: compass, then first line (red, mode 1), then second line
        // (blue, mode 2), then back to compass. The current mode is read from the button's own
        // text, so that text must equal one of the three strings, otherwise clicks do nothing.
        transBinding.turnType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (transBinding.turnType.getText().equals(activity.getString(R.string.photo_btn_compass))) {
                    compassMultiTouchListener.isCompassUsed = 1;
                    transBinding.turnType.setText(activity.getString(R.string.photo_btn_arr_1));
                    transBinding.redBar.setVisibility(VISIBLE);
                    transBinding.blueBar.setVisibility(GONE);
                    transBinding.compassLayout.setVisibility(GONE);
                    // In the line modes, the same touch listener also handles gestures on the line
                    // area.
                    transBinding.lineView.setOnTouchListener(compassMultiTouchListener);
                } else if (transBinding.turnType.getText().equals(activity.getString(R.string.photo_btn_arr_1))) {
                    compassMultiTouchListener.isCompassUsed = 2;
                    transBinding.turnType.setText(activity.getString(R.string.photo_btn_arr_2));
                    transBinding.redBar.setVisibility(GONE);
                    transBinding.blueBar.setVisibility(VISIBLE);
                    transBinding.compassLayout.setVisibility(GONE);
                    transBinding.lineView.setOnTouchListener(compassMultiTouchListener);
                } else if (transBinding.turnType.getText().equals(activity.getString(R.string.photo_btn_arr_2))) {
                    // Detaching the listener ends line gestures on the area before returning to
                    // compass mode.
                    transBinding.lineView.setOnTouchListener(null);
                    resetCompassBtn();
                }
            }
        });

        // Toggles between the two compass images. Any text other than compass_1 switches back to
        // the first style.
        transBinding.compassType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (transBinding.compassType.getText().equals(activity.getString(R.string.compass_1))) {
                    transBinding.compassType.setText(activity.getString(R.string.compass_2));
                    Glide.with(activity).load(R.drawable.transparent_pic_compass_style2).into(transBinding.compassView);
                } else {
                    transBinding.compassType.setText(activity.getString(R.string.compass_1));
                    Glide.with(activity).load(R.drawable.transparent_pic_compass).into(transBinding.compassView);
                }
            }
        });
    }

    /**
     * Returns to compass mode: mode 0, both bars hidden and the compass controls shown. The line
     * area's touch listener is left as it is here.
     */
    private void resetCompassBtn() {
        compassMultiTouchListener.isCompassUsed = 0;
        transBinding.turnType.setText(activity.getString(R.string.photo_btn_compass));
        transBinding.redBar.setVisibility(GONE);
        transBinding.blueBar.setVisibility(GONE);
        transBinding.compassLayout.setVisibility(VISIBLE);
    }

    private void setTxtBtnCheckCameraConfirmListener() {
        transBinding.txtBtnCheckCameraConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the check bar and restores the compass; the loaded photo is kept.
                showCheckCameraBar(false);
            }
        });
    }

    private void setTxtBtnCheckCameraCancelListener() {
        transBinding.txtBtnCheckCameraCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discards the current photo and starts the camera permission check again so a new
                // picture can be taken.
                transBinding.imgBgPhoto.setImageBitmap(null);
                transBinding.imgBgPhoto.setBackground(null);

                showCheckCameraBar(false);
                checkCameraPermission();
            }
        });
    }


    private void setTextBtnSaveListener() {
        transBinding.imgBtnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dialog still on screen from an earlier click is closed before a new one is
                // built.
                if (saveyAlertDialog != null) {
                    if (saveyAlertDialog.isShowing()) {
                        saveyAlertDialog.dismiss();
                    }
                    saveyAlertDialog = null;
                }

                // This runs in a click handler on the main thread, so runOnUiThread executes it
                // immediately.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        saveyAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.save_alert_dialog_message)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // Captures the photo area, with the compass and lines
                                            // drawn over it, at its measured size.
                                            Bitmap bitmap = utils.captureView(transBinding.layoutPhoto, transBinding.layoutPhoto.getMeasuredWidth(), transBinding.layoutPhoto.getMeasuredHeight());
                                            // The file name is the current time in milliseconds,
                                            // so saves made in different milliseconds never
                                            // overwrite each other.
                                            File file = new File(Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Compass", System.currentTimeMillis() + ".jpg");
                                            if (!file.exists()) {
                                                File parent = new File(file.getParent());
                                                parent.mkdirs();
                                            }
                                            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                                                // Quality 100 is the highest JPEG setting; the
                                                // try-with-resources closes the stream even if
                                                // compress throws.
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                                bos.flush();
                                            }

                                            Toast.makeText(activity, activity.getString(R.string.image_is_saved), Toast.LENGTH_SHORT).show();
                                            // Scanning the new file lets gallery apps list it.
                                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                                            saveyAlertDialog.dismiss();
                                            saveyAlertDialog = null;
                                        } catch (Throwable tr) {
                                            activity.showBaseDialog(tr.toString(), true, "confirm", null, false,
                                                    null, null, false, null, null);
                                        }
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        saveyAlertDialog.dismiss();
                                        saveyAlertDialog = null;
                                    }
                                })
                                .show();
                    }
                });
            }
        });
    }

    /**
     * The recovery button opens the recovery panel rather than resetting anything directly.
     */
    private void setTextBtnRecoveryListener() {
        transBinding.imgBtnRecovery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goClearView();
            }
        });
    }

    /**
     * Installs the change handlers for both bars and then calls resetView on each. It runs at
     * construction and again on full or line recovery.
     */
    private void resetArr() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                transBinding.redBar.setOnSeekBarChange(new ArrSeekbar.OnSeekBarChange() {
                    @Override
                    public void onDegreeChange(int progress) {
                        transBinding.redLine.setRotation(progress);
                        transBinding.redBar.setDegreeText(progress);
                    }

                    @Override
                    public void onLongChange(int progress) {
                        // Before the line area is laid out its height is 0, so length changes are
                        // ignored until then.
                        int parentHeight = transBinding.lineView.getHeight();
                        if (parentHeight <= 0) {
                            return;
                        }

                        LayoutParams lp = (LayoutParams) transBinding.redLine.getLayoutParams();
                        // Length is a percentage of the area side, e.g. 3200 * 40 / 100 = 1280 px.
                        lp.height = parentHeight * progress / 100;
                        transBinding.redLine.setLayoutParams(lp);
                    }

                    @Override
                    public void onBoldChange(int progress) {
                        // Thickness is applied as a horizontal scale, e.g. a progress of 250 gives
                        // 2.5.
                        transBinding.redLine.setScaleX(progress / 100f);
                    }
                });

                transBinding.blueBar.setOnSeekBarChange(new ArrSeekbar.OnSeekBarChange() {
                    @Override
                    public void onDegreeChange(int progress) {
                        // The gray line is kept 90 degrees ahead of the blue one.
                        transBinding.blueLine.setRotation(progress);
                        transBinding.blueBar.setDegreeText(progress);

                        // The gray line stays perpendicular to the blue line
                        progress = progress + 90;
                        // e.g. blue 30 gives gray 120, and blue 300 gives 390, which wraps to 30.
                        if (progress > 360) {
                            progress %= 360;
                        }
                        transBinding.grayLine.setRotation(progress);
                    }

                    @Override
                    public void onLongChange(int progress) {
                        int parentHeight = transBinding.lineView.getHeight();
                        if (parentHeight <= 0) {
                            return;
                        }

                        LayoutParams blueLineLp = (LayoutParams) transBinding.blueLine.getLayoutParams();
                        blueLineLp.height = parentHeight * progress / 100;
                        // More than 100 percent is capped at the area side, e.g. 120 of 3200 gives
                        // 3840, which is cut to 3200.
                        if (blueLineLp.height > parentHeight) {
                            blueLineLp.height = parentHeight;
                        }
                        transBinding.blueLine.setLayoutParams(blueLineLp);

                        // The gray line always gets the same length as the blue line.
                        LayoutParams grayLineLp = (LayoutParams) transBinding.grayLine.getLayoutParams();
                        grayLineLp.height = parentHeight * progress / 100;
                        if (grayLineLp.height > parentHeight) {
                            grayLineLp.height = parentHeight;
                        }
                        transBinding.grayLine.setLayoutParams(grayLineLp);
                    }

                    @Override
                    public void onBoldChange(int progress) {
                        transBinding.blueLine.setScaleX(progress / 100f);
                        // The blue and gray lines share one thickness setting.
                        transBinding.grayLine.setScaleX(progress / 100f);
                    }
                });

                transBinding.redBar.resetView(true);
                transBinding.blueBar.resetView(false);
            }
        });
    }

    /**
     * Puts the compass back to its starting translation and scale with no rotation. Setting the
     * text to "0" also passes through the angle watcher, which applies rotation 360 - 0 = 360 when
     * no gesture is active.
     */
    private void resetCompass() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                transBinding.imgCompass.setTranslationX(compassStarTranslationX);
                transBinding.imgCompass.setTranslationY(compassStarTranslationY);
                transBinding.imgCompass.setScaleX(compassStarScaleX);
                transBinding.imgCompass.setScaleY(compassStarScaleY);

                transBinding.imgCompass.setRotation(0);
                transBinding.txtCompassAngleValue.setText(txtCompassAngleValueZero);
            }
        });
    }

    /**
     * Clears the image and its background and resets the gesture controller's zoom and pan to
     * their initial state.
     */
    private void resetImgBgPhoto() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                transBinding.imgBgPhoto.setImageBitmap(null);
                transBinding.imgBgPhoto.setBackground(null);
                transBinding.imgBgPhoto.getController().resetState();
            }
        });
    }

    /**
     * Set while a compass gesture is reporting changes; the angle watcher returns early while it
     * is true.
     */
    private boolean isTouche = false;

    /**
     * Converts the compass view's rotation into the shown angle, e.g. -90 becomes 270 and then 360
     * - 270 = 90. A rotation of 0 shows 360.
     */
    private void updateTxtCompassAngleValue() {
        DecimalFormat decimalFormat = new DecimalFormat("000");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);

        float finalRotation = transBinding.imgCompass.getRotation();
        if (finalRotation < 0) {
            finalRotation = BigDecimal.valueOf(finalRotation).add(BigDecimal.valueOf(360L)).floatValue();
        }
        finalRotation = 360 - finalRotation;
        final float finalRotation1 = finalRotation;

        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The cast truncates the fraction, e.g. 89.7 is shown as 89.
                transBinding.txtCompassAngleValue.setText(String.valueOf((int) finalRotation1));
            }
        });
    }

    private void setImgBtnGetCameraListener() {
        transBinding.imgBtnGetCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission();
            }
        });
    }

    /**
     * Camera capture asks for the camera plus both storage permissions, while the gallery path
     * asks only for storage.
     */
    private void checkCameraPermission() {
        String[] arr = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermission(arr, PICK_FROM_CAMERA);
    }

    private void setImgBtnGetPictureListener() {
        transBinding.imgBtnGetPicture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkGalleryPermission();
            }
        });
    }

    private void checkGalleryPermission() {
        String[] arr = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermission(arr, PICK_FROM_GALLERY);
    }

    /**
     * Receives an activity result for either request code and shows the chosen picture as the
     * background.
     */
    public void updateBakeGroundPhoto(final int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == PICK_FROM_CAMERA && cameraImageUri != null) {
                // A cancelled or failed camera result deletes the MediaStore entry that openCamera
                // inserted, so no empty image is left behind.
                activity.getContentResolver().delete(cameraImageUri, null, null);
                cameraImageUri = null;
            }
            return;
        }

        // The current photo is cleared before the checks below, so a gallery result without data,
        // or an unknown request code, still leaves the background empty.
        resetImgBgPhoto();

        Uri uri = null;
        switch (requestCode) {
            case PICK_FROM_CAMERA:
                uri = cameraImageUri;
                break;
            case PICK_FROM_GALLERY:
                if (data == null) {
                    return;
                }

                uri = data.getData();
                if (uri == null) {
                    return;
                }
                break;
        }

        // Covers a camera result with no stored URI and any request code not listed in the switch.
        if (uri == null) {
            return;
        }

        final Uri finalUri = uri;
        // Glide loads asynchronously, so a failed image load does not throw into this catch.
        try {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    transBinding.photoNotice.setVisibility(GONE);
                    Glide.with(activity).load(finalUri)
                            .apply(new RequestOptions().transform(new FitCenter()))
                            .into(transBinding.imgBgPhoto);
                    // White fills the areas that FitCenter leaves uncovered around the picture.
                    transBinding.imgBgPhoto.setBackgroundColor(Color.parseColor("#FFFFFF"));

                    // A loaded photo enables the angle box and the second button row, and the
                    // row's visibility is what isFixImage reports.
                    transBinding.layoutCompassAngle.setVisibility(VISIBLE);
                    transBinding.btnLayout2.setVisibility(VISIBLE);
                    transBinding.imgBgPhoto.invalidate();
                }
            });

        } catch (Exception bitmapEr) {
            Log.e(TAG, "bitmapEr : " + bitmapEr.toString());
        }
    }

    /**
     * Runs the same display steps for an image given as a string that Glide can load; null or
     * empty input is ignored.
     */
    public void setImageView(String imageUrl) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (imageUrl == null || imageUrl.length() <= 0) {
                    return;
                }

                transBinding.photoNotice.setVisibility(GONE);
                Glide.with(activity).load(imageUrl)
                        .apply(new RequestOptions().transform(new FitCenter()))
                        .into(transBinding.imgBgPhoto);

                transBinding.imgBgPhoto.setBackgroundColor(Color.parseColor("#FFFFFF"));

                transBinding.layoutCompassAngle.setVisibility(VISIBLE);
                transBinding.btnLayout2.setVisibility(VISIBLE);
                transBinding.imgBgPhoto.invalidate();
            }
        });
    }

    /**
     * True after a photo has been shown and before an image or full recovery hides the second
     * button row. isShown also requires this view and all its ancestors to be visible.
     */
    public boolean isFixImage() {
        return transBinding.btnLayout2.isShown();
    }

    /**
     * Inserts an empty JPEG entry into the external MediaStore images to obtain a URI, then passes
     * it as EXTRA_OUTPUT so the camera app writes its full-size picture there.
     * updateBakeGroundPhoto later loads or deletes that entry.
     */
    public void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.startActivityForResult(intent, PICK_FROM_CAMERA);

        MyApp.isCamera = true;
    }

    public void openGallery() {
        // Makes sure the Compass folder exists before the picker opens.
        createdCompassFile();
        Intent intent1 = new Intent();
        intent1.setType("image/*");
        intent1.setAction(Intent.ACTION_PICK);
        // The chooser lets the user pick which app supplies the image; its result returns with
        // PICK_FROM_GALLERY.
        Intent chooser = Intent.createChooser(intent1, activity.getString(R.string.select_photo_from));
        activity.startActivityForResult(chooser, PICK_FROM_GALLERY);
    }

    /**
     * When on is true, hides the compass and angle box and shows the check bar; false restores
     * them.
     */
    private void showCheckCameraBar(final boolean on) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (on) {
                    transBinding.imgCompass.setVisibility(GONE);
                    transBinding.layoutCompassAngle.setVisibility(INVISIBLE);
                    transBinding.layoutCheckCameraBar.setVisibility(VISIBLE);
                } else {
                    transBinding.imgCompass.setVisibility(VISIBLE);
                    transBinding.layoutCompassAngle.setVisibility(VISIBLE);
                    transBinding.layoutCheckCameraBar.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Shows a fresh RecoveryView over the main area. closeClearView first removes the previous
     * one, and because runOnUiThread runs at once on the main thread, that removal happens before
     * the new view is added.
     */
    public void goClearView() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                closeClearView();
                recoveryView = new RecoveryView(activity);
                transBinding.mainFragment.addView(recoveryView);
                recoveryView.setOnItemClickListener(new RecoveryView.OnItemClickListener() {
                    @Override
                    public void onRecoveryAll() {
                        if (recoveryAlertDialog != null) {
                            if (recoveryAlertDialog.isShowing()) {
                                recoveryAlertDialog.dismiss();
                            }
                            recoveryAlertDialog = null;
                        }

                        // Full recovery hides the photo controls and clears the photo. It also
                        // restores the compass, lines and compass mode, shows the hint again and
                        // closes the panel.
                        recoveryAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.recovery_alert_dialog_message)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        transBinding.btnLayout2.setVisibility(GONE);
                                        transBinding.layoutCompassAngle.setVisibility(INVISIBLE);
                                        resetImgBgPhoto();
                                        resetCompass();
                                        // resetArr installs the bar handlers again and resets both
                                        // bars.
                                        resetArr();
                                        resetCompassBtn();
                                        transBinding.photoNotice.setVisibility(VISIBLE);
                                        closeClearView();

                                        // The field is read at click time, so it still points to
                                        // this dialog because a newer one replaces it only through
                                        // these callbacks.
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onRecoveryImg() {
                        if (recoveryAlertDialog != null) {
                            if (recoveryAlertDialog.isShowing()) {
                                recoveryAlertDialog.dismiss();
                            }
                            recoveryAlertDialog = null;
                        }

                        // Photo-only recovery clears the background and shows the hint, but keeps
                        // the compass, line settings and angle box.
                        recoveryAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.recovery_alert_dialog_message)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        transBinding.btnLayout2.setVisibility(GONE);
                                        resetImgBgPhoto();
                                        transBinding.photoNotice.setVisibility(VISIBLE);
                                        closeClearView();

                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onRecoveryLine() {
                        if (recoveryAlertDialog != null) {
                            if (recoveryAlertDialog.isShowing()) {
                                recoveryAlertDialog.dismiss();
                            }
                            recoveryAlertDialog = null;
                        }

                        // Line recovery restores the compass, lines and mode while keeping the
                        // photo.
                        recoveryAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.recovery_alert_dialog_message)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        resetCompass();
                                        resetArr();
                                        resetCompassBtn();
                                        closeClearView();

                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onRecoveryCancel() {
                        // Cancelling only removes the panel and changes nothing else.
                        closeClearView();
                    }
                });
            }
        });
    }

    /**
     * Removes the most recently added RecoveryView, if one was ever created; ViewGroup.removeView
     * does nothing for a view that is no longer its child.
     */
    private void closeClearView() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (recoveryView != null) {
                    transBinding.mainFragment.removeView(recoveryView);
                }
            }
        });
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    };

    /**
     * Only the close button's id is handled here; it leaves through the activity's back handling.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.closeTransCompass:
                activity.onBackPressed();
                break;
        }
    }
}
