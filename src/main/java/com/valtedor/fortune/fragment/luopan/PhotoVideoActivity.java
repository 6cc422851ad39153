/*
 * Runs a video call inside a TUICallVideoView2 and adds tools on top of it: picking and uploading
 * an image, snapshotting the call video into a composite JPEG, and a draggable commodity image
 * whose position is broadcast. initdata reads the call parameters from the launching Intent's
 * extras and builds the call view, and setListener wires the buttons, the touch listener and the
 * upload presenter. Messages to the other party go through
 * TRTCCalling.sharedInstance(...).sendSEIMessage, mostly as JSON-encoded MqttModel objects.
 * Incoming room messages arrive in onRoomMessage and are dispatched by intent name in getMessage,
 * which carries both uploaded image URLs and the recording request/consent exchange.
 */
package com.valtedor.fortune.fragment.luopan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.databinding.PhotoVideoViewBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.listener.MultiTouchListener;
import com.valtedor.fortune.listener.TouchChangeListener;
import com.valtedor.fortune.upload.AliOssPresenter;
import com.valtedor.fortune.upload.UploadFileView;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.image.ImageSelectActivity;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.ui.common.Utils;
import com.tencent.liteav.trtccalling.ui.videocall.TUICallVideoView2;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Implements TRTCCallingDelegate so the call view can report call events here, and UploadFileView
 * so AliOssPresenter can report loading state, progress and upload results back.
 */
public class PhotoVideoActivity extends BaseActivity<PhotoVideoViewBinding> implements TRTCCallingDelegate, UploadFileView {
    /**
     * These call parameters are copied from the Intent extras in initdata and passed unchanged to
     * createVideoView.
     */
    private String[] mUserIds;
    private TUICalling.Type mType;
    private TUICalling.Role mRole;
    private boolean mIsFromGroup;
    private String mSponsorID;
    private String mGroupID;
    /**
     * The embedded call view. Its finish override also closes this activity, so a call ended from
     * inside the view tears down the whole screen.
     */
    private TUICallVideoView2 mCallView;
    /**
     * Created in innitPresenter, which setListener calls, and detached and set to null in
     * onDestroy. The upload path checks it for null because of this lifecycle.
     */
    private AliOssPresenter aliOssPresenter;
    private final String customId = "";//商品id
    /**
     * Drives only the teacher toggle icon. It starts as open and setTeachShow flips it after each
     * camera toggle.
     */
    protected boolean mIsCameraOpen = true;//相机是否开启


    public PhotoVideoActivity() {
    }

    @Override
    protected void initdata() {
        Utils.setScreenLockParams(getWindow());
        Intent intent = getIntent();
        // getExtras() must be non-null: the activity expects a bundle holding type, role, userIDs,
        // sponsorID, groupId and isFromGroup.
        mType = (TUICalling.Type) intent.getExtras().get("type");
        mRole = (TUICalling.Role) intent.getExtras().get("role");
        mUserIds = intent.getExtras().getStringArray("userIDs");
        mSponsorID = intent.getExtras().getString("sponsorID");
        mGroupID = intent.getExtras().getString("groupId");
        mIsFromGroup = intent.getExtras().getBoolean("isFromGroup");
        mCallView = createVideoView(mRole, mType, mUserIds, mSponsorID, mGroupID, mIsFromGroup);
        binding.videoFrame.addView(mCallView);
        // Registering this activity as the delegate routes call events such as onCallEnd and
        // onRoomMessage to the overrides below.
        mCallView.setTRTCCallingDelegate(this);

        // Teachers get the camera on/off toggle and no recording-request button, while other users
        // get the request button and no toggle. Both roles see the image-picking button.
        if (MyApp.getInstance().isLoginTeacher()) {
            binding.videoFile.setVisibility(View.VISIBLE);
            binding.videoType.setVisibility(View.GONE);
            binding.teachVideoTurn.setVisibility(View.VISIBLE);
        } else {
            binding.videoFile.setVisibility(View.VISIBLE);
            binding.videoType.setVisibility(View.VISIBLE);
            binding.teachVideoTurn.setVisibility(View.GONE);
        }
        initHelper();
        // Overrides the branch above, so the recording-request button stays hidden for every role.
        binding.videoType.setVisibility(View.GONE);
    }

    private void initHelper() {
    }


