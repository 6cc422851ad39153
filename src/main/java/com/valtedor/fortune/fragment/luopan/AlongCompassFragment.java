/*
 * Shows the back camera's live preview with a compass image rotated to follow the host activity's
 * sensor readings, and lets the user correct the heading by hand, overlay a chosen product image
 * and save a combined screenshot. Sensor callbacks arrive through onEleChange and onGameChange.
 * For the first two seconds these only record a baseline and an offset. After that each game
 * reading rotates the compass through turnCompass. The offset in deviation is shared by the sensor
 * path, the typed-degree watcher, the drag listener and the reset button, and turnCompass
 * subtracts it from every reading. Picking a product opens a shop screen, then fetches that
 * product and shows its cover as a movable image.
 */
package com.valtedor.fortune.fragment.luopan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.CompassNextActivity;
import com.valtedor.fortune.activity.shaop.TeacherShopActivity;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.databinding.FragmentAlongCompassBinding;
import com.valtedor.fortune.helper.CheckHelper;
import com.valtedor.fortune.listener.MultiTouchListener;
import com.valtedor.fortune.manager.SensorListenerManager;
import com.valtedor.fortune.model.Api.GoodsNewApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.util.Utils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.GoodsModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class AlongCompassFragment extends BaseFragment<FragmentAlongCompassBinding> implements SensorListenerManager.OnSensorChange {

    private boolean isLineShow = true;//  是否显示中线
    private boolean isTypeShow = true;//  是否显示操作按钮
    /**
     * Last rotation applied to the compass, stored negated; it is the start angle of the next
     * animation and the centre of the 0.5 degree dead band.
     */
    private float oldAngle = 0f;
    private final int durationTime = 10;
    /**
     * Reading from onEleChange, captured only during the two-second startup window; the reset
     * button measures against it.
     */
    private float startDegree = 0;
    /**
     * Offset subtracted from each game reading before rotating; kept roughly within 0 to 360 by
     * the drag listener.
     */
    private float deviation = 0;
    /**
     * Game-sensor drift since hand mode began, relative to the frozen nowDegree; folded into
     * deviation on the first reading after hand mode ends.
     */
    private float isHandDeviation = 0;
    private boolean isStart = true;
    /**
     * Last game reading actually applied; frozen while hand mode or startup is active.
     */
    private float nowDegree = 0;
    private boolean isHand = false;
    /**
     * True while a finger is down on the compass; lets turnCompass write handText during a drag
     * and makes the watcher ignore that text.
     */
    private boolean isTouch = false;
    private GoodsModel goodsMode;
    private int goodsId;
    private final CompassNextActivity activity;

    public AlongCompassFragment() {
        this(null);
    }

    /**
     * The sensor manager is reached through this activity; without it, the host activity is used.
     */
    public AlongCompassFragment(CompassNextActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void initListener() {
        // With no activity passed in, the host activity must be a CompassNextActivity for this
        // cast to succeed.
        CompassNextActivity host = activity != null ? activity : (CompassNextActivity) getActivity();
        host.sensorListenerManager.registListener();
        // Registers this fragment as the receiver, so both sensor callbacks below start arriving.
        host.setSensorListenerManager(this);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return FragmentAlongCompassBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        binding.getRoot().setOnClickListener(this);
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        int width = d.widthPixels;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.videoCompress.getLayoutParams();
        // Pushes the compass half the screen width below its parent's bottom edge.
        params.bottomMargin = -width / 2;

        binding.handText.setEnabled(false);
        binding.handText.addTextChangedListener(watcher);
        binding.videoTurn.setOnClickListener(this);
        binding.cameraView.setOnClickListener(this);
        binding.videoLine.setOnClickListener(this);
        binding.videoType.setOnClickListener(this);
        binding.videoHand.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.videoOne.setOnClickListener(this);
        binding.videoCompress.setOnTouchListener(compressListener);
        // A disabled view gets no touch-listener calls, so dragging stays off until hand mode
        // enables it.
        binding.videoCompress.setEnabled(false);
        binding.videoType.setVisibility(View.GONE);
        initCommodity();
        checkCameraPermission();
        isStart = true;
        // Startup window of 2000 ms: onEleChange keeps overwriting startDegree and onGameChange
        // only updates deviation, so the compass does not turn yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isStart = false;
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 初始化商品组件
     */
    private void initCommodity() {
        binding.recommadProduct.setOnClickListener(this);
        binding.screenshot.setOnClickListener(this);
        binding.cancelScreenshot.setOnClickListener(this);
        binding.recommendedListBtn.setOnClickListener(this);
        MultiTouchListener multiTouchListener = new MultiTouchListener();
        multiTouchListener.setUseType(MultiTouchListener.UseType.RECOMMENDED_PRODUCT);
        multiTouchListener.userTranslationAll = 0;
        multiTouchListener.rootView = binding.moveCommodityLayout;
        multiTouchListener.userTranslationTop = Utils.getStatusBarHeight(mContext);
        binding.selectCommodityImg.setOnTouchListener(multiTouchListener);
    }

    /**
     * 初始化拍照权限
     */
    private void checkCameraPermission() {
        openCamera();
    }

    /**
     * 打开摄像头
     */
    public void openCamera() {
        // Returns without any preview when the camera permission is missing; no permission request
        // is made here.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        binding.cameraView.setCameraLensFacing(CameraSelector.LENS_FACING_BACK);

        binding.cameraView.bindToLifecycle(this);

        binding.cameraView.enableTorch(false);//关闭手电筒
        binding.cameraView.setFlash(ImageCapture.FLASH_MODE_OFF);//关闭闪光灯
        binding.cameraView.setPinchToZoomEnabled(false);//关闭手势缩放
    }

    /**
     * 切换摄像头
     */
    public void change() {
        binding.cameraView.toggleCamera();
    }

    @Override
    public void onEleChange(float degree) {
        // Only the startup window sets the baseline; later readings from this sensor are ignored.
        if (isStart) startDegree = degree;
    }

    @Override
    public void onGameChange(float degree) {
        if (isHand) {
            // Overwritten on every reading, so it always holds the total drift since hand mode
            // froze nowDegree, and the compass does not move.
            isHandDeviation = degree - nowDegree;
            return;
        } else if (isStart) {
            // During startup the offset tracks the gap between the two sensors, e.g. game 95 with
            // baseline 90 gives deviation 5.
            deviation = degree - startDegree;
            return;
        } else if (isHandDeviation != 0) { //将手动数据加入
            // Example: nowDegree frozen at 100, last hand-mode reading 110, so drift is 10 and
            // deviation grows by 10; startDegree is then re-derived so that a later reset
            // reproduces this offset.
            deviation += isHandDeviation;
            isHandDeviation = 0;
            startDegree = nowDegree - deviation;
        }
        nowDegree = degree;
        turnCompass(degree);
    }

    private void turnCompass(float degree) {
        // Normalises into 0 to 360: e.g. degree 10 with deviation 30 gives -20, which becomes 340;
        // 370 becomes 10.
        float gradient = degree - deviation;
        if (gradient < 0) gradient += 360f;
        else if (gradient > 360) gradient = gradient % 360;
        // Dead band: skips readings within 0.5 degrees of the last angle (oldAngle -340 skips
        // 339.5 to 340.5), avoiding an animation for every tiny change.
        if (gradient >= Math.abs(oldAngle) - 0.5 && gradient <= Math.abs(oldAngle) + 0.5) return;
        // Negated so the compass turns opposite to the heading; oldAngle keeps this negated value.
        gradient = -gradient;
        // Rotates about the view's centre from the previous angle; fillAfter keeps the final angle
        // after the 10 ms animation ends.
        RotateAnimation ra = new RotateAnimation(oldAngle, gradient,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(durationTime);//动画持续时长，单位毫秒
        ra.setRepeatCount(0);//动画循环次数
        ra.setFillAfter(true);
        binding.videoCompress.startAnimation(ra);
        oldAngle = gradient;
        // In hand mode the text is written only during a drag, so sensor updates never overwrite a
        // value being typed; it shows the heading truncated to whole degrees.
        if (!isHand || isTouch)
            binding.handText.setText(String.valueOf((int) -gradient));
    }


    /**
     * Syncs the line button icon and the centre line with isLineShow; screenshotComplete also uses
     * it to restore the line after capture.
     */
    private void setLineShow() {
        if (isLineShow) {
            Glide.with(mContext).load(R.drawable.video_btn_off).into(binding.videoLine);
            binding.videoLineView.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(R.drawable.video_btn_on).into(binding.videoLine);
            binding.videoLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the turn, line and hand buttons together and swaps the toggle icon to match
     * isTypeShow.
     */
    private void setShowing() {
        if (isTypeShow) {
            Glide.with(mContext).load(R.drawable.video_btn_video).into(binding.videoType);
            binding.videoTurn.setVisibility(View.VISIBLE);
            binding.videoLine.setVisibility(View.VISIBLE);
            binding.videoHand.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(R.drawable.video_btn_compass).into(binding.videoType);
            binding.videoTurn.setVisibility(View.INVISIBLE);
            binding.videoLine.setVisibility(View.GONE);
            binding.videoHand.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoTurn:
                change();
                break;
            case R.id.videoLine:
                isLineShow = !isLineShow;
                setLineShow();
                break;
            case R.id.videoType:
                isTypeShow = !isTypeShow;
                setShowing();
                break;
            // Hand mode enables compass dragging and typed degrees; turning it off lets
            // onGameChange fold the accumulated drift into deviation.
            case R.id.videoHand:
                isHand = !isHand;
                binding.videoCompress.setEnabled(isHand);
                if (isHand) {
                    binding.handText.setEnabled(true);
                    binding.videoHand.setText(R.string.load_out_degree);
                } else {
                    binding.handText.setEnabled(false);
                    binding.videoHand.setText(R.string.hand_degree);
                    ToastUtils.show(getString(R.string.finish_hand_degree));
                }
                break;
            case R.id.videoOne:
                // Reset is refused while hand mode is active.
                if (isHand) {
                    ToastUtils.show(getString(R.string.not_finish));
                    return;
                }
                LogUtils.i("nowDegree///" + nowDegree + "///startDegree///" + startDegree);
                // Realigns against the startup baseline: nowDegree 120 and startDegree 90 give
                // deviation 30, so the next turn shows 90.
                deviation = nowDegree - startDegree;
                ToastUtils.show(getString(R.string.finish_hand_degree));
                break;
            case R.id.close:
                getActivity().finish();
                break;
            case R.id.screenshot:
                screenshot();
                break;
            case R.id.cancelScreenshot:
                showSelectCommodityLayout(false);
                break;
            case R.id.cameraView:
                // Tapping the preview toggles the control overlay.
                if (binding.widgetView.getVisibility() == View.VISIBLE)
                    binding.widgetView.setVisibility(View.GONE);
                else
                    binding.widgetView.setVisibility(View.VISIBLE);
                break;
            case R.id.recommadProduct:
                // Request code 1733 is matched in onActivityResult to load the chosen product.
                startActivityForResult(new Intent(mContext, TeacherShopActivity.class), 1733);
                break;
            case R.id.recommendedListBtn:
                ToastUtils.show("选择已推荐商品");
                break;
        }
    }

    // 点击屏幕截图
    public void screenshot() {
        // Hides overlays before capturing so they are left out of the image; screenshotComplete
        // restores them.
        binding.widgetView.setVisibility(View.GONE);
        binding.videoLineView.setVisibility(View.GONE);
        binding.screenshot.setVisibility(View.GONE);
        binding.cancelScreenshot.setVisibility(View.GONE);
        // Overlay layer; the camera frame is read separately because the preview is not included
        // in a normal view capture.
        final Bitmap bmp2 = Utils.getViewGroupBitmapNoBg(binding.ui);
        Bitmap bmp1 = null;
        try {
            // Any failure here, including the first child not being a PreviewView, leaves bmp1
            // null.
            PreviewView previewView = (PreviewView) binding.cameraView.getChildAt(0);
            bmp1 = previewView.getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a camera frame nothing is saved; the UI is still restored before returning.
        if (bmp1 == null) {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getString(R.string.screenshot_failed));
                }
            });
            screenshotComplete();
            return;
        }
        // Combines the camera frame with the overlay into the saved image.
        final Bitmap bitmap = Utils.toConformBitmap(bmp1, bmp2);
        try {
            // 获取内置SD卡路径
            final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Compass", System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                // JPEG at quality 80; try-with-resources closes the stream even if compression
                // throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            }
            // The combined bitmap cannot be used after recycle, so the toast and scan below use
            // only the file.
            bitmap.recycle();
            // Toast and scan are posted to the root view's queue so they run on the main thread.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getString(R.string.image_is_saved));
                    // 通知图库更新
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getString(R.string.screenshot_failed));
                }
            });
        } finally {
            // Runs on both success and failure, so the hidden controls always come back.
            screenshotComplete();
        }
    }

    /**
     * Restores the centre line from isLineShow rather than forcing it visible; posted so it runs
     * on the main thread.
     */
    public void screenshotComplete() {
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setLineShow();
                binding.widgetView.setVisibility(View.VISIBLE);
                binding.handText.setVisibility(View.VISIBLE);
                binding.screenshot.setVisibility(View.VISIBLE);
                binding.cancelScreenshot.setVisibility(View.VISIBLE);
            }
        });
    }

    public void showSelectCommodityImg(final String imgUriStr) {
        DisplayMetrics dis = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dis);
        int w = dis.widthPixels;
        // Sizes the image to 30% of screen width (1080 px gives 324) and clears any translation,
        // scale and rotation left by earlier dragging.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.selectCommodityImg.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.width = (int) (w * 0.3f);
        binding.selectCommodityImg.requestLayout();
        binding.selectCommodityImg.setTranslationY(0);
        binding.selectCommodityImg.setTranslationX(0);
        binding.selectCommodityImg.setScaleX(1f);
        binding.selectCommodityImg.setScaleY(1f);
        binding.selectCommodityImg.setRotation(0);
        binding.selectCommodityLayout.setVisibility(View.VISIBLE);
        showSelectCommodityLayout(true);
    }

    /**
     * Posted to the root view, so the visibility change runs on the main thread after the current
     * work.
     */
    private void showSelectCommodityLayout(final boolean isShow) {
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    binding.selectCommodityLayout.setVisibility(View.VISIBLE);
                    binding.screenshot.setVisibility(View.VISIBLE);
                    binding.cancelScreenshot.setVisibility(View.VISIBLE);
                    binding.recommendedListBtn.setVisibility(View.GONE);

                } else {
                    binding.selectCommodityLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Acts only in hand mode on non-empty numeric text that the user typed, not text
            // written during a drag.
            if (isHand && !isTouch && s.toString().length() > 0 && CheckHelper.isNumberic(s.toString())) {
                float it = Float.parseFloat(s.toString());
                // Out-of-range input is clamped and written back; that setText runs this watcher
                // again with the clamped text.
                if (it < 0) {
                    binding.handText.setText(String.valueOf((int) 0f));
                    it = 0f;
                } else if (it > 360) {
                    binding.handText.setText(String.valueOf((int) 360f));
                    it = 360;
                }
                // Chooses the offset so turnCompass shows exactly the typed angle: nowDegree 200
                // and typed 50 give deviation 150, so gradient is 50.
                deviation = nowDegree - it;
                it = Math.abs(it);
                if (it > 360) it = 360;
                else if (it == 360) it = 0f;
                turnCompass(nowDegree);
            }
        }
    };

    private float beforeX, beforeY;
    /**
     * Turns the compass by dragging, 6 px of finger movement per degree.
     */
    private final View.OnTouchListener compressListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float width = binding.videoCompress.getWidth();
            float height = binding.videoCompress.getHeight();
            // Half width and half height locate the compass centre, which decides the drag
            // direction.
            float w = (width / 2f), h = (height / 2f);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouch = true;
                    beforeX = event.getX();
                    beforeY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    isTouch = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();
                    // Deltas since the previous event, positive when the finger moves left or up.
                    float dx = beforeX - x;
                    float dy = beforeY - y;
                    // The dominant axis is used; the sign flips on each side of the centre so
                    // motion around the ring turns it one way. E.g. moving 12 px right above the
                    // centre gives dx -12, deviation +2, and the compass turns 2 degrees
                    // clockwise.
                    if (Math.abs(dx) >= Math.abs(dy)) {
                        if (y < h) deviation -= (dx / 6f);
                        else deviation += (dx / 6f);
                    } else {
                        if (x < w) deviation += (dy / 6f);
                        else deviation -= (dy / 6f);
                    }
                    // Wraps the offset: 370 becomes 10 and -10 becomes 350.
                    if (Math.abs(deviation) > 360) deviation = deviation % 360;
                    else if (deviation < 0) deviation += 360f;
                    // Stores the new position so each move event adds only its own increment.
                    beforeX = x;
                    beforeY = y;
                    LogUtils.i(deviation + "////deviation");
                    turnCompass(nowDegree);
                    break;
            }
            // Consumes every event so this view keeps receiving the whole gesture.
            return true;
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is present; a missing id gives product 0.
        if (requestCode == 1733 && data != null) {
            goodsId = data.getIntExtra("id", 0);
            getGoodsNew();
        }
    }

    /**
     * Fetches the selected product by goodsId; on success it loads the cover into the movable
     * image and resizes and shows its layout.
     */
    public void getGoodsNew() {
        GoodsNewApi goodsNewApi = new GoodsNewApi();
        goodsNewApi.setProductId(goodsId);
        EasyHttp.get(this)
                .api(goodsNewApi)
                .request(new HttpCallback<HttpData<GoodsModel>>(this) {
                    @Override
                    public void onSucceed(HttpData<GoodsModel> data) {
                        super.onSucceed(data);
                        // A null response is ignored, leaving the previous product and image in
                        // place.
                        if (data != null) {
                            goodsMode = data.getData();
                            binding.selectCommodityImg.setVisibility(View.VISIBLE);
                            GlideImageUtils.loadImage(goodsMode.getProductCoverImg(), binding.selectCommodityImg);
                            showSelectCommodityImg(goodsMode.getProductCoverImg());
                        }
                    }
                });
    }
}
