/*
 * Overlays a movable compass image and three measurement lines (red, blue, gray) on a background
 * photo, lets the user set the compass bearing by typing or by touch, and saves a snapshot of the
 * composed layout as a JPEG. One MultiTouchListener handles the gestures: its TouchChangeListener
 * callbacks move the lines and dot with the compass, rewrite the angle text and feed degrees to
 * the active ArrSeekbar, while seekbar callbacks set each line's rotation, length and thickness. A
 * photo arrives from outside through setBitmap, updateBakeGroundPhoto or setImageView, each of
 * which reveals btnLayout2; that visibility is what isFixImage reports. Back press then opens a
 * RecoveryView overlay whose confirmed choices reset the photo, the compass and lines, or both.
 */
package com.valtedor.fortune.fragment.luopan;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.ArrSeekbar;
import com.valtedor.fortune.customView.RecoveryView;
import com.valtedor.fortune.customView.base.BaseRelativeLayout;
import com.valtedor.fortune.databinding.TransViewBinding;
import com.valtedor.fortune.helper.CheckHelper;
import com.valtedor.fortune.interfaces.OnItemClickBitmapListener;
import com.valtedor.fortune.listener.MultiTouchListener;
import com.valtedor.fortune.listener.TouchChangeListener;
import com.valtedor.fortune.util.Utils;
import com.valtedor.fortune.util.glide.GlideApp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class TransView extends BaseRelativeLayout {

    private static final String TAG = "TransparentCompass";
    public static final int PICK_FROM_GALLERY = 4; // 相簿
    public static final int CLICK_TO_MAP = 100; // 跳转地图
    public static final int PICK_FROM_CAMERA = 5; // 相机
    private Uri cameraImageUri;

    private TransViewBinding binding;

    // 指南针变量
    private float compassStarTranslationX;
    /**
     * Together with compassStarTranslationX, these hold the compass transform captured in
     * initImgCompass before any gesture; resetCompass writes them back.
     */
    private float compassStarTranslationY;
    private float compassStarScaleX;
    private float compassStarScaleY;
    /**
     * Used as the angle text on start and on reset; the text watcher turns "0" into rotation 360 -
     * 0 = 360, which looks the same as no rotation.
     */
    private final String txtCompassAngleValueZero = "0";
    /**
     * One instance serves imgCompass and, in the two arrow modes, lineView. Its isCompassUsed
     * value (0, 1 or 2) picks which seekbar onArrChange drives, and its userTranslation bounds are
     * filled in after the first layout.
     */
    private MultiTouchListener compassMultiTouchListener;
    /**
     * True while a touch rotation is writing the angle text, so the text watcher returns early and
     * does not rotate the compass a second time from its own output.
     */
    private boolean isTouche = false; // 是否被触摸
    /**
     * The overlay that goClearView adds on top of mainFragment and closeClearView removes;
     * goClearView builds a new one each time it runs.
     */
    private RecoveryView recoveryView; // 顶部栏锁定画面
    /**
     * Kept so that opening a new recovery prompt first dismisses any earlier one; every button
     * handler dismisses it and sets it back to null.
     */
    private AlertDialog recoveryAlertDialog;

    /**
     * Same dismiss-then-replace handling as recoveryAlertDialog, for the save prompt.
     */
    private AlertDialog saveyAlertDialog; // 保存提醒

    /**
     * Must be set before the map, camera or gallery buttons are tapped, because those handlers
     * call it directly.
     */
    public OnItemClickBitmapListener onItemClickBitmapListener; // 地图、相机监听器

    public void setOnItemClickBitmapListener(OnItemClickBitmapListener onItemClickBitmapListener) {
        this.onItemClickBitmapListener = onItemClickBitmapListener;
    }

    /**
     * initViews reads activity from BaseRelativeLayout, so it can only run after the super
     * constructor.
     */
    public TransView(Context context) {
        super(context);
        initViews(context);
    }

    public TransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Order matters: the layout is inflated with this view as its parent, the compass transform is
     * recorded in initImgCompass before anything moves it, and resetArr attaches the seekbar
     * callbacks before setListener wires the buttons.
     */
    private void initViews(Context context) {
        binding = TransViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.trans_view, this));
        // 直线高度设置根据屏幕高度的1.6倍
        DisplayMetrics metrics = new DisplayMetrics();
        // Line sizes come from the display height. For example, a height of 2000 px gives h =
        // 3200, so lineView becomes a 3200 x 3200 square.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int h = (int) (metrics.heightPixels * 1.6);
        // The params are changed in place before the first layout pass, so the new size applies
        // when the view is first measured.
        binding.lineView.getLayoutParams().height = h;
        binding.lineView.getLayoutParams().width = h;

        binding.txtCompassAngleValue.setText(txtCompassAngleValueZero);
        binding.txtCompassAngleValue.addTextChangedListener(new TextWatcher() {
            // 输入前
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // 输入中
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // 输入后
            @Override
            public void afterTextChanged(Editable editable) {
                // Skips text written by updateTxtCompassAngleValue during a touch; otherwise the
                // compass would be rotated again from its own reading.
                if (isTouche) {
                    return;
                }

                // Empty text, or text that CheckHelper.isNumberic rejects, leaves the rotation
                // unchanged.
                if (editable.toString().length() > 0) {
                    if (CheckHelper.isNumberic(editable.toString())) {
                        float a = Float.parseFloat(editable.toString());

                        // Input is clamped to 0..360. Writing the clamped text calls this watcher
                        // again with an in-range value. For example, typing 400 rewrites the text
                        // to "360", which gives rotation 0.
                        if (a < 0) {
                            a = 0;
                            binding.txtCompassAngleValue.setText(String.valueOf((int) a));
                        } else if (a > 360) {
                            a = 360;
                            binding.txtCompassAngleValue.setText(String.valueOf((int) a));
                        }

                        // The typed bearing becomes a counter-clockwise turn: 90 gives
                        // setRotation(270), and 0 or 360 leave the compass pointing up.
                        float rotation = 360 - a;
                        binding.imgCompass.setRotation(rotation);
                    }
                }
            }
        });

        // No photo is loaded yet, so the angle box and the second button row stay hidden until a
        // loader method reveals them.
        binding.btnLayout2.setVisibility(GONE);
        binding.layoutCompassAngle.setVisibility(INVISIBLE);
        initImgBgPhoto();
        initImgCompass();
        resetArr();
        setListener();
        // Each line starts at 30 percent of h. With h = 3200 that is 3200 * 30 / 100 = 960 px.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.redLine.getLayoutParams();
        layoutParams.height = h * 30 / 100;
        binding.redLine.setLayoutParams(layoutParams);
        layoutParams = (LayoutParams) binding.blueLine.getLayoutParams();
        layoutParams.height = h * 30 / 100;
        binding.blueLine.setLayoutParams(layoutParams);
        layoutParams = (LayoutParams) binding.grayLine.getLayoutParams();
        layoutParams.height = h * 30 / 100;
        binding.grayLine.setLayoutParams(layoutParams);

        // setLoog receives 30, the same percentage used for the line heights above.
        binding.redBar.setLoog(30);
        binding.blueBar.setLoog(30);
    }

    private void initImgBgPhoto() {
    }

    /**
     * Always consumes the back press. With a photo loaded it opens the recovery overlay; otherwise
     * it only shows a toast.
     */
    @Override
    public boolean onBackPressed() {
        if (isFixImage()) {
            goClearView();
        } else {
            ToastUtils.show("关掉页面");
        }
        return true;
    }

    /**
     * Records the compass start transform, sets up the gesture listener and its callbacks, and
     * computes the drag bounds once the layout is known.
     */
    private void initImgCompass() {
    // 指南针 ImageView Listener
        binding.photoNotice.setVisibility(VISIBLE);
        // 紀錄指南針初始位移與縮放
        compassStarTranslationX = binding.imgCompass.getTranslationX();
        compassStarTranslationY = binding.imgCompass.getTranslationY();
        compassStarScaleX = binding.imgCompass.getScaleX();
        compassStarScaleY = binding.imgCompass.getScaleY();

        // 取得螢幕的尺寸
        final DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system bars, so the bottom bound below is measured against the full
        // physical screen height.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // 設定移動、縮放
        compassMultiTouchListener = new MultiTouchListener();
        // Pinch zoom is limited to between 0.1x and 1x of the compass's own size.
        compassMultiTouchListener.minimumScale = 0.1f;
        compassMultiTouchListener.maximumScale = 1f;
        compassMultiTouchListener.userTranslationAll = 200;
        compassMultiTouchListener.setTouchChangeListener(new TouchChangeListener() {
            // isTouche is true during updateTxtCompassAngleValue if either the old flag or isTouch
            // is true, and afterwards it equals isTouch. Touch start (false to true) and touch end
            // (true to false) both keep the watcher muted while the text is written.
            @Override public void onRotationChange(boolean isTouch) {
                if (!isTouche) {
                    isTouche = isTouch;
                }
                // The text is written on the UI thread. Since gestures arrive there, it runs
                // immediately and the watcher sees the current flag.
                updateTxtCompassAngleValue();
                if (isTouche) {
                    isTouche = isTouch;
                }
            }

            @Override
            public void onArrChange(double degress) {
                // Mode 1 sends gesture degrees to the red bar and mode 2 to the blue bar. In mode
                // 0 (compass) they are dropped.
                if (compassMultiTouchListener.isCompassUsed == 1) {
                    binding.redBar.setDegree(degress);
                } else if (compassMultiTouchListener.isCompassUsed == 2) {
                    binding.blueBar.setDegree(degress);
                }
            }

            // The lines and the dot share the compass's translation, so they move with it and stay
            // centred on it.
            @Override public void onChange(float tx, float ty) {
                binding.redLine.setTranslationX(tx);
                binding.redLine.setTranslationY(ty);
                binding.blueLine.setTranslationX(tx);
                binding.blueLine.setTranslationY(ty);
                binding.grayLine.setTranslationX(tx);
                binding.grayLine.setTranslationY(ty);
                binding.dot.setTranslationX(tx);
                binding.dot.setTranslationY(ty);
            }

            // The red line follows the compass turn plus the red bar's offset, wrapped to 360. For
            // example, 350 + 30 gives 380 % 360 = 20.
            @Override public void onRotation(float radian) {
                binding.redLine.setRotation((radian + binding.redBar.getDegree()) % 360);
            }
        });
        binding.imgCompass.setOnTouchListener(compassMultiTouchListener);

        // Runs once after layout, when screen positions are valid, and then removes itself.
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The top bound is the bottom edge of the taller button row. For example, a row at
                // y = 80 with height 120 gives 200.
                if (binding.btnLayout.getMeasuredHeight() > binding.btnLayout2.getMeasuredHeight()) {
                    int[] location = new int[2];
                    binding.btnLayout.getLocationOnScreen(location);
                    float screenMiddle_h = 0 + binding.btnLayout.getMeasuredHeight() + location[1];
                    compassMultiTouchListener.userTranslationTop = screenMiddle_h;
                } else {
                    int[] location = new int[2];
                    binding.btnLayout2.getLocationOnScreen(location);
                    float screenMiddle_h = 0 + binding.btnLayout2.getMeasuredHeight() + location[1];
                    compassMultiTouchListener.userTranslationTop = screenMiddle_h;
                }
                // bottom
                int[] lo = new int[2];
                binding.layoutCompassAngle.getLocationOnScreen(lo);
                // The bottom bound is the distance from the top of the angle box to the bottom of
                // the screen. For example, 2400 - 2200 gives 200.
                float screenMiddle_h = (metrics.heightPixels - lo[1]) + 0;
                compassMultiTouchListener.userTranslationBottom = screenMiddle_h;

                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void setListener() {
        setCompassTypeListener();
        setImgBtnGetPictureListener();
        setImgBtnGetCameraListener();
        setTextBtnRecoveryListener();
        setTextBtnSaveListener();
        setTxtBtnCheckCameraCancelListener();
        setTxtBtnCheckCameraConfirmListener();
        setImgMapListener();
        // This view is its own click handler; see onClick at the end.
        binding.closeTransCompass.setOnClickListener(this);
    }

    private void setImgMapListener() {
        binding.imgMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMapPermission();
            }
        });
    }

    /**
     * Only a granted fine-location permission reaches the listener's onClick. A denial does
     * nothing.
     */
    private void checkMapPermission() {
        XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                             @Override
                             public void onGranted(List<String> permissions, boolean all) {
                                 onItemClickBitmapListener.onClick();
                             }

                             @Override
                             public void onDenied(List<String> permissions, boolean never) {

                             }
                         }
                );
    }

    /**
     * Null is ignored. The bitmap is loaded into the view directly, without posting, so the caller
     * must be on the main thread. Showing btnLayout2 makes isFixImage return true.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        binding.photoNotice.setVisibility(GONE);
        GlideApp.with(activity).load(bitmap).into(binding.imgBgPhoto);
        // The white fill shows behind the photo wherever it does not cover the view.
        binding.imgBgPhoto.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.layoutCompassAngle.setVisibility(VISIBLE);
        binding.btnLayout2.setVisibility(VISIBLE);
    }

    /**
     * Each tap moves turnType through three labels by matching its current text: compass goes to
     * arrow 1 (mode 1, red bar), arrow 1 goes to arrow 2 (mode 2, blue bar), and arrow 2 goes back
     * to compass. A label that matches none of the three does nothing.
     */
    private void setCompassTypeListener() {
        binding.turnType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.turnType.getText().equals(activity.getString(R.string.photo_btn_compass))) {
                    compassMultiTouchListener.isCompassUsed = 1;
                    binding.turnType.setText(activity.getString(R.string.photo_btn_arr_1));
                    binding.redBar.setVisibility(View.VISIBLE);
                    binding.blueBar.setVisibility(View.GONE);
                    binding.compassLayout.setVisibility(View.GONE);
                    binding.clickBar.setVisibility(View.GONE);
                    // In arrow modes, lineView also feeds the same gesture listener, so drags on
                    // the lines act like drags on the compass.
                    binding.lineView.setOnTouchListener(compassMultiTouchListener);
                } else if (binding.turnType.getText().equals(activity.getString(R.string.photo_btn_arr_1))) {
                    compassMultiTouchListener.isCompassUsed = 2;
                    binding.turnType.setText(activity.getString(R.string.photo_btn_arr_2));
                    binding.redBar.setVisibility(View.GONE);
                    binding.blueBar.setVisibility(View.VISIBLE);
                    binding.compassLayout.setVisibility(View.GONE);
                    binding.clickBar.setVisibility(View.GONE);
                    binding.lineView.setOnTouchListener(compassMultiTouchListener);
                } else if (binding.turnType.getText().equals(activity.getString(R.string.photo_btn_arr_2))) {
                    // Leaving the arrow modes stops lineView from taking gestures before the
                    // compass controls return.
                    binding.lineView.setOnTouchListener(null);
                    resetCompassBtn();
                }
            }
        });

        binding.compassTypeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between the two compass styles. Any label other than compass_1 falls
                // back to the first style.
                if (binding.compassType.getText().equals(activity.getString(R.string.compass_1))) {
                    binding.compassType.setText(activity.getString(R.string.compass_2));
                    Glide.with(activity).load(R.drawable.transparent_pic_compass_style2).into(binding.compassView);
                } else {
                    binding.compassType.setText(activity.getString(R.string.compass_1));
                    Glide.with(activity).load(R.drawable.transparent_pic_compass).into(binding.compassView);
                }
            }
        });
    }

    /**
     * Mode 0 makes onArrChange ignore gesture degrees and brings the compass controls back.
     */
    private void resetCompassBtn() {
        // 測量
        compassMultiTouchListener.isCompassUsed = 0;
        binding.turnType.setText(activity.getString(R.string.photo_btn_compass));
        binding.redBar.setVisibility(View.GONE);
        binding.blueBar.setVisibility(View.GONE);
        binding.compassLayout.setVisibility(View.VISIBLE);
        binding.clickBar.setVisibility(View.VISIBLE);
    }

    private void setTxtBtnCheckCameraConfirmListener() {
        binding.txtBtnCheckCameraConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only hides the check bar and brings the compass and angle box back.
                showCheckCameraBar(false);
            }
        });
    }

    private void setTxtBtnCheckCameraCancelListener() {
        binding.txtBtnCheckCameraCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清除暫時背景
                binding.imgBgPhoto.setImageBitmap(null);
                binding.imgBgPhoto.setBackground(null);
                // 重新拍攝, 關閉確認視窗
                showCheckCameraBar(false);
                checkCameraPermission();
            }
        });
    }

    private void setTextBtnSaveListener() {
        binding.imgBtnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 儲存圖片
                if (saveyAlertDialog != null) {
                    if (saveyAlertDialog.isShowing()) {
                        saveyAlertDialog.dismiss();
                    }
                    saveyAlertDialog = null;
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveyAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.save_alert_dialog_message)
                                .setPositiveButton(R.string.txt_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            // The capture uses layoutPhoto's measured size, so it
                                            // includes whatever is drawn inside it: photo, compass
                                            // and lines.
                                            Bitmap bitmap = Utils.captureView(binding.layoutPhoto,
                                                    binding.layoutPhoto.getMeasuredWidth(),
                                                    binding.layoutPhoto.getMeasuredHeight());
                                            // Each save writes a new file named after the current
                                            // time in milliseconds, inside a Compass folder under
                                            // the shared Pictures directory. The folder is created
                                            // on first use.
                                            File sd = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Compass");
                                            File dest = new File(sd, System.currentTimeMillis() + ".jpg");

                                            if (!dest.exists()) {
                                                dest.getParentFile().mkdirs();
                                            }

                                            // JPEG quality 100. try-with-resources closes the
                                            // stream even if compress or flush throws.
                                            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dest))) {
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                                bos.flush();
                                            }

                                            Toast.makeText(activity, activity.getString(R.string.image_is_saved), Toast.LENGTH_SHORT).show();

                                            // The media scanner broadcast makes the new file
                                            // visible to gallery apps.
                                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest));
                                            activity.sendBroadcast(intent);

                                            saveyAlertDialog.dismiss();
                                            saveyAlertDialog = null;
                                        } catch (Throwable e) {
                                            binding.getRoot().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        saveyAlertDialog.dismiss();
                                        saveyAlertDialog = null;
                                    }
                                }).show();
                    }
                });
            }
        });
    }

    private void setTextBtnRecoveryListener() {
        binding.imgBtnRecovery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the recovery overlay whether or not a photo is loaded.
                goClearView();
            }
        });
    }

    /**
     * Attaches the seekbar callbacks, moves every line and the dot back to zero offset, and resets
     * both bars. It is called once at start and again on each line reset.
     */
    private void resetArr() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // redBar
                binding.redBar.setOnSeekBarChange(new ArrSeekbar.OnSeekBarChange() {
                    @Override
                    public void onDegreeChange(int value) {
                        // The red line is measured from the compass's current turn. For example, a
                        // compass at 300 with value 90 gives (300 + 90) % 360 = 30.
                        binding.redLine.setRotation((binding.imgCompass.getRotation() + value) % 360);
                        binding.redBar.setDegreeText(value);
                    }

                    @Override
                    public void onLongChange(int value) {
                        // Before lineView has been laid out its height is 0, so length changes are
                        // skipped rather than producing a zero-height line.
                        int h = binding.lineView.getHeight();
                        if (h <= 0) {
                            return;
                        }
                        LayoutParams layoutParams = (LayoutParams) binding.redLine.getLayoutParams();
                        // Length is a percentage of lineView's height. For example, 50 with h =
                        // 3200 gives 1600 px.
                        layoutParams.height = h * value / 100;
                        binding.redLine.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onBoldChange(int value) {
                        // Thickness is a horizontal scale: 100 means 1.0 (normal width) and 50
                        // means half width.
                        binding.redLine.setScaleX(value * 1.0f / 100.0f);
                    }
                });

                // blueBar
                binding.blueBar.setOnSeekBarChange(new ArrSeekbar.OnSeekBarChange() {
                    @Override
                    public void onDegreeChange(int value) {
                        // Unlike the red line, the blue line takes the bar value as an absolute
                        // angle, not relative to the compass.
                        binding.blueLine.setRotation(value);
                        binding.blueBar.setDegreeText(value);
                        // gray
                        int g = value + 90;
                        if (g > 360) {
                            g = g % 360;
                        }
                        binding.grayLine.setRotation(g);
                    }

                    @Override
                    public void onLongChange(int value) {
                        int h = binding.lineView.getHeight();
                        if (h <= 0) {
                            return;
                        }
                        // Blue and gray share one length, capped at lineView's height. For
                        // example, 120 percent of 3200 would be 3840, so it is held at 3200.
                        int b = (value * h) / 100;
                        LayoutParams layoutParams = (LayoutParams) binding.blueLine.getLayoutParams();
                        layoutParams.height = b;
                        if (layoutParams.height > h) {
                            layoutParams.height = h;
                        }
                        binding.blueLine.setLayoutParams(layoutParams);
                        // gray
                        int g = (value * h) / 100;
                        layoutParams = (LayoutParams) binding.grayLine.getLayoutParams();
                        layoutParams.height = g;
                        if (layoutParams.height > h) {
                            layoutParams.height = h;
                        }
                        binding.grayLine.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onBoldChange(int value) {
                        // Blue and gray always share one thickness.
                        binding.blueLine.setScaleX(value * 1.0f / 100.0f);
                        binding.grayLine.setScaleX(value * 1.0f / 100.0f);
                    }
                });

                // reset line
                binding.redLine.setTranslationX(0);
                binding.redLine.setTranslationY(0);
                binding.blueLine.setTranslationX(0);
                binding.blueLine.setTranslationY(0);
                binding.grayLine.setTranslationX(0);
                binding.grayLine.setTranslationY(0);
                binding.dot.setTranslationX(0);
                binding.dot.setTranslationY(0);
                // The two bars are reset with different flags; what the flag selects is decided
                // inside ArrSeekbar.
                binding.redBar.resetView(true);
                binding.blueBar.resetView(false);
            }
        });
    }

    private void resetCompass() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Restores the transform recorded in initImgCompass, so the compass comes back to
                // its layout position and size.
                binding.imgCompass.setTranslationX(compassStarTranslationX);
                binding.imgCompass.setTranslationY(compassStarTranslationY);
                binding.imgCompass.setScaleX(compassStarScaleX);
                binding.imgCompass.setScaleY(compassStarScaleY);
                binding.imgCompass.setRotation(0);

                // With isTouche false, the watcher then sets rotation 360 - 0 = 360, which looks
                // the same as the 0 set above.
                binding.txtCompassAngleValue.setText(txtCompassAngleValueZero);
            }
        });
    }

    private void resetImgBgPhoto() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.imgBgPhoto.setImageBitmap(null);
                binding.imgBgPhoto.setBackground(null);
            }
        });
    }

    /**
     * Converts the compass's clockwise view rotation into the bearing shown in the text box. This
     * is the reverse of the watcher's 360 - a mapping.
     */
    private void updateTxtCompassAngleValue() {
        DecimalFormat df = new DecimalFormat("000");
        df.setRoundingMode(RoundingMode.FLOOR);
        float rotation = binding.imgCompass.getRotation();
        // A negative rotation is moved into 0..360 first. For example, -30 becomes 330, and the
        // bearing is 360 - 330 = 30.
        if (rotation < 0) {
            rotation = BigDecimal.valueOf(rotation).add(BigDecimal.valueOf(360)).floatValue();
        }
        final float angle = 360 - rotation;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The int cast drops the fraction: 30.7 shows as 30. A rotation of exactly 0 shows
                // as 360.
                binding.txtCompassAngleValue.setText(String.valueOf((int) angle));
            }
        });
    }

    private void setImgBtnGetCameraListener() {
        binding.imgBtnGetCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCameraPermission();
            }
        });
    }

    private void checkCameraPermission() {
        // Hands off to the listener's openDim. The gallery button and the camera-cancel path use
        // the same call.
        onItemClickBitmapListener.openDim();
    }

    private void setImgBtnGetPictureListener() {
        binding.imgBtnGetPicture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkGalleryPermission();
            }
        });
    }

    private void checkGalleryPermission() {
        onItemClickBitmapListener.openDim();
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. The photo is scaled to fit
     * inside the view. There is no empty-string check here.
     */
    public void updateBakeGroundPhoto(String photoUri) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.photoNotice.setVisibility(GONE);
                Glide.with(activity).load(photoUri).apply(RequestOptions.bitmapTransform(new FitCenter())).into(binding.imgBgPhoto);
                binding.imgBgPhoto.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.layoutCompassAngle.setVisibility(VISIBLE);
                binding.btnLayout2.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Same as updateBakeGroundPhoto, except that a null or empty uri leaves the screen unchanged.
     */
    public void setImageView(String uri) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uri != null && uri.length() > 0) {
                    binding.photoNotice.setVisibility(GONE);
                    Glide.with(activity).load(uri).apply(RequestOptions.bitmapTransform(new FitCenter())).into(binding.imgBgPhoto);
                    binding.imgBgPhoto.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.layoutCompassAngle.setVisibility(VISIBLE);
                    binding.btnLayout2.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * isShown is true only when btnLayout2 and all of its ancestors are visible and attached. It
     * turns false when any loaded photo is cleared through recovery, and also when this view
     * itself is hidden.
     */
    public boolean isFixImage() {
        return binding.btnLayout2.isShown();
    }

    private void showCheckCameraBar(final boolean isShow) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // While the check bar is showing, the compass and angle box are hidden so they do
                // not cover the photo being checked.
                if (isShow) {
                    binding.imgCompass.setVisibility(GONE);
                    binding.layoutCompassAngle.setVisibility(INVISIBLE);
                    binding.layoutCheckCameraBar.setVisibility(VISIBLE);
                } else {
                    binding.imgCompass.setVisibility(VISIBLE);
                    binding.layoutCompassAngle.setVisibility(VISIBLE);
                    binding.layoutCheckCameraBar.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Removes any existing overlay first, so only one RecoveryView sits on top of mainFragment at
     * a time.
     */
    public void goClearView() {
        // 打開鎖定版面
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                closeClearView();
                recoveryView = new RecoveryView(activity);
                binding.mainFragment.addView(recoveryView);  // 在最上層顯示鎖定版面
                recoveryView.setOnItemClickListener(new RecoveryView.OnItemClickListener() {
                    @Override
                    public void onRecoveryAll() {
                        if (recoveryAlertDialog != null) {
                            if (recoveryAlertDialog.isShowing()) {
                                recoveryAlertDialog.dismiss();
                            }
                            recoveryAlertDialog = null;
                        }
                        recoveryAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.recovery_alert_dialog_message)
                                .setPositiveButton(R.string.txt_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        binding.btnLayout2.setVisibility(GONE);
                                        binding.layoutCompassAngle.setVisibility(INVISIBLE);
                                        resetImgBgPhoto();
                                        resetCompass();
                                        resetArr();
                                        resetCompassBtn();
                                        binding.photoNotice.setVisibility(VISIBLE);
                                        closeClearView();
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                }).show();
                    }

                    @Override
                    public void onRecoveryImg() {
                        if (recoveryAlertDialog != null) {
                            if (recoveryAlertDialog.isShowing()) {
                                recoveryAlertDialog.dismiss();
                            }
                            recoveryAlertDialog = null;
                        }
                        recoveryAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.recovery_alert_dialog_message)
                                .setPositiveButton(R.string.txt_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        binding.btnLayout2.setVisibility(GONE);
                                        resetImgBgPhoto();
                                        binding.photoNotice.setVisibility(VISIBLE);
                                        closeClearView();
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                }).show();
                    }

                    @Override
                    public void onRecoveryLine() {
                        if (recoveryAlertDialog != null) {
                            if (recoveryAlertDialog.isShowing()) {
                                recoveryAlertDialog.dismiss();
                            }
                            recoveryAlertDialog = null;
                        }
                        recoveryAlertDialog = new AlertDialog.Builder(activity)
                                .setTitle(R.string.warning)
                                .setMessage(R.string.recovery_alert_dialog_message)
                                .setPositiveButton(R.string.txt_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        resetCompass();
                                        resetArr();
                                        resetCompassBtn();
                                        closeClearView();
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        recoveryAlertDialog.dismiss();
                                        recoveryAlertDialog = null;
                                    }
                                }).show();
                    }

                    @Override
                    public void onRecoveryCancel() {
                        closeClearView();
                    }
                });
            }
        });
    }

    private void closeClearView() {
        // 移除鎖定
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Removes the last overlay created by goClearView; the field keeps its reference
                // afterwards.
                if (recoveryView != null) {
                    binding.mainFragment.removeView(recoveryView);
                }
            }
        });
    }

    final private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return false;
        }
    };

    /**
     * The close button hands off to the activity's back handling.
     */
    @Override public void onClick(View v) {
        if (v.getId() == R.id.closeTransCompass) {
            activity.onBackPressed();
        }
    }
}
