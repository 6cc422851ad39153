/*
 * Shows a camera preview with a compass dial laid over it, turning the dial from sensor readings
 * that the hosting MainActivity delivers through onEleChange and onGameChange. SurfaceCallback
 * opens the back camera when the preview surface appears and releases it when the surface goes,
 * and change swaps to a camera facing the other way. Every dial movement goes through turnCompass,
 * which subtracts the shared deviation offset from a reading and animates the dial to the result.
 * deviation is changed by the first two seconds of readings, by dragging the dial or typing a
 * degree in hand mode, by leaving hand mode, and by the videoOne button.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Helper.CheckHelper;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Manager.SensorListenerManager;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.AlongCompassViewBinding;

import java.io.IOException;

/**
 * Must be inflated with a MainActivity as its context, since initViews casts getContext() to it
 * and registers the view as that activity's sensor listener.
 */
public class AlongCompassView extends RelativeLayout implements View.OnClickListener,
        SensorListenerManager.OnSensorChange{
    private MainActivity activity;
    private AlongCompassViewBinding alongBinding;
    private Camera mCamera;
    private Camera.Parameters mParameters = null;
    private SurfaceHolder mHolder;
    private int cameraPosition = 1;//0代表前置摄像头，1代表后置摄像头
    private boolean isLineShow = true, isTypeShow = true;
    /**
     * Set to the negated shown heading, so the dial turns against the heading and
     * Math.abs(oldAngle) gives the heading last drawn.
     */
    private float oldAngle = 0;
    /**
     * Animation length in milliseconds, kept short so each reading moves the dial almost at once.
     */
    private int durationTime = 10;
    private float startDegree = 0;
    /**
     * Offset subtracted from each sensor reading before it is drawn; the shown heading is the
     * reading minus this value.
     */
    private float deviation = 0;
    /**
     * Sensor movement since the last drawn reading, collected while hand mode is on and folded
     * into deviation on the first reading after it ends.
     */
    private float isHandDeviation = 0;
    /**
     * True for the first two seconds after initViews; during that window readings only set
     * startDegree and deviation, and the dial does not move.
     */
    private boolean isStart = true;
    /**
     * Last reading passed to turnCompass from onGameChange; it does not change while hand mode or
     * the start window is active.
     */
    private float nowDegree = 0;

    private boolean isHand = false;
    /**
     * True between touch down and up on the dial, so the text watcher ignores the degree text that
     * turnCompass writes during a drag.
     */
    private boolean isTouch = false;

    public AlongCompassView(Context context) {
        super(context);
        initViews(context);
    }

    public AlongCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflaterNormal = LayoutInflater.from(context);
        alongBinding = DataBindingUtil.inflate(inflaterNormal, R.layout.along_compass_view, this, true);
        activity = (MainActivity) getContext();
        setOnClickListener(this);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A negative bottom margin of half the screen width lets the dial extend below the bottom
        // edge of this layout.
        int marginWidth = -(dm.widthPixels / 2);
        RelativeLayout.LayoutParams params = (LayoutParams) alongBinding.videoCompress.getLayoutParams();
        params.bottomMargin = marginWidth;

        // The degree field stays disabled until hand mode is turned on; its watcher turns typed
        // values into a new deviation.
        alongBinding.handText.setEnabled(false);
        alongBinding.handText.addTextChangedListener(watcher);

        alongBinding.videoTurn.setOnClickListener(this);
        alongBinding.cameraView.setOnClickListener(this);
        alongBinding.videoLine.setOnClickListener(this);
        alongBinding.videoType.setOnClickListener(this);
        alongBinding.videoHand.setOnClickListener(this);
        alongBinding.closeAlong.setOnClickListener(this);
        alongBinding.videoOne.setOnClickListener(this);
        alongBinding.videoCompress.setOnTouchListener(compressListener);
        // The dial starts disabled; the framework calls its touch listener only while the view is
        // enabled, so dragging works only in hand mode.
        alongBinding.videoCompress.setEnabled(false);
        alongBinding.cameraView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        alongBinding.cameraView.getHolder().setKeepScreenOn(true);
        // The camera itself is opened and released in SurfaceCallback as the preview surface comes
        // and goes.
        alongBinding.cameraView.getHolder().addCallback(new SurfaceCallback());
        isStart = true;
        // Hands this view to MainActivity so its sensor changes arrive in onEleChange and
        // onGameChange.
        activity.setSensorListenerManager(this);

        // Ends the start window after 2000 ms; the Handler posts to the looper of the thread that
        // builds the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isStart = false;
            }
        }, 2000);
    }

    // 切换前后摄像头
    //此方法的意思：我们先明确要实现的效果：前置摄像头与后置摄像头的转变。背后的逻辑是：先获取 所有摄像头->遍历所有摄像头->判断当前摄像头，然后转变为相对的摄像头类型。
    public void change() {
        if (mCamera == null)
            return;
        //开始遍历啊
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();//得到摄像头的个数
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);//得到每一个摄像头的信息
            // Switches to the first camera facing the other way. If no such camera exists, nothing
            // changes. Nothing happens while no camera is open.
            if (cameraPosition == 1) {
                //现在是后置，变更为前置
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) { //返回前置摄像头
                    // The open camera is stopped and released before the other one is opened, and
                    // the new preview is attached to the holder saved in surfaceCreated and turned
                    // 90 degrees.
                    mCamera.stopPreview();//停掉原来摄像头的预览
                    mCamera.release();
                    mCamera = null;
                    mCamera = Camera.open(i);
                    mCamera.setDisplayOrientation(90);
                    try {
                        mCamera.setPreviewDisplay(mHolder);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mCamera.startPreview();//开始预览
                    // Recording the new facing makes the next call switch back the other way.
                    cameraPosition = 0;
                    break;
                }
            } else {
                //现在是前置， 变更为后置
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) { //返回后置摄像头
                    mCamera.stopPreview();//停掉原来摄像头的预览
                    mCamera.release();
                    mCamera = null;
                    mCamera = Camera.open(i);
                    mCamera.setDisplayOrientation(90);
                    try {
                        mCamera.setPreviewDisplay(mHolder);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mCamera.startPreview();//开始预览
                    cameraPosition = 1;
                    break;
                }
            }

        }
    }

    /**
     * Ties the camera's lifetime to the preview surface, so change and surfaceChanged must check
     * mCamera for null.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The holder is kept so change can attach a newly opened camera to the same surface.
            mHolder = holder;
            try {
                // Camera.open() without an id opens the first back-facing camera, hence
                // cameraPosition 1; any failure here is only printed and the preview stays off.
                mCamera = Camera.open();
                cameraPosition = 1;
                mCamera.setPreviewDisplay(holder);
                mCamera.setDisplayOrientation(90);
                Camera.Parameters parameter = mCamera.getParameters();
                parameter.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                mCamera.setParameters(parameter);
                mCamera.startPreview();//开始预览
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            //surface的大小发生改变的时候调用
            if (mCamera == null)
                return;
            mParameters = mCamera.getParameters();
            /* 每秒5帧 */
            mParameters.setPreviewFrameRate(5);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (null != mCamera) {
                mCamera.release();
                // Clearing the field makes change and surfaceChanged return early until the
                // surface is created again, which reopens the back camera.
                mCamera = null;
            }
        }
    }

    @Override
    public void onEleChange(float nowEle) {
        if (isStart)
            startDegree = nowEle;
    }

    @Override
    public void onGameChange(float degree) {
        // In hand mode nowDegree is not updated, so isHandDeviation holds the total turn since the
        // last drawn reading while the dial stays under manual control.
        if (isHand) {
            isHandDeviation = degree - nowDegree;
            return;
        }
        // During the start window deviation follows the gap between this reading and startDegree,
        // and nothing is drawn.
        if (isStart) {
            deviation = degree - startDegree;
            return;
        }
        // On the first reading after hand mode the collected turn is added to deviation, so the
        // phone's movement meanwhile does not jump the dial, and startDegree is rebased to match.
        // Example: nowDegree 100, deviation 20 (shows 80), phone now at 130: isHandDeviation 30,
        // deviation 50, startDegree 50, and 130 minus 50 still shows 80.
        if (isHandDeviation != 0) {
            deviation = deviation + isHandDeviation;
            isHandDeviation = 0;
            startDegree = nowDegree - deviation;
        }
        nowDegree = degree;
        turnCompass(nowDegree);
    }

    /**
     * Wraps the reading minus deviation into 0 to 360 and animates the dial to its negative around
     * its center. Example: reading 30 with deviation 50 gives -20, wrapped to 340, so the dial
     * turns from oldAngle to -340.
     */
    private void turnCompass(float degress) {
        degress = degress - deviation;
        if (degress < 0)
            degress += 360;
        else if (degress > 360)
            degress = degress % 360;
        // Changes within half a degree of the heading already shown are skipped, so sensor jitter
        // does not restart the animation.
        if (degress >= Math.abs(oldAngle) - .5 && degress <= Math.abs(oldAngle) + .5)
            return;
        //生成动画
        RotateAnimation rotateAnimation = new RotateAnimation(oldAngle, -degress, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(durationTime);
        rotateAnimation.setRepeatCount(0);
        //设置动画结束停留在结束位置
        rotateAnimation.setFillAfter(true);
        //启动动画
        alongBinding.videoCompress.startAnimation(rotateAnimation);
        oldAngle = -degress;
        // The degree field is rewritten only outside hand mode or during a drag, so text being
        // typed in hand mode is not overwritten; isTouch makes the watcher ignore the drag
        // updates.
        if (!isHand || isTouch)
            alongBinding.handText.setText(String.valueOf((int) -oldAngle));

    }

    /**
     * 壓縮圓盤点击响应监听器
     */
    private View.OnTouchListener compressListener = new OnTouchListener() {
        // Last touch position, updated on each move so every step uses only the distance since the
        // previous event.
        float oldX = 0, oldY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // cx and cy are the dial's center in its own coordinates, taken from its width and
            // height.
            float newRotation = alongBinding.videoCompress.getWidth();
            float oldRotation = alongBinding.videoCompress.getHeight();
            float cx = newRotation / 2.0f;
            float cy = oldRotation / 2.0f;
            float x, y;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouch = true;
                    oldX = event.getX();
                    oldY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    x = event.getX();
                    y = event.getY();
                    float pointerX = oldX - x;
                    float pointerY = oldY - y;
                    // Each move turns the dial by one sixth of a degree per pixel along the larger
                    // axis of movement, with the sign chosen by which half of the dial the finger
                    // is in. Example: moving 12 pixels right above the center gives pointerX -12,
                    // deviation rises by 2, and the shown heading drops by 2.
                    if (Math.abs(pointerX) >= Math.abs(pointerY)) {
                        if (y < cy) {
                            deviation -= pointerX / 6;
                        } else {
                            deviation += pointerX / 6;
                        }
                    } else {
                        if (x < cx) {
                            deviation += pointerY / 6;
                        } else {
                            deviation -= pointerY / 6;
                        }
                    }
                    // Wraps deviation back inside one turn; a negative value within one turn is
                    // shifted up by 360.
                    if (Math.abs(deviation) > 360) {
                        deviation = deviation % 360;
                    }
                    else if (deviation < 0) {
                        deviation += 360;
                    }
                    oldX = x;
                    oldY = y;
                    // Redraws with the unchanged last reading so only the new deviation moves the
                    // dial.
                    turnCompass(nowDegree);
                    break;
                case MotionEvent.ACTION_UP:
                    isTouch = false;
                    break;
            }
            // Returning true consumes the gesture, so the dial keeps receiving move and up events.
            return true;
        }
    };

    /**
     * 顯示羅盤的監聽綫
     */
    private void setLineShow() {
        // Shows videoLineView when isLineShow is true, otherwise removes it, and swaps the toggle
        // button's image to match.
        if (isLineShow) {
            Glide.with(activity).load(R.drawable.video_btn_off).into(alongBinding.videoLine);
            alongBinding.videoLineView.setVisibility(VISIBLE);
        } else {
            Glide.with(activity).load(R.drawable.video_btn_on).into(alongBinding.videoLine);
            alongBinding.videoLineView.setVisibility(GONE);
        }
    }

    /**
     * 顯示羅盤還是攝像機
     */
    private void setShowing() {
        // When isTypeShow is false the camera-switch, line and hand buttons are hidden; the line
        // button is GONE and leaves the layout, the other two keep their space.
        if (isTypeShow) {
            Glide.with(activity).load(R.drawable.video_btn_video).into(alongBinding.videoType);
            alongBinding.videoTurn.setVisibility(VISIBLE);
            alongBinding.videoLine.setVisibility(VISIBLE);
            alongBinding.videoHand.setVisibility(VISIBLE);
        } else {
            Glide.with(activity).load(R.drawable.video_btn_compass).into(alongBinding.videoType);
            alongBinding.videoTurn.setVisibility(INVISIBLE);
            alongBinding.videoLine.setVisibility(GONE);
            alongBinding.videoHand.setVisibility(INVISIBLE);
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
            case R.id.videoHand:
                //啟用手動轉盤圖層
                isHand = !isHand;
                // Enabling the dial and the degree field is what lets the touch listener and the
                // text watcher act; leaving hand mode disables both, and the next sensor reading
                // folds the phone's turn into deviation.
                alongBinding.videoCompress.setEnabled(isHand);
                if (isHand) {
                    alongBinding.handText.setEnabled(true);
                    alongBinding.videoHand.setText(R.string.load_out_degree);
                } else {
                    alongBinding.handText.setEnabled(false);
                    alongBinding.videoHand.setText(R.string.hand_degree);
                    Toast.makeText(activity, activity.getString(R.string.finish_hand_degree), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.closeAlong:
                activity.onBackPressed();
                break;
            case R.id.cameraView:
                // A tap on the preview shows or hides widgetView.
                if (alongBinding.widgetView.getVisibility() == View.VISIBLE) {
                    alongBinding.widgetView.setVisibility(View.GONE);
                } else {
                    alongBinding.widgetView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.videoOne:
                // Refused in hand mode; otherwise deviation becomes nowDegree minus startDegree,
                // so the dial shows startDegree, the value captured in the start window or rebased
                // after hand mode.
                if (isHand) {
                    Toast.makeText(activity, activity.getString(R.string.not_finish), Toast.LENGTH_SHORT).show();
                } else {
                    deviation = nowDegree - startDegree;
                    Toast.makeText(activity, activity.getString(R.string.finish_hand_degree), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Acts only on numeric text typed in hand mode, not on text turnCompass writes during
            // a drag.
            if (isHand && !isTouch && s.toString().length() > 0 && CheckHelper.isNumberic(s.toString())) {
                float degree = Float.parseFloat(s.toString());
                // Out-of-range input is clamped to 0 or 360 and written back, which runs this
                // watcher again with the clamped text before this call continues.
                if (degree < 0) {
                    degree = 0f;
                    alongBinding.handText.setText(String.valueOf((int)degree));
                } else if (degree > 360) {
                    degree = 360f;
                    alongBinding.handText.setText(String.valueOf((int)degree));
                }
                // Setting deviation to nowDegree minus the input makes turnCompass draw exactly
                // the typed value. Example: nowDegree 100 and input 30 give deviation 70, and 100
                // minus 70 draws 30.
                deviation = nowDegree - degree;
                if (Math.abs(degree) > 360){
                    degree = degree % 360;
                } else if (degree < 0) {
                    degree += 360;
                }
                turnCompass(nowDegree);
            }
        }
    };
}
