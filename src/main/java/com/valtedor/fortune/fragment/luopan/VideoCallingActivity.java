package com.valtedor.fortune.fragment.luopan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.shaop.TeacherShopActivity;
import com.valtedor.fortune.activity.shaop.VideoGoodsActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.VideoSmiBean;
import com.valtedor.fortune.databinding.VideoViewBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.listener.MultiTouchListener;
import com.valtedor.fortune.listener.TouchChangeListener;
import com.valtedor.fortune.manager.SensorListenerManager;
import com.valtedor.fortune.model.Api.GoodsNewApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.FileUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.ui.common.Utils;
import com.tencent.liteav.trtccalling.ui.videocall.TUICallVideoView1;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnSensorChange to receive compass readings, and TRTCCallingDelegate so that call
 * events such as reject, cancel, timeout and end close this screen.
 */
public class VideoCallingActivity extends BaseActivity<VideoViewBinding> implements SensorListenerManager.OnSensorChange,
        TRTCCallingDelegate {

    /**
     * True for the first 2500 ms after setListener. While it is set, onEleChange records
     * startDegree and onGameChange only recalibrates deviation, with no animation and no sending.
     */
    private boolean isStart = true;
    /**
     * Manual-correction flag. The videoHand button toggles it locally, and incoming 手动矫正开启 and
     * 手动矫正关闭 messages set it. While it is true, onGameChange only measures sensor drift into
     * isHandDeviation.
     */
    private boolean isHand = false;
    /**
     * Baseline reading captured during the isStart window. handStop and onGameChange reset it
     * after folding in a manual offset, so that oneStep can rebuild the same deviation later.
     */
    private float startDegree = 0f;
    /**
     * Offset subtracted from each sensor degree before display. After manual edits it is wrapped:
     * values of magnitude above 360 go through % 360, and other negative values gain 360.
     */
    private float deviation = 0f;

    /**
     * Sensor movement gathered while isHand is true. The first reading after manual mode ends adds
     * it to deviation once and then clears it.
     */
    private float isHandDeviation = 0f;

    /**
     * Last sensor degree taken outside manual mode, or the value a non-ios peer sent in a 罗盘设置
     * message. It stays frozen during manual mode, and turnCompass works from it.
     */
    private float nowDegree = 0f;

    /**
     * End angle of the last rotation animation, which is the negative of the displayed heading.
     * The next animation starts here so the card turns on from where it stopped.
     */
    private float oldAngle = 0.0f;
    public SensorListenerManager sensorListenerManager;


    /**
     * Displayed integer degree captured by handStart when an ios peer opens manual correction.
     * handStop measures the handle movement against it.
     */
    private float handStart = 0f;
    /**
     * Deviation captured by handStart. A value of 0 makes handStop return early, and 0 is both its
     * cleared value and the value recorded when deviation was 0 at handStart.
     */
    private float handStartDeviation = 0f;
    /**
     * Holds handStartDeviation plus the handle movement before that sum is wrapped into deviation.
     */
    private float devationsssssssssssssss = 0f;

    /**
     * Duration in milliseconds of every compass rotation animation.
     */
    private final int durationTime = 1000;

    private TUICallVideoView1 mCallView;

    private final String customId = "";
    /**
     * Whether the centre line view is shown. The videoLine button and each 中线位置 message both flip
     * it, so the two sides toggle together; setLineShow applies it to the screen.
     */
    private boolean isLineShow = true;

    private TUICalling.Role mRole;
    private String[] mUserIds;
    private String mSponsorID;
    private String mGroupID;
    private boolean mIsFromGroup;
    private TUICalling.Type mType;

    /**
     * Product ids that changeGoodsView has already requested, so repeated 商品位置 messages with the
     * same id trigger only one HTTP fetch.
     */
    private final List<Integer> goodsIdSet = new ArrayList<>();

    private final boolean debugVideo = true;

    @Override
    protected void initdata() {
        // The list must exist before onClick or any HTTP callback reads or appends to it.
        listTeacherGoodsUser = new ArrayList<>();
        Utils.setScreenLockParams(getWindow());
        Intent intent = getIntent();
        // The launching intent must carry extras. type and role are cast straight to the
        // TUICalling enums and then handed to createVideoView.
        mType = (TUICalling.Type) intent.getExtras().get("type");
        mRole = (TUICalling.Role) intent.getExtras().get("role");

        mUserIds = intent.getExtras().getStringArray("userIDs");
        mSponsorID = intent.getExtras().getString("sponsorID");
        mGroupID = intent.getExtras().getString("groupId");
        mIsFromGroup = intent.getExtras().getBoolean("isFromGroup");

        // The manual-correction and calibration buttons are shown only when isLoginTeacher() is
        // true.
        binding.videoHand.setVisibility(MyApp.getInstance().isLoginTeacher() ? View.VISIBLE : View.GONE);
        binding.videoOne.setVisibility(MyApp.getInstance().isLoginTeacher() ? View.VISIBLE : View.GONE);
        if (!MyApp.getInstance().isLoginTeacher()) {
            binding.videoCompress.setEnabled(false);
        }
        // A disabled view does not pass touches to its OnTouchListener, so compass drags are
        // ignored until the videoHand button enables videoCompress.
        binding.videoCompress.setOnTouchListener(compressListener);
        binding.videoCompress.setEnabled(false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A negative bottom margin of half the screen width moves compassView down. On a
        // 1080-pixel-wide screen the margin is -540.
        int radius = dm.widthPixels / 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.compressView.getLayoutParams();
        layoutParams.bottomMargin = -radius;
        binding.compressView.setLayoutParams(layoutParams);


        // The call view goes into videoFrame, and its call events are delegated to this activity.
        mCallView = createVideoView(mRole, mType, mUserIds, mSponsorID, mGroupID, mIsFromGroup);
        binding.videoFrame.addView(mCallView);

        mCallView.setTRTCCallingDelegate(this);
        setScreenOn(true);

        if (MyApp.getInstance().isLoginTeacher()) {
            binding.recommadProduct.setVisibility(View.VISIBLE);
            binding.teachVideoTurn.setVisibility(View.VISIBLE);
            binding.videoType.setVisibility(View.GONE);
        } else {
            binding.recommadProduct.setVisibility(View.GONE);
            binding.teachVideoTurn.setVisibility(View.GONE);
            binding.videoLine.setVisibility(View.GONE);
            binding.videoType.setVisibility(View.VISIBLE);
        }
        initHelper();
        // Hidden again after the role branch, so videoType ends up hidden for both roles.
        binding.videoType.setVisibility(View.GONE);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count here. setProgress calls from onGameChange and turnCompass
                // arrive with fromUser false, so they do not feed back into deviation.
                if (fromUser) {
                    // setDegreesIos writes the new progress into handText before it is read back.
                    // Example: handStart 30, handStartDeviation 10, drag to 50 gives handDeviation
                    // -20, deviation -10, and after wrapping 350.
                    setDegreesIos(progress);
                    float ptoff = Float.parseFloat(AtyUtils.getText(binding.handText));
                    //田字格的两个角度相差多少，需要图像反方向调整多少
                    float handDeviation = handStart - ptoff;
                    devationsssssssssssssss = handStartDeviation + handDeviation;
                    deviation = devationsssssssssssssss;

                    if (Math.abs(deviation) > 360) {
                        deviation = deviation % 360f;
                    } else if (deviation < 0f) {
                        deviation = deviation + 360f;
                    }

                }

            }


            public void onStartTrackingTouch(SeekBar sBar) {
            }

            public void onStopTrackingTouch(SeekBar sBar) {
            }
        });

    }


    private TUICallVideoView1 createVideoView(TUICalling.Role role, TUICalling.Type type, String[] userIds,
                                              String sponsorID, String groupID, boolean isFromGroup) {
        // The last argument passes the teacher-login flag. Overriding finish makes closing the
        // call view also finish this activity.
        return new TUICallVideoView1(this, role, type, userIds, sponsorID, groupID, isFromGroup
                , MyApp.getInstance().isLoginTeacher()) {
            @Override
            public void finish() {
                super.finish();
                VideoCallingActivity.this.finish();
            }
        };
    }

    /**
     * Keeps the display awake while the call is on; onDestroy clears the flag.
     */
    public void setScreenOn(boolean isScreenOn) {
        if (getWindow() != null) {
            if (isScreenOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }


    @Override
    protected void setListener() {
        // The listener receives sensor changes only when isLoginTeacher() is false. The teacher's
        // compass is driven by messages and touch input.
        sensorListenerManager = new SensorListenerManager(this);
        if (!MyApp.getInstance().isLoginTeacher()) {
            sensorListenerManager.setOnSensorChange(this);
        }
        isStart = true;
        // Ends the calibration window 2500 ms after listeners are set. From then on onGameChange
        // animates and sends headings.
        new Handler().postDelayed(() -> isStart = false, 2500);

        binding.videoHand.setOnClickListener(this);
        binding.videoOne.setOnClickListener(this);
        binding.screenshot.setOnClickListener(this);
        binding.videoLine.setOnClickListener(this);
        binding.videoTurn.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.tvSwitchAudioCall.setOnClickListener(this);
        binding.recommadProduct.setOnClickListener(this);
        binding.videoType.setOnClickListener(this);
        binding.teachVideoTurn.setOnClickListener(this);
        // initCommodity also registers the screenshot, cancelScreenshot and recommendedListBtn
        // clicks, and initHelper registers tvStar and tvEnd.
        initCommodity();
    }

    @Override
    public void onClick(View v) {
        // Each check below compares v against a single view, so at most one branch acts per click.
        super.onClick(v);

        if (binding.teachVideoTurn == v) {
            // Toggles the teacher camera, then flips the icon state through setTeachShow.
            mCallView.openCloseCamer();
            setTeachShow();
        }

        if (binding.tvStar == v) {
            binding.tvStar.setVisibility(View.GONE);
            binding.tvEnd.setVisibility(View.VISIBLE);
            doMediaRecorderStart();
        }
        if (binding.tvEnd == v) {
            // Ending a recording hides both recording buttons, then stops the recorder and the
            // service.
            binding.tvStar.setVisibility(View.GONE);
            binding.tvEnd.setVisibility(View.GONE);
            doMediaRecorderStop();
            doServiceStop();
        }

        if (v == binding.videoType) {
            showServiceStart();
        }

        if (v == binding.recommendedListBtn) {
            // With no recommended products yet, the list screen is not opened.
            if (listTeacherGoodsUser.isEmpty()) return;
            ActivityUtils.startActivity(new Intent(mContext, VideoGoodsActivity.class).putExtra("goodsList", listTeacherGoodsUser));
        }
        if (v == binding.videoHand) {
            // Toggles manual correction locally and tells the peer, with empty params, that it
            // opened or closed. Enabling videoCompress lets drags drive turnCompass.
            isHand = !isHand;
            if (isHand) {
                binding.videoHand.setText(R.string.load_out_degree);
                binding.videoCompress.setEnabled(true);
                MqttModel model = new MqttModel(CompassIntentName.手动矫正开启.getIntentNameValues(), "");
                TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
            } else {
                binding.videoHand.setText(R.string.hand_degree);
                ToastUtils.show(getString(R.string.finish_hand_degree));
                binding.videoCompress.setEnabled(false);
                MqttModel model = new MqttModel(CompassIntentName.手动矫正关闭.getIntentNameValues(), "");
                TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
            }
        }


        if (v == binding.videoOne) {
            // Recalibration is refused while manual correction is open. Otherwise 罗盘矫正 makes the
            // receiving side run oneStep.
            if (isHand) {
                ToastUtils.show(getString(R.string.not_finish));
                return;
            }
            MqttModel model = new MqttModel(CompassIntentName.罗盘矫正.getIntentNameValues(), "");
            TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
        }
        if (v == binding.screenshot) {
            screenshot();
        }

        if (v == binding.videoLine) {
            // Flipped locally, and the 中线位置 message flips the peer's flag too, so both sides stay
            // in the same line state.
            isLineShow = !isLineShow;
            MqttModel model = new MqttModel(CompassIntentName.中线位置.getIntentNameValues(), "");
            TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
            setLineShow();
        }


        if (v == binding.videoTurn) {
            mCallView.switchCamera();
        }
        if (v == binding.close) {
            // Stops the call timer and hangs up through TRTCCalling before the activity finishes.
            mCallView.stopTimeCount();
            TRTCCalling.sharedInstance(mContext).hangup();
            finish();
        }

        if (v == binding.recommadProduct) {
            // TeacherShopActivity returns the product id under "id", which defaults to 0.
            // getGoodsNew then fetches that product and shares it.
            startActivityForResult(TeacherShopActivity.class, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    goodsId = data.getIntExtra("id", 0);
                    getGoodsNew();
                }
            });
        }

        if (v == binding.tvSwitchAudioCall) {
            if (mCallView != null) {
                // The button is hidden after switching, so the switch to an audio call happens at
                // most once per press of a visible button.
                mCallView.switchToAudioCall();
                binding.tvSwitchAudioCall.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sensor listening is released here; onResume registers it again.
        if (sensorListenerManager != null) sensorListenerManager.upnRegistListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the recorder service, clears the keep-screen-on flag and the call timer, and
        // unregisters the sensor.
        doServiceStop();
        setScreenOn(false);
        mCallView.stopTimeCount();
        if (sensorListenerManager != null) {
            sensorListenerManager.upnRegistListener();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sensor listening is registered here and released in onPause.
        sensorListenerManager.registListener();
    }


    /**
     * Used only to record the baseline reading during the isStart window; after that the readings
     * are ignored.
     */
    @Override
    public void onEleChange(float degree) {
        if (isStart) {
            startDegree = degree;
        }
    }


    @Override
    public void onGameChange(float degree) {
        // The test text views show the raw sensor degree, nowDegree, the drift and deviation as
        // they change.
        binding.testVideo2.setText("degree////" + degree);
        binding.testVideo1.setText("nowDegree////" + nowDegree);

        if (isHand) {
            // nowDegree stays frozen in manual mode, so this measures the total sensor movement
            // since manual mode began.
            isHandDeviation = degree - nowDegree;
            binding.testVideo.setText("isHandDeviation////" + AtyUtils.get2Point(isHandDeviation) + "deviation///" + deviation);
        } else {
            binding.testVideo.setText("isHandDeviation////" + isHandDeviation + "deviation///" + deviation);

            if (isStart) {
                // During calibration deviation follows the reading. Example: startDegree 100 and
                // degree 40 give deviation -60, so a later reading of 40 displays 100.
                deviation = degree - startDegree;
            } else {
                // First reading after manual mode: the drift goes into deviation so the heading
                // does not jump. Example: nowDegree 40, deviation -60, drift 30 gives deviation
                // -30 and startDegree 70, and degree 70 still displays 100.
                if (isHandDeviation != 0f) {
                    deviation = deviation + isHandDeviation;
                    isHandDeviation = 0f;
                    startDegree = nowDegree - deviation;

                }
                binding.testVideo3.setText("startDegree/////" + startDegree);

                nowDegree = degree;

                float nDegree = degree - deviation;

                // Brings the heading into range. Example: degree 10 minus deviation 350 is -340,
                // which becomes 20.
                if (nDegree < 0f) {
                    nDegree = nDegree + 360f;
                } else if (nDegree > 360f) {
                    nDegree = nDegree % 360f;
                }

                // Skips the update when the integer heading already shown is unchanged, so
                // sub-degree jitter restarts no animation and sends no message.
                if (AtyUtils.getText(binding.handText).equals(String.valueOf((int) Math.abs(nDegree)))) {
                    return;
                }
                // The view turns by the negative heading, and handText and the seek bar show its
                // absolute integer.
                float mAngle = -nDegree;

                // Rotates about the view centre, and fillAfter holds the final angle once the
                // animation ends.
                RotateAnimation clockwiseAnim = new RotateAnimation(oldAngle, mAngle, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                clockwiseAnim.setDuration(durationTime);
                clockwiseAnim.setRepeatCount(0);
                clockwiseAnim.setFillAfter(true);
                binding.videoCompress.startAnimation(clockwiseAnim);
                // oldAngle is updated before sending, so the message carries mAngle as both
                // fromDegrees and degree.
                oldAngle = mAngle;

                binding.handText.setText(String.valueOf((int) Math.abs(oldAngle)));
                binding.seekBar.setProgress((int) Math.abs(oldAngle));
                // When isLoginTeacher() is false and manual correction is off, each new heading is
                // broadcast together with deviation and nowDegree.
                if (!MyApp.getInstance().isLoginTeacher()) {
                    if (!isHand) {
                        startSendDegree(oldAngle, mAngle, deviation, nowDegree);
                    }
                }
                if (MyApp.getInstance().isLoginTeacher()) {
                    if (isHand) {
                        startSendDegree(oldAngle, mAngle, deviation, nowDegree);
                    }
                }
            }
        }
    }

    /**
     * Animates the compass from fromDegrees to degrees when isLoginTeacher() is true, or during
     * manual correction when it is false; && binds tighter than ||. It handles 罗盘设置 messages from
     * non-ios peers.
     */
    public void setDegrees(float fromDegrees, float degrees) {
        if (isHand && !MyApp.getInstance().isLoginTeacher() || MyApp.getInstance().isLoginTeacher()) {
            RotateAnimation clockwiseAnim = new RotateAnimation(fromDegrees, degrees, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            clockwiseAnim.setDuration(durationTime);
            clockwiseAnim.setRepeatCount(0);
            clockwiseAnim.setFillAfter(true);
            binding.videoCompress.startAnimation(clockwiseAnim);
            binding.handText.setText(String.valueOf(Math.abs((int) degrees)));

        }
    }

    /**
     * Start and end angles are equal, so the view jumps straight to -degrees and fillAfter holds
     * it. Example: 45 holds the view at -45 and shows "45". Used by the seek bar and by
     * ios-platform messages.
     */
    public void setDegreesIos(float degrees) {
        if (isHand && !MyApp.getInstance().isLoginTeacher() || MyApp.getInstance().isLoginTeacher()) {
            RotateAnimation clockwiseAnim = new RotateAnimation(-degrees, -degrees, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            clockwiseAnim.setDuration(durationTime);
            clockwiseAnim.setRepeatCount(0);
            clockwiseAnim.setFillAfter(true);
            binding.videoCompress.startAnimation(clockwiseAnim);
            binding.handText.setText(String.valueOf(Math.abs((int) degrees)));
        }
    }


    /**
     * Products recommended during this call, opened with recommendedListBtn. getGoodsNew adds to
     * it after checking productId; changeGoodsView adds each newly fetched id.
     */
    private ArrayList<GoodsModel> listTeacherGoodsUser;
    private GoodsModel goodsMode;

    /**
     * MultiTouchListener lets selectCommodityImg be dragged, scaled and rotated inside
     * moveCommodityLayout, with the status bar height as its top offset. Releasing a touch sends
     * the new placement.
     */
    private void initCommodity() {
        MultiTouchListener multiTouchListener = new MultiTouchListener();
        multiTouchListener.setUseType(MultiTouchListener.UseType.RECOMMENDED_PRODUCT);
        multiTouchListener.userTranslationAll = 0f;
        multiTouchListener.rootView = binding.moveCommodityLayout;
        multiTouchListener.userTranslationTop = com.valtedor.fortune.util.Utils.getStatusBarHeight(mContext);

        multiTouchListener.setTouchChangeListener(new TouchChangeListener() {
            @Override
            public void onRotationChange(boolean touchDown) {
                if (!touchDown) {
                    startSendSelectCommodityImgCoordinate();
                }
            }

            @Override
            public void onArrChange(double angle) {

            }

            @Override
            public void onChange(float x, float y) {

            }

            @Override
            public void onRotation(float rotationX) {
            }
        });
        binding.selectCommodityImg.setOnTouchListener(multiTouchListener);
        binding.screenshot.setOnClickListener(this);
        binding.cancelScreenshot.setOnClickListener(this);
        binding.recommendedListBtn.setOnClickListener(this);
    }

    /**
     * Translations are sent as fractions of the screen so a receiver with a different screen can
     * scale them. Example: translationX 270 on a 1080-wide screen sends 0.25. Nothing is sent
     * while selectCommodityLayout is not visible.
     */
    public void startSendSelectCommodityImgCoordinate() {

        runOnUiThread(() -> {
            if (binding.selectCommodityLayout.getVisibility() != View.VISIBLE) return;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int heightPixels = displayMetrics.heightPixels;
            int widthPixels = displayMetrics.widthPixels;

            float positionX = binding.selectCommodityImg.getTranslationX() / widthPixels;
            float positionY = binding.selectCommodityImg.getTranslationY() / heightPixels;
            VideoSmiBean videoSmiBean = new VideoSmiBean();
            videoSmiBean.setHeightPixels(heightPixels);
            videoSmiBean.setWidthPixels(widthPixels);
            videoSmiBean.setPositionX(positionX);
            videoSmiBean.setPositionY(positionY);
            // Only scaleX is sent; the receiver applies it to both axes.
            videoSmiBean.setScaleX(binding.selectCommodityImg.getScaleX());
            videoSmiBean.setRotation(binding.selectCommodityImg.getRotation());
            MqttModel model = new MqttModel(CompassIntentName.商品位置.getIntentNameValues(), JsonUtils.parseBeanToString(videoSmiBean));
            TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
        });
    }


    public void screenshot() {
        // Takes a snapshot of the call video through the TRTC cloud, then combines it with a
        // bitmap of the ui overlay.
        TRTCCalling.sharedInstance(mContext).getTRTCCloud().snapshotVideo("", 0, new TRTCCloudListener.TRTCSnapshotListener() {
            @Override
            public void onSnapshotComplete(Bitmap bitmap) {
                try {
                    if (bitmap == null) {
                        ToastUtils.show(getString(R.string.screenshot_failed));
                        return;
                    }
                    // Hides these views and posts the capture, so the hiding has taken effect
                    // before the ui overlay is drawn into a bitmap.
                    binding.widgetView.setVisibility(View.GONE);
                    binding.videoLineView.setVisibility(View.GONE);
                    binding.screenshot.setVisibility(View.GONE);

                    binding.getRoot().post(() -> {
                        try {
                            Bitmap bitmapTemp = com.valtedor.fortune.util.Utils.getViewGroupBitmapNoBg(binding.ui);
                            Bitmap bitmapTemp1 = null;
                            // This test checks whether the snapshot, scaled to the UI height, is
                            // at least as wide as the UI bitmap. The snapshot is then scaled to
                            // the UI height and cropped centred in width.
                            if (bitmapTemp.getWidth() <= (float) bitmapTemp.getHeight() / bitmap.getHeight() * bitmap.getWidth()) {
                                // 需要截取宽度
                                Bitmap bitmapTemp5 = Bitmap.createScaledBitmap(bitmap, (int) ((float) bitmapTemp.getHeight() / bitmap.getHeight() * bitmap.getWidth()), bitmapTemp.getHeight(), true);
                                // Example: UI 1080x1920 and snapshot 1280x720 give a scaled width
                                // of 3413, so the frame is drawn at x -1166.5 and its centre fills
                                // the UI. A 720x1280 snapshot scales to exactly 1080 with offset
                                // 0.
                                bitmapTemp1 = Bitmap.createBitmap(bitmapTemp.getWidth(), bitmapTemp.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmapTemp1);
                                float xt = (-(bitmapTemp5.getWidth() - bitmapTemp.getWidth()) / 2f);
                                canvas.drawBitmap(bitmapTemp5, xt, 0, null);
                                canvas.save();
                                canvas.restore();
                                if (!bitmapTemp5.isRecycled()) {
                                    //回收图片所占的内存
                                    bitmapTemp5.recycle();
                                }
                            } else {
                                // 需要截取高度
                                Bitmap bitmapTemp6 = Bitmap.createScaledBitmap(bitmap, bitmapTemp.getWidth(), (int) ((float) bitmapTemp.getWidth() / bitmap.getWidth() * bitmap.getHeight()), true);
                                bitmapTemp1 = Bitmap.createBitmap(bitmapTemp.getWidth(), bitmapTemp.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmapTemp1);
                                float xt = (-(bitmapTemp6.getHeight() - bitmapTemp.getHeight()) / 2f);
                                canvas.drawBitmap(bitmapTemp6, 0, xt, null);
                                canvas.save();
                                canvas.restore();
                                if (!bitmapTemp6.isRecycled()) {
                                    bitmapTemp6.recycle();
                                }
                            }
                            // toConformBitmap merges the video frame with the overlay bitmap
                            // before the result is saved to storage.
                            bitmapTemp1.setHasAlpha(true);
                            Bitmap bitmapTemp2 = com.valtedor.fortune.util.Utils.toConformBitmap(bitmapTemp1, bitmapTemp);
                            FileUtils.saveBitmap(mContext, bitmapTemp2);
                            ToastUtils.show(R.string.screenshot_sucess);
                            // The hidden views are restored after success and after each failure
                            // path.
                            screenshotComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            screenshotComplete();
                            ToastUtils.show(R.string.screenshot_failed);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    screenshotComplete();
                    ToastUtils.show(R.string.screenshot_failed);
                }
            }
        });

    }

    /**
     * Runs on the UI thread because it may be called from the snapshot callback. setLineShow
     * restores the line view according to isLineShow instead of always showing it.
     */
    public void screenshotComplete() {
        runOnUiThread(() -> {
            setLineShow();
            binding.screenshot.setVisibility(View.VISIBLE);
            binding.widgetView.setVisibility(View.VISIBLE);
            binding.screenshot.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The icon shows the off image while the line is visible, and the on image while it is hidden.
     */
    public void setLineShow() {
        if (isLineShow) {
            binding.videoLine.setImageResource(R.drawable.video_btn_off);
            binding.videoLineView.setVisibility(View.VISIBLE);
        } else {
            binding.videoLine.setImageResource(R.drawable.video_btn_on);
            binding.videoLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the angles into a VideoSmiBean JSON string as the params of a 罗盘设置 MqttModel. The peer
     * handles it in getMessage.
     */
    public void startSendDegree(float fromDegrees, float degrees, float deviation, float nowDegree) {
        VideoSmiBean videoSmiBean = new VideoSmiBean();
        videoSmiBean.setFromDegrees(fromDegrees);
        videoSmiBean.setDegree(degrees);
        videoSmiBean.setDeviation(deviation);
        videoSmiBean.setNowDegree(nowDegree);
        MqttModel model = new MqttModel(CompassIntentName.罗盘设置.getIntentNameValues(), JsonUtils.parseBeanToString(videoSmiBean));
        TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
    }

    /**
     * Only onRoomMessage calls this in the code shown, so a malformed payload that throws is
     * caught and logged there. The intent checks are separate ifs matched against the message's
     * intent name.
     */
    public void getMessage(String msg) {
        MqttModel mqttModel = JsonUtils.parseObject(msg, MqttModel.class);
        String intentName = mqttModel.getIntentName();
        if (intentName.equals(CompassIntentName.罗盘设置.getIntentNameValues())) {
            String params = mqttModel.getParams();
            // Empty params are ignored. ios peers send a plain degree; other peers also send
            // nowDegree and deviation, which are adopted here before animating.
            if (AtyUtils.isStringNotEmpty(params)) {
                VideoSmiBean videoSmiBean = JsonUtils.parseObject(params, VideoSmiBean.class);
                runOnUiThread(() -> {
                    if ("ios".equals(videoSmiBean.getPlatform())) {
                        setDegreesIos(videoSmiBean.getDegree());
                    } else {
                        nowDegree = videoSmiBean.getNowDegree();
                        deviation = videoSmiBean.getDeviation();
                        setDegrees(videoSmiBean.getFromDegrees(), videoSmiBean.getDegree());
                    }
                });
            }
        }
        if (intentName.equals(CompassIntentName.罗盘矫正.getIntentNameValues())) {
            oneStep();
        }
        if (intentName.equals(CompassIntentName.手动矫正开启.getIntentNameValues())) {
            // Manual-correction state follows the peer's. Only ios peers trigger the handStart
            // baseline capture, and handStop later applies the movement.
            isHand = true;
            String params = mqttModel.getParams();
            VideoSmiBean videoSmiBean = JsonUtils.parseObject(params, VideoSmiBean.class);
            if ("ios".equals(videoSmiBean.getPlatform())) {
                handStart();
            }
        }
        if (intentName.equals(CompassIntentName.手动矫正关闭.getIntentNameValues())) {
            isHand = false;
            String params = mqttModel.getParams();
            VideoSmiBean videoSmiBean = JsonUtils.parseObject(params, VideoSmiBean.class);
            if ("ios".equals(videoSmiBean.getPlatform())) {
                handStop();
            }
        }
        if (intentName.equals(CompassIntentName.中线位置.getIntentNameValues())) {
            // Flips the local flag to mirror the peer's toggle.
            isLineShow = !isLineShow;
            setLineShow();
        }
        if (intentName.equals(CompassIntentName.申请录制.getIntentNameValues())) {
            // Confirming the dialog sends 同意录制 back; cancelling sends nothing.
            new MessageDialog.Builder(mContext)
                    .setMessage("申请屏幕录制")
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm)
                    .setListener(dialog -> {
                        MqttModel model1 = new MqttModel(CompassIntentName.同意录制.getIntentNameValues(), "");
                        TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model1).toString());
                    }).show();
        }


        if (intentName.equals(CompassIntentName.同意录制.getIntentNameValues())) {
            // The peer agreed to recording, so the llLuPing view is shown.
            binding.llLuPing.setVisibility(View.VISIBLE);
        }

        if (intentName.equals(CompassIntentName.商品位置.getIntentNameValues())) {
            String params = mqttModel.getParams();
            if (AtyUtils.isStringNotEmpty(params)) {
                // A 商品位置 payload carries either an image and id for a new product or position,
                // scale and rotation for a move. changeGoodsView tells them apart.
                goodsVideoSmiBean = JsonUtils.parseObject(params, VideoSmiBean.class);

                if (goodsVideoSmiBean == null) return;
                changeGoodsView();
            }
        }


    }


    public void showServiceStart() {
        // Requests camera, storage and audio permissions. Once granted, it asks the peer to
        // approve recording with 申请录制; a denial does nothing.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        MqttModel model1 = new MqttModel(CompassIntentName.申请录制.getIntentNameValues(), "");
                        TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model1).toString());
                        doServiceStart();
                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }


    @Override
    public void onError(int errCode, String errMsg) {
        // Call errors close the screen, as onReject, onCallingCancel, onCallingTimeout and
        // onCallEnd below also do.
        finish();
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {

    }

    @Override
    public void onUserEnter(String userId) {
        // Makes the ui overlay visible once a remote user enters; screenshot later captures this
        // overlay.
        binding.ui.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserLeave(String userId) {

    }

    @Override
    public void onReject(String userId) {
        finish();
    }

    @Override
    public void onNoResp(String userId) {

    }

    @Override
    public void onLineBusy(String userId) {

    }

    @Override
    public void onCallingCancel() {
        finish();
    }

    @Override
    public void onCallingTimeout() {
        finish();
    }

    @Override
    public void onCallEnd() {
        finish();
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

    }

    @Override
    public void onSwitchToAudio(boolean isAccept, String userId) {

    }

    @Override
    public void onRoomMessage(String userId, byte[] message) {
        try {
            // Payload bytes are decoded as UTF-8 and logged. Any exception from parsing or
            // dispatch is logged and dropped inside this callback.
            String msg = new String(message, StandardCharsets.UTF_8);
            LogUtils.i(msg);
            if (AtyUtils.isStringNotEmpty(msg)) {
                getMessage(msg);
            }
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes the back key on both down and up, so the call is left only through the close
        // button or call events.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;

        }
        return super.dispatchKeyEvent(event);
    }

    private int goodsId;

    /**
     * Fetches the chosen product and adds it to the list unless its productId is already there. It
     * then shows the cover, sends 商品位置 with the image and id but no position, and resets the local
     * placement.
     */
    public void getGoodsNew() {
        GoodsNewApi goodsApi = new GoodsNewApi();
        goodsApi.setProductId(goodsId);
        EasyHttp.get(this).api(goodsApi)
                .request(new HttpCallback<HttpData<GoodsModel>>(this) {
                    @Override
                    public void onSucceed(HttpData<GoodsModel> data) {
                        super.onSucceed(data);
                        if (data != null) {
                            try {
                                goodsMode = data.getData();
                                // add the product only if it is not in the list yet
                                if (listTeacherGoodsUser.stream().filter(item -> item.getProductId().equals(goodsMode.getProductId())).count() == 0) {
                                    listTeacherGoodsUser.add(goodsMode);
                                }
                                binding.selectCommodityImg.setVisibility(View.VISIBLE);
                                GlideImageUtils.loadImage(goodsMode.getProductCoverImg(), binding.selectCommodityImg);
                                VideoSmiBean videoSmiBean = new VideoSmiBean();
                                videoSmiBean.setGoodsImg(goodsMode.getProductCoverImg());
                                videoSmiBean.setGoodsId(goodsMode.getProductId());
                                MqttModel model = new MqttModel(CompassIntentName.商品位置.getIntentNameValues(), JsonUtils.parseBeanToString(videoSmiBean));
                                TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
                                resetSelectCommodityImg();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * Sizes the product image to 30% of the screen width, for example 324 pixels on a 1080-wide
     * screen, with wrapped height. Its translation, scale and rotation are cleared.
     */
    public void resetSelectCommodityImg() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.selectCommodityImg.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int) (widthPixels * 0.3f);

        binding.selectCommodityImg.requestLayout();
        binding.selectCommodityImg.setTranslationY(0f);
        binding.selectCommodityImg.setTranslationX(0f);
        binding.selectCommodityImg.setScaleX(1f);
        binding.selectCommodityImg.setScaleY(1f);
        binding.selectCommodityImg.setRotation(0f);
    }

    /**
     * Last 商品位置 payload received; changeGoodsView reads it.
     */
    private VideoSmiBean goodsVideoSmiBean;

    public void changeGoodsView() {
        String goodsImg = goodsVideoSmiBean.getGoodsImg();

        // Only positive ids are fetched, and goodsIdSet makes each id fetch once. The fetched
        // product is appended to listTeacherGoodsUser without a productId check.
        if (goodsVideoSmiBean.getGoodsId() > 0) {
            if (!goodsIdSet.contains(goodsVideoSmiBean.getGoodsId()) && goodsIdSet.add(goodsVideoSmiBean.getGoodsId())) {
                GoodsNewApi goodsApi = new GoodsNewApi();
                goodsApi.setProductId(goodsVideoSmiBean.getGoodsId());
                EasyHttp.get(this).api(goodsApi)
                        .request(new HttpCallback<HttpData<GoodsModel>>(this) {
                            @Override
                            public void onSucceed(HttpData<GoodsModel> data) {
                                super.onSucceed(data);
                                if (data != null) {
                                    GoodsModel goodsModel = data.getData();
                                    listTeacherGoodsUser.add(goodsModel);
                                }
                            }
                        });
            }
        }

        // A payload with an image shows and resets the product view and returns, so any position
        // fields in it are not applied.
        if (AtyUtils.isStringNotEmpty(goodsImg)) {
            binding.selectCommodityImg.setVisibility(View.VISIBLE);
            GlideImageUtils.loadImage(goodsImg, binding.selectCommodityImg);
            resetSelectCommodityImg();
            return;
        }

        // The values become strings here and are parsed back by the socketSet helpers.
        String positionX = goodsVideoSmiBean.getPositionX() + "";
        String positionY = goodsVideoSmiBean.getPositionY() + "";
        String scaleX = goodsVideoSmiBean.getScaleX() + "";
        String rotation = goodsVideoSmiBean.getRotation() + "";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing if the layout is hidden when the task runs. Otherwise it waits 300
                // ms and retries every 300 ms until selectCommodityLayout has a measured width.
                if (binding.selectCommodityLayout.getVisibility() != View.VISIBLE) return;
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.selectCommodityLayout.getMeasuredWidth() <= 0) {
                            binding.getRoot().postDelayed(this, 300);
                            return;
                        }
                        if (positionX.length() > 0) {
                            socketSetCommodityImgX(positionX);
                        }
                        if (positionY.length() > 0) {
                            socketSetCommodityImgY(positionY);
                        }
                        if (scaleX.length() > 0) {
                            socketSetCommodityImgScale(scaleX);
                        }
                        if (rotation.length() > 0) {
                            socketSetCommodityImgRotation(rotation);
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Converts the fraction back to pixels for this screen. Example: 0.25 on a 720-wide screen
     * gives 180. The value is applied only if it differs and the layout is visible, and parse
     * errors are printed and skipped.
     */
    private void socketSetCommodityImgX(String data) {
        try {
            float positionX = Float.parseFloat(data);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            float width = positionX * widthPixels;
            if (binding.selectCommodityImg.getTranslationX() != width) {
                runOnUiThread(() -> {
                    if (binding.selectCommodityLayout.getVisibility() != View.VISIBLE) return;
                    binding.selectCommodityImg.setTranslationX(width);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as the X helper, scaled by screen height. Example: 0.1 on a 1600-high screen gives 160.
     */
    private void socketSetCommodityImgY(String data) {
        try {
            float positionY = Float.parseFloat(data);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int heightPixels = displayMetrics.heightPixels;
            float height = positionY * heightPixels;
            if (binding.selectCommodityImg.getTranslationY() != height) {
                runOnUiThread(() -> {
                    if (binding.selectCommodityLayout.getVisibility() != View.VISIBLE) return;
                    binding.selectCommodityImg.setTranslationY(height);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the received scale uniformly to both axes, since only scaleX is sent.
     */
    private void socketSetCommodityImgScale(String data) {
        try {
            float scaleX = Float.parseFloat(data);
            if (binding.selectCommodityImg.getScaleX() != scaleX) {
                runOnUiThread(() -> {
                    if (binding.selectCommodityLayout.getVisibility() != View.VISIBLE) return;
                    binding.selectCommodityImg.setScaleX(scaleX);
                    binding.selectCommodityImg.setScaleY(scaleX);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Applies the received rotation in degrees unchanged.
     */
    private void socketSetCommodityImgRotation(String data) {
        try {
            float rotation = Float.parseFloat(data);
            if (binding.selectCommodityImg.getRotation() != rotation) {
                runOnUiThread(() -> {
                    if (binding.selectCommodityLayout.getVisibility() != View.VISIBLE) return;
                    binding.selectCommodityImg.setRotation(rotation);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initHelper() {
        binding.tvEnd.setOnClickListener(this);
        binding.tvStar.setOnClickListener(this);
    }

    /**
     * Turns deviation by dragging around the compass centre at one degree per six pixels, so the
     * card follows the finger. Example: moving 30 pixels right above the centre makes deltaX -30,
     * which adds 5 to deviation and turns the view 5 degrees clockwise.
     */
    private final View.OnTouchListener compressListener = new View.OnTouchListener() {
        private float beforeX;
        private float beforeY;


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float width = binding.videoCompress.getWidth();
            float height = binding.videoCompress.getHeight();

            float centerX = width / 2f;
            float centerY = height / 2f;
            float deltaX, deltaY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // Each MOVE is measured from the previous point, which is stored here on DOWN
                    // and updated after every move.
                    beforeX = event.getX();
                    beforeY = event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    float nowX = event.getX();
                    float nowY = event.getY();
                    deltaX = beforeX - nowX;
                    deltaY = beforeY - nowY;

                    // The dominant axis decides the sign. Horizontal moves flip sign above versus
                    // below the centre, and vertical moves flip sign left versus right of it.
                    if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                        if (nowY < centerY) {
                            deviation -= deltaX / 6f;
                        } else {
                            deviation += deltaX / 6f;
                        }
                    } else {
                        if (nowX < centerX) {
                            deviation += deltaY / 6f;
                        } else {
                            deviation -= deltaY / 6f;
                        }
                    }

                    if (Math.abs(deviation) > 360) {
                        deviation = deviation % 360f;
                    } else if (deviation < 0f) {
                        deviation = deviation + 360f;
                    }

                    beforeX = nowX;
                    beforeY = nowY;
                    // Uses the stored nowDegree, which stays frozen while manual mode is on, so
                    // only the drag changes the heading.
                    turnCompass(nowDegree);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                default:
                    break;
            }

            // Returns true to consume every event, so the view receives the whole gesture.
            return true;
        }
    };

    /**
     * Same display path as onGameChange, but it starts from a given degree instead of a new
     * reading. When isLoginTeacher() is true and manual mode is on, it sends the new deviation so
     * a non-ios peer adopts it.
     */
    private void turnCompass(float nowDegree) {
        float nDegree = nowDegree - deviation;
        if (nDegree < 0f) {
            nDegree = nDegree + 360;
        } else if (nDegree > 360f) {
            nDegree = nDegree % 360;
        }
        if (AtyUtils.getText(binding.handText).equals(String.valueOf((int) Math.abs(nDegree)))) {
            return;
        }
        float mAngle = -nDegree;
        RotateAnimation clockwiseAnim = new RotateAnimation(oldAngle, mAngle, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        clockwiseAnim.setDuration(durationTime);
        clockwiseAnim.setRepeatCount(0);
        clockwiseAnim.setFillAfter(true);
        binding.videoCompress.startAnimation(clockwiseAnim);
        oldAngle = mAngle;
        binding.handText.setText(String.valueOf((int) Math.abs(oldAngle)));
        binding.seekBar.setProgress((int) Math.abs(oldAngle));
        if (!MyApp.getInstance().isLoginTeacher()) {
            if (!isHand) {
                startSendDegree(oldAngle, mAngle, deviation, nowDegree);
            }
        }

        if (MyApp.getInstance().isLoginTeacher()) {
            if (isHand) {
                startSendDegree(oldAngle, mAngle, deviation, nowDegree);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Flipped by each teachVideoTurn press after openCloseCamer.
     */
    protected boolean mIsCameraOpen = true;

    public void setTeachShow() {
        // The icon is chosen from the state before the flip: a camera that was open shows the off
        // icon.
        if (mIsCameraOpen) {
            binding.teachVideoTurn.setImageResource(R.drawable.video_btn_expert_off);
        } else {
            binding.teachVideoTurn.setImageResource(R.drawable.video_btn_expert_on);
        }
        mIsCameraOpen = !mIsCameraOpen;
    }

    public void handStart() {
        // handText must hold an integer, since Integer.parseInt throws otherwise. Records the
        // starting degree and deviation for handStop.
        handStart = Integer.parseInt(AtyUtils.getText(binding.handText));
        handStartDeviation = deviation;
        binding.testVideo4.setText("handStartDeviation////" + handStartDeviation);
        ToastUtils.show("开启手动定位");
    }

    public void handStop() {
        if (handStartDeviation == 0f) {
            return;
        }
        // Example: handStart 30, handStartDeviation 10 and handText 50 give deviation -10, wrapped
        // to 350. With nowDegree 120, startDegree becomes -230, so a later oneStep rebuilds the
        // same 350.
        float ptoff = Float.parseFloat(AtyUtils.getText(binding.handText));
        //田字格的两个角度相差多少，需要图像反方向调整多少
        float handDeviation = handStart - ptoff;
        devationsssssssssssssss = handStartDeviation + handDeviation;
        deviation = devationsssssssssssssss;


        if (Math.abs(deviation) > 360) {
            deviation = deviation % 360f;
        } else if (deviation < 0f) {
            deviation = deviation + 360f;
        }

        startDegree = nowDegree - deviation;
        // Clearing the value closes the session, so a second handStop returns early.
        handStartDeviation = 0f;
        ToastUtils.show("关闭手动定位");
    }

    public void oneStep() {
        // Runs on the UI thread because it is called from the message callback. It rebuilds
        // deviation from the baseline: nowDegree 120 and startDegree 70 give 50.
        runOnUiThread(() -> {
            deviation = nowDegree - startDegree;
            ToastUtils.show(R.string.finish_hand_degree);
        });
    }

    private void doMediaRecorderStart() {
    }

    private void doMediaRecorderStop() {

    }

    private void doServiceStart() {
    }

    private void doServiceStop() {

    }
}