    /**
     * Returns the call view as an anonymous subclass whose finish() runs the view's own teardown
     * first and then finishes the host activity. The last argument tells the view whether the
     * logged-in user is a teacher.
     */
    private TUICallVideoView2 createVideoView(TUICalling.Role role, TUICalling.Type type, String[] userIDs, String sponsorID, String groupId, boolean mIsFromGroup) {
        return new TUICallVideoView2(this, role, type, userIDs, sponsorID, groupId, mIsFromGroup, MyApp.getInstance().isLoginTeacher()) {
            @Override
            public void finish() {
                super.finish();
                PhotoVideoActivity.this.finish();
            }
        };
    }

    /**
     * All buttons share this activity's onClick. The commodity overlay and the upload presenter
     * are set up last; initCommodity registers screenshot again, with the same listener.
     */
    @Override
    protected void setListener() {
        // 截屏
        binding.screenshot.setOnClickListener(this);

        // 视频切换
        binding.videoTurn.setOnClickListener(this);

        // 关闭
        binding.close.setOnClickListener(this);

        //选取照片
        binding.videoFile.setOnClickListener(this);

        //仅语音通话
        binding.tvSwitchAudioCall.setOnClickListener(this);

        // 教师视频关闭
        binding.teachVideoTurn.setOnClickListener(this);

        binding.videoType.setOnClickListener(this);

        binding.btnMediaRecorderStart.setOnClickListener(this);
        binding.btnMediaRecorderStop.setOnClickListener(this);
        initCommodity();
        innitPresenter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.videoType) {
            showServiceStart();
        }
        if (binding.btnMediaRecorderStart == v) {
            ToastUtils.show(AtyUtils.getText(binding.btnMediaRecorderStart));
            doMediaRecorderStart();
        }
        if (binding.btnMediaRecorderStop == v) {

            // Both recorder buttons are hidden before stopping, so recording cannot start again
            // until a new consent message makes them visible in getMessage.
            binding.btnMediaRecorderStart.setVisibility(View.GONE);
            binding.btnMediaRecorderStop.setVisibility(View.GONE);
            ToastUtils.show(AtyUtils.getText(binding.btnMediaRecorderStop));
            doMediaRecorderStop();
            doServiceStop();
        }
        if (binding.teachVideoTurn == v) {
            // The view's camera is toggled first and then the icon is flipped. mIsCameraOpen stays
            // in step only through this pairing; it is never read back from the view.
            mCallView.openCloseCamer();
            setTeachShow();
        }
        if (v == binding.screenshot) {
            screenshot();
        } else if (v == binding.videoTurn) {
            mCallView.switchCamera();
        } else if (v == binding.close) {
            // Ends the call through the shared calling instance, then closes the screen.
            TRTCCalling.sharedInstance(mContext).hangup();
            finish();
        } else if (v == binding.videoFile) {
            // CunChuPic comes from BaseActivity; when it returns false the picker is not opened.
            if (!CunChuPic(null)) {
                return;
            }
            // Each selected path is uploaded separately, all with position 0. The presenter
            // reports each success through uploadFileSuccessPic, which shows the image and sends
            // its URL to the peer.
            ImageSelectActivity.start(this, data -> {
                for (String path : data) {
                    if (aliOssPresenter != null) {
                        aliOssPresenter.uploadFile(0, new File(path));
                    }
                }
            });
        } else if (v == binding.tvSwitchAudioCall && mCallView != null) {
            mCallView.switchToAudioCall();
            binding.tvSwitchAudioCall.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void doServiceStart() {
    }

    private void doServiceStop() {
    }


    private void doMediaRecorderStart() {
    }

    private void doMediaRecorderStop() {
    }

    /**
     * Sends a CompassIntentName.申请录制 message with empty params to the peer. The peer's getMessage
     * shows a consent dialog, and its confirm reply makes the recorder buttons appear on this
     * side.
     */
    public void showServiceStart() {
        MqttModel model = new MqttModel(CompassIntentName.申请录制.getIntentNameValues(), "");
        TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
        doServiceStart();
    }

    //----------------------------------------------------------------------------------------
    //------------------------------------推荐商品，截屏---------------------------------------
    //----------------------------------------------------------------------------------------

    private void initCommodity() {
        // The recommended-product panel starts hidden while both screenshot controls are shown.
        binding.recommadProduct.setVisibility(View.GONE);
        binding.screenshot.setVisibility(View.VISIBLE);
        binding.cancelScreenshot.setVisibility(View.VISIBLE);
        // Configures drag and rotate handling for selectCommodityImg. All fields are set before
        // the listener is attached at the end of this method.
        MultiTouchListener multiTouchListener1 = new MultiTouchListener();
        multiTouchListener1.setUseType(MultiTouchListener.UseType.RECOMMENDED_PRODUCT);
        multiTouchListener1.userTranslationAll = 0.0F;
        multiTouchListener1.rootView = binding.moveCommodityLayout;
        multiTouchListener1.userTranslationTop = com.valtedor.fortune.util.Utils.getStatusBarHeight(mContext);
        multiTouchListener1.setTouchChangeListener(new TouchChangeListener() {
            @Override
            public void onArrChange(double arrX) {
            }

            @Override
            public void onChange(float translationX, float translationY) {
            }

            @Override
            public void onRotation(float degree) {
            }

            @Override
            public void onRotationChange(boolean isTouch) {
                // Coordinates are sent only when onRotationChange reports isTouch as false. The
                // per-move callbacks above are left empty.
                if (!isTouch) {
                    startSendSelectCommodityImgCoordinate();
                }
            }
        });
        binding.selectCommodityImg.setOnTouchListener(multiTouchListener1);
        binding.screenshot.setOnClickListener(this);
        binding.cancelScreenshot.setOnClickListener(this);
        binding.recommendedListBtn.setOnClickListener(this);
    }

    /**
     * 发送选中的商品图片坐标
     */
    public void startSendSelectCommodityImgCoordinate() {
        // The work is wrapped in runOnUiThread because it reads view properties and can be
        // triggered from touch callbacks. Nothing is sent while selectCommodityLayout is not
        // visible.
        runOnUiThread(() -> {
            if (binding.selectCommodityLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            int heightPixels = outMetrics.heightPixels;
            int widthPixels = outMetrics.widthPixels;
            // Translations are divided by the screen size so they become fractions of the screen;
            // for example, translationX 270 on a 1080-px-wide screen gives 0.25. The raw width,
            // height, scaleX and rotation follow, then a run of empty comma fields. This message
            // is plain text, not the JSON used for MqttModel messages.
            String message = "商品坐标:" + binding.selectCommodityImg.getTranslationX() / widthPixels + ","
                    + binding.selectCommodityImg.getTranslationY() / heightPixels + ","
                    + widthPixels + "," + heightPixels + "," + binding.selectCommodityImg.getScaleX() + "," + binding.selectCommodityImg.getRotation()
                    + ",,,,,,,,,,,,";
            TRTCCalling.sharedInstance(mContext).sendSEIMessage(message);
        });
    }

    /**
     * 截图
     */
    public void screenshot() {
        // Requests a snapshot of the big video stream. The callback receives the bitmap, or null;
        // on null a toast is shown and the UI is left unchanged.
        TRTCCalling.sharedInstance(mContext).getTRTCCloud().snapshotVideo("", TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, new TRTCCloudListener.TRTCSnapshotListener() {
            @Override
            public void onSnapshotComplete(Bitmap bitmap) {
                try {
                    if (bitmap == null) {
                        ToastUtils.show(getString(R.string.screenshot_failed));
                        return;
                    }
                    // Hides the widget layer and the screenshot buttons for the duration of the
                    // capture. screenshotComplete brings them back on the success path and in both
                    // catch blocks.
                    binding.widgetView.setVisibility(View.GONE);
                    binding.screenshot.setVisibility(View.GONE);
                    binding.cancelScreenshot.setVisibility(View.GONE);
                    // Posting to the root view queues the drawing behind the visibility changes
                    // just made on the UI thread.
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Bitmap merge = com.valtedor.fortune.util.Utils.getViewGroupBitmapNoBg(binding.selectCommodityLayout);

                                Bitmap line = com.valtedor.fortune.util.Utils.loadBitmapFromView(binding.line);
                                Bitmap teach = com.valtedor.fortune.util.Utils.loadBitmapFromView(binding.teachImgShow);

                                //原比例显示
                                Bitmap mBitmap = Bitmap.createScaledBitmap(bitmap, binding.teachView.getMeasuredWidth(), (int) (((float) binding.teachView.getMeasuredWidth()) / bitmap.getWidth() * bitmap.getHeight()), true);
                                Bitmap viewGroupBitmapNoBg = Bitmap.createBitmap(binding.teachView.getMeasuredWidth(), binding.teachView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                                Canvas foreCanvas = new Canvas(viewGroupBitmapNoBg);
                                // Centres the scaled frame vertically in a teachView-sized canvas,
                                // cropping equal amounts from top and bottom. With a 1500-px-tall
                                // view the 1920-px image is shifted up by (1920-1500)/2 = 210. A
                                // shorter image gives a positive offset and sits centred with
                                // empty bands.
                                foreCanvas.drawBitmap(mBitmap, 0, -(mBitmap.getHeight() - binding.teachView.getMeasuredHeight()) / 2.0f, null);
                                foreCanvas.save();
                                foreCanvas.restore();

                                if (!mBitmap.isRecycled()) {
                                    mBitmap.recycle();
                                }
                                viewGroupBitmapNoBg.setHasAlpha(true);
                                // The composite takes the size of the selectCommodityLayout bitmap
                                // and stacks three strips from top to bottom: the cropped video,
                                // the line view, then teachImgShow. Whatever falls past that size
                                // is clipped by the canvas.
                                Bitmap bitmaps = Bitmap.createBitmap(merge.getWidth(), merge.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmaps);
                                canvas.drawBitmap(viewGroupBitmapNoBg, 0, 0, null);
                                canvas.drawBitmap(line, 0, viewGroupBitmapNoBg.getHeight(), null);
                                canvas.drawBitmap(teach, 0, viewGroupBitmapNoBg.getHeight() + line.getHeight(), null);
                                canvas.save();
                                canvas.restore();

                                Bitmap conformBitmap = com.valtedor.fortune.util.Utils.toConformBitmap(bitmaps, merge);

                                // The file name joins the calendar fields without separators or
                                // zero padding, then adds .jpg.
                                Calendar mCal = Calendar.getInstance();
                                int year = mCal.get(Calendar.YEAR);
                                int month = mCal.get(Calendar.MONTH) + 1;
                                int day = mCal.get(Calendar.DAY_OF_MONTH);
                                int minute = mCal.get(Calendar.HOUR);
                                int second = mCal.get(Calendar.MINUTE);
                                int mIHour = mCal.get(Calendar.SECOND);
                                String path = String.valueOf(year) + month + day + minute + second + mIHour;
                                String filename = path + ".jpg";
                                // The file goes into a data subfolder of the app's private files
                                // directory, which is created on first use.
                                String absolutePath = getFilesDir().getAbsolutePath();
                                absolutePath = absolutePath + File.separator + "data";
                                File filePic = new File(absolutePath);
                                if (!filePic.exists()) {
                                    if (!filePic.mkdirs()) {
                                        absolutePath = "";
                                    }
                                }
                                String strPath = absolutePath + File.separator + filename;
                                //图片写入文件
                                try (FileOutputStream out = new FileOutputStream(strPath)) {
                                    conformBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                                    out.flush();
                                }
                                // Once the file is written, all remaining bitmaps are recycled,
                                // including the snapshot passed in by the callback; mBitmap was
                                // already recycled after it was drawn.
                                if (!conformBitmap.isRecycled()) {
                                    conformBitmap.recycle();
                                }
                                if (!bitmaps.isRecycled()) {
                                    bitmaps.recycle();
                                }
                                if (!merge.isRecycled()) {
                                    merge.recycle();
                                }
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                if (!line.isRecycled()) {
                                    line.recycle();
                                }
                                if (!teach.isRecycled()) {
                                    teach.recycle();
                                }
                                if (!viewGroupBitmapNoBg.isRecycled()) {
                                    viewGroupBitmapNoBg.recycle();
                                }
                                File file = new File(strPath);

                                // screenshotComplete posts its own work to the root view, so the
                                // catch blocks below can call it the same way.
                                screenshotComplete();
                                ToastUtils.show("截图成功");
                            } catch (Exception e) {
                                e.printStackTrace();
                                screenshotComplete();
                                ToastUtils.show(R.string.screenshot_failed);
                            }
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
     * Restores the three views hidden at the start of screenshot. Posting to the root view queues
     * the change on the UI thread, whichever thread calls this method.
     */
    public void screenshotComplete() {
        binding.getRoot().post(() -> {
            binding.widgetView.setVisibility(View.VISIBLE);
            binding.screenshot.setVisibility(View.VISIBLE);
            binding.cancelScreenshot.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Parses an incoming JSON MqttModel and acts on its intent name. 罗盘图片 with a non-empty URL
     * loads that image into teachImgShow. 申请录制 opens a consent dialog, and 同意录制 reveals the
     * recorder buttons. A null model or null intent name throws a NullPointerException, which
     * onRoomMessage catches and logs.
     */
    public void getMessage(String message) {
        MqttModel model = JsonUtils.parseObject(message, MqttModel.class);
        String upLoadUrl = model.getParams();
        String msg = model.getIntentName();
        if (AtyUtils.isStringNotEmpty(upLoadUrl) && msg.equals(CompassIntentName.罗盘图片.getIntentNameValues())) {
            GlideImageUtils.loadImage(upLoadUrl, binding.teachImgShow);
        }
        if (msg.equals(CompassIntentName.申请录制.getIntentNameValues())) {
            // Only confirm sends the 同意录制 reply. Cancelling sends nothing, so the requester's
            // recorder buttons stay hidden.
            new MessageDialog.Builder(mContext)
                    .setMessage("申请屏幕录制")
                    // 取消按钮文本
                    .setCancel(R.string.txt_cancel)
                    // 确定按钮文本
                    .setConfirm(R.string.txt_confirm)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            MqttModel model = new MqttModel(CompassIntentName.同意录制.getIntentNameValues(), "");
                            TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
                        }
                    })
                    .show();
        }
        if (msg.equals(CompassIntentName.同意录制.getIntentNameValues())) {
            binding.btnMediaRecorderStart.setVisibility(View.VISIBLE);
            binding.btnMediaRecorderStop.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Any calling error closes the screen; code and msg are discarded.
     */
    @Override
    public void onError(int code, String msg) {
        finish();
    }

    @Override
    public void onUserEnter(String userId) {
        // When a user enters the call, the photo frame and overlay UI are made visible.
        binding.framePhotoview.setVisibility(View.VISIBLE);
        binding.ui.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserLeave(String userId) {

    }

    /**
     * A rejection, cancellation, timeout or call end each close the activity the same way onError
     * does. onUserLeave, onLineBusy and onNoResp leave the screen open.
     */
    @Override
    public void onReject(String userId) {
        finish();
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, final int callType) {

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
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
    }

    /**
     * Decodes the payload as UTF-8 and passes non-empty text to getMessage. Any exception from
     * parsing or handling is logged and swallowed, so one malformed message does not escape this
     * callback.
     */
    @Override
    public void onRoomMessage(String userId, byte[] message) {
        try {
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
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

    }

    @Override
    public void onLineBusy(String userId) {

    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {

    }
    @Override
    public void onNoResp(String userId) {
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {

    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back events are consumed in both directions, so Back never leaves the call screen.
        // Leaving goes through the close button or a call-ending callback.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Sets the icon for the state being entered: when the camera was open the 'off' icon is shown.
     * The flag is flipped afterwards, so mIsCameraOpen then matches the icon.
     */
    public void setTeachShow() {
        if (mIsCameraOpen) {
            binding.teachVideoTurn.setImageResource(R.drawable.video_btn_expert_off);
        } else {
            binding.teachVideoTurn.setImageResource(R.drawable.video_btn_expert_on);
        }
        mIsCameraOpen = !mIsCameraOpen;
    }

    /**
     * Bridges the presenter's loading callbacks to BaseActivity's loading helpers; the message
     * text is not used.
     */
    @Override
    public void showLoading(CharSequence message) {
        ShowLoading();
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    /**
     * On a successful upload the image is shown locally and its URL is sent as a 罗盘图片 message. The
     * peer's getMessage then loads that URL into its own teachImgShow. The position argument is
     * ignored.
     */
    @Override
    public void uploadFileSuccessPic(int position, String url) {
        GlideImageUtils.loadImage(url, binding.teachImgShow);
        MqttModel model = new MqttModel(CompassIntentName.罗盘图片.getIntentNameValues(), url);
        TRTCCalling.sharedInstance(mContext).sendSEIMessage(JsonUtils.createJson(model).toString());
    }


    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }


    /**
     * The view is detached before the presenter is destroyed. Setting the field to null makes any
     * later upload attempt a no-op.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aliOssPresenter != null) {
            aliOssPresenter.onDetach();
            aliOssPresenter.onDestroy();
            aliOssPresenter = null;
        }
    }

    /**
     * Attaching this activity as the view lets the presenter deliver showLoading, dismissLoading,
     * uploadFileSuccessPic and onProgress.
     */
    public void innitPresenter() {
        aliOssPresenter = new AliOssPresenter();
        if (aliOssPresenter != null) {
            aliOssPresenter.onAttach(this);
        }
    }
}
