/*
 * Runs a one-to-one video call screen on top of BaseTUICallView. It inflates a layout with two
 * TXCloudVideoView surfaces: the local camera preview always goes to teachVideoShow, and the
 * remote user's video goes to selfVideoShow. onAttachedToWindow starts the flow. It asks for
 * microphone then camera permission, and after both grants it either shows the callee's
 * accept/reject panel or opens the camera and sends the invitation. Engine callbacks such as
 * onUserEnter, onSwitchToAudio and onRoomMessage switch panels on the UI thread, and some are also
 * forwarded to an optional TRTCCallingDelegate. The panels share inherited state with the base
 * class, such as mTRTCCalling, mRole, mIsCalling, mIsCameraOpen, mIsFrontCamera and mIsHandsFree.
 */
package com.tencent.liteav.trtccalling.ui.videocall;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.model.impl.UserModel;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.liteav.trtccalling.model.impl.base.TRTCLogger;
import com.tencent.liteav.trtccalling.ui.base.BaseTUICallView;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;
import com.tencent.liteav.trtccalling.ui.common.Utils;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.PermissionRequester;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;
import java.util.Map;

/**
 * 视频通话界面
 */
public class TUICallVideoView2 extends BaseTUICallView {
    private static final String TAG = "tian";
    /**
     * Optional listener that gets onUserEnter and onRoomMessage after this view handles them; it
     * stays null until setTRTCCallingDelegate is called, and each forward checks for null.
     */
    private TRTCCallingDelegate trtcCallingDelegate;
    private boolean isTeacher = false;


    /**
     * Surface for the remote user's video, bound in onUserEnter and shown or hidden by
     * onUserVideoAvailable.
     */
    private TXCloudVideoView selfVideoShow;
    /**
     * Target surface for every openCamera call in this class, so it holds the local preview;
     * setVideoAvailable controls its visibility.
     */
    private TXCloudVideoView teachVideoShow;
    private View mRootView;
    private LinearLayout       mHangupLl;
    private LinearLayout       mDialingLl;
    private TextView           mTimeTv;
    private TextView           mTextInviteWait;
    /**
     * Container that is hidden once a remote user enters, and whose size and position
     * changeTeacherViewSize replaces.
     */
    private LinearLayout linerTeacher;
    private RoundCornerImageView    mSponsorAvatarImg;
    private TextView           mSponsorUserNameTv;
    private TextView           mSponsorUserVideoTag;
    private TextView mTvHangup;
    private View              mShadeSponsor;


    /**
     * Role, type, user IDs, sponsor and group go to the base class; only the isTeacher flag is
     * kept here.
     */
    public TUICallVideoView2(Context context, TUICalling.Role role,
                             TUICalling.Type type, String[] userIDs,
                             String sponsorID, String groupID, boolean isFromGroup,boolean isTeacher) {
        super(context, role, type, userIDs, sponsorID, groupID, isFromGroup);
        this.isTeacher = isTeacher;
    }

    /**
     * Events arriving before this is set are not forwarded; passing null stops forwarding.
     */
    public void setTRTCCallingDelegate(TRTCCallingDelegate trtcCallingDelegate) {
        this.trtcCallingDelegate = trtcCallingDelegate;
    }

    @Override
    protected void initView() {
        // Inflates with this view as the parent, so the findViewById lookups that follow resolve
        // inside this layout; every lookup depends on this running first.
        LayoutInflater.from(mContext).inflate(R.layout.activity_call_view, this);
        selfVideoShow = findViewById(R.id.selfVideoShow);
        teachVideoShow = findViewById(R.id.teachVideoShow);
        linerTeacher = findViewById(R.id.linerTeacher);
        mRootView = findViewById(R.id.cl_root);   //这个是外面的大布局
        mHangupLl = findViewById(R.id.ll_hangup);   //这个是电话的view
        mDialingLl = findViewById(R.id.ll_dialing);
        mTimeTv = findViewById(R.id.tv_time);
        mSponsorAvatarImg = findViewById(R.id.iv_sponsor_avatar);
        mSponsorUserNameTv = findViewById(R.id.tv_sponsor_user_name);
        mSponsorUserVideoTag = findViewById(R.id.tv_sponsor_video_tag);
        mTvHangup = findViewById(R.id.tv_hangup);

        mShadeSponsor = findViewById(R.id.shade_sponsor);
        setImageBackView(findViewById(R.id.img_video_back));
    }

    @Override
    protected void onAttachedToWindow() {
        // For a callee, an invalid invitation cancels the call and returns before any listener or
        // permission request is set up.
        super.onAttachedToWindow();
        if (TUICalling.Role.CALLED == mRole) {
            if (!mTRTCCalling.isValidInvite()) {
                TRTCLogger.w(TAG, "this invitation is invalid");
                onCallingCancel();
                return;
            }
        }
        initListener();

        // Camera permission is requested only from inside the microphone grant callback, so the
        // two dialogs come in order. A denial at either step rejects the invitation, shows a toast
        // and finishes. Only the double grant reaches showWaitingResponseView, which opens the
        // camera.
        if (TUICalling.Role.CALLED == mRole) { //接听的时候
            PermissionRequester.permission("android.permission-group.MICROPHONE")
                    .callback(new PermissionRequester.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionRequester.permission("android.permission-group.CAMERA")
                                    .callback(new PermissionRequester.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            showWaitingResponseView();
                                        }

                                        @Override
                                        public void onDenied() {
                                            mTRTCCalling.reject();
                                            ToastUtils.showShort(R.string.trtccalling_tips_start_camera_audio);
                                            finish();
                                        }
                                    }).request();
                        }

                        @Override
                        public void onDenied() {
                            mTRTCCalling.reject();
                            ToastUtils.showShort(R.string.trtccalling_tips_start_camera_audio);
                            finish();
                        }
                    }).request();

        } else { //拨打的时候
            // The caller's hang-up panel appears at once, before permissions are settled.
            // startInviting runs only after both grants, so a denial here just shows a toast and
            // finishes with no reject call.
            showInvitingView();
            PermissionRequester.permission("android.permission-group.MICROPHONE")
                    .callback(new PermissionRequester.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionRequester.permission("android.permission-group.CAMERA")
                                    .callback(new PermissionRequester.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                             //通电话打开摄像头
                                            TUICallVideoView2.this.mTRTCCalling.openCamera(true, teachVideoShow);
                                            // The preview opens before the invitation goes out, so
                                            // the caller already sees their own camera while
                                            // waiting.
                                            startInviting(1);
                                        }

                                        @Override
                                        public void onDenied() {
                                            ToastUtils.showShort(R.string.trtccalling_tips_start_camera_audio);
                                            finish();
                                        }
                                    }).request();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort(R.string.trtccalling_tips_start_camera_audio);
                            finish();
                        }
                    }).request();
        }


    }

    private void initListener() {
    }

    /**
     * Sets mIsCalledClick so that onSwitchToAudio, on success, knows this switch was requested
     * here and lets a callee accept the call.
     */
    public void switchToAudioCall() {
        mTRTCCalling.switchToAudioCall();
        mIsCalledClick = true;
    }


    /************************           对外抛出来的回调，给用户使用的            ************************/
    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType){

    }

    /**
     * The delegate is called on the calling thread before any UI work, and the view changes are
     * posted to the UI thread. A new UserModel keyed by userId goes into mCallUserModelMap,
     * replacing any earlier entry for the same ID. The linerTeacher container is then hidden, and
     * the user's stream is bound to selfVideoShow.
     */
    @Override
    public void onUserEnter(final String userId) {
        super.onUserEnter(userId);
        Log.i(TAG,"用户进入的id///"+userId);
        if (trtcCallingDelegate != null) {
            trtcCallingDelegate.onUserEnter(userId);
        }
        runOnUiThread(() -> {
            showCallingView(); //显示通话中界面

            final UserModel model = new UserModel();
            model.userId = userId;

            mCallUserModelMap.put(userId, model);
            loadUserInfo(model);

            linerTeacher.setVisibility(View.GONE);

            mTRTCCalling.startRemoteView(userId, selfVideoShow);
        });
    }

    @Override
    public void onUserLeave(final String userId) {
        super.onUserLeave(userId);
    }

    @Override
    public void onReject(final String userId) {
        super.onReject(userId);
    }

    @Override
    public void onNoResp(final String userId) {
        super.onNoResp(userId);
    }

    @Override
    public void onLineBusy(String userId) {
        super.onLineBusy(userId);
    }

    /**
     * The userId is only logged, so an availability change from any user toggles the single remote
     * surface: true makes it VISIBLE, false makes it GONE.
     */
    @Override
    public void onUserVideoAvailable(final String userId, final boolean isVideoAvailable) {
        Log.i(TAG,userId+"isVideoAvailable////"+isVideoAvailable);
        if(isVideoAvailable){
            selfVideoShow.setVisibility(View.VISIBLE);
        }else{
            selfVideoShow.setVisibility(View.GONE);
        }
    }


    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    /**
     * On success the screen is restyled for audio and mCallType becomes AUDIO. A callee whose
     * switch came from switchToAudioCall (mIsCalledClick) then accepts, and the speaker is turned
     * on. On failure the engine's message is shown as a toast and the call type is left unchanged.
     */
    @Override
    public void onSwitchToAudio(boolean success, String message) {
        if (success) {
            updateAudioCallView();
            mCallType = TUICalling.Type.AUDIO;
            if (mIsCalledClick && mRole == TUICalling.Role.CALLED) {
                mTRTCCalling.accept();
            }
            enableHandsFree(true);
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Passes the raw message bytes to the delegate unchanged; with no delegate set they are
     * dropped.
     */
    @Override
    public void onRoomMessage(String userId, byte[] data) {
        if (trtcCallingDelegate != null) {
            trtcCallingDelegate.onRoomMessage(userId, data);
        }
    }


    /**
     * Stores the flag first so mIsHandsFree always matches what was last sent to the engine.
     */
    private void enableHandsFree(boolean enable) {
        mIsHandsFree = enable;
        mTRTCCalling.setHandsFree(mIsHandsFree);
    }



    /**
     * Callee view: the camera opens here, after both permissions were granted. The sponsor's name
     * and avatar are fetched asynchronously into mSponsorUserInfo. The UI update is posted and
     * skipped if the view is already destroyed; on failure the placeholders stay.
     */
    @Override
    public void showWaitingResponseView() {
        super.showWaitingResponseView();
        //显示通话等待接听界面
        //这里打开摄像头
        mTRTCCalling.openCamera(true, teachVideoShow);

        visibleSponsorGroup(true);
        CallingInfoManager.getInstance().getUserInfoByUserId(mSponsorUserInfo.userId, new CallingInfoManager.UserCallback() {
            @Override
            public void onSuccess(UserModel model) {
                mSponsorUserInfo.userName = model.userName;
                mSponsorUserInfo.userAvatar = model.userAvatar;
                runOnUiThread(() -> {
                    if (isDestroyed()) {
                        return;
                    }
                    GlideEngine.loadImage(mSponsorAvatarImg, mSponsorUserInfo.userAvatar);
                    mSponsorUserNameTv.setText(mSponsorUserInfo.userName);
                });
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        // Both panels are shown: hang-up rejects the invitation and finishes, while dialing
        // accepts and moves to the in-call panel.
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.VISIBLE);
        mHangupLl.setOnClickListener(view -> {
            mTRTCCalling.reject();
            finish();
        });

        mDialingLl.setOnClickListener(view -> {
            mTRTCCalling.accept();
            showCallingView(); //显示通话中界面

        });

        // While an invitation is pending, the hang-up label reads reject rather than hang up.
        mTvHangup.setText(R.string.trtccalling_text_reject);
    }

    /**
     * The tag, name, avatar and shade are always shown or hidden together, so the sponsor overlay
     * never appears half-drawn.
     */
    private void visibleSponsorGroup(boolean isVisible) {
        if (isVisible) {
            mSponsorUserVideoTag.setVisibility(VISIBLE);
            mSponsorUserNameTv.setVisibility(VISIBLE);
            mSponsorAvatarImg.setVisibility(VISIBLE);
            mShadeSponsor.setVisibility(VISIBLE);
        } else {
            mSponsorUserVideoTag.setVisibility(GONE);
            mSponsorUserNameTv.setVisibility(GONE);
            mSponsorAvatarImg.setVisibility(GONE);
            mShadeSponsor.setVisibility(GONE);
        }
    }

    /**
     * Caller view: only the hang-up panel is shown, and its click calls hangup, not reject,
     * because the caller owns the invitation. The invitee is taken as the first entry of
     * mCallUserInfoList, so that list must not be empty when this runs.
     */
    @Override
    public void showInvitingView() {
        super.showInvitingView();

        mHangupLl.setVisibility(View.VISIBLE);
        mHangupLl.setOnClickListener(view -> {
            mTRTCCalling.hangup();
            finish();
        });
        mDialingLl.setVisibility(View.GONE);
        visibleSponsorGroup(true);
        final UserModel invitee = mCallUserInfoList.get(0);
        mSponsorUserVideoTag.setText(mContext.getString(R.string.trtccalling_waiting_be_accepted));
        mTvHangup.setText(R.string.trtccalling_text_hangup);


        // Fills the invitee's model with the fetched name and avatar, then updates the overlay on
        // the UI thread unless the view has been destroyed.
        CallingInfoManager.getInstance().getUserInfoByUserId(invitee.userId, new CallingInfoManager.UserCallback() {
            @Override
            public void onSuccess(UserModel model) {
                invitee.userName = model.userName;
                invitee.userAvatar = model.userAvatar;

                runOnUiThread(() -> {
                    if (isDestroyed()) {
                        return;
                    }
                    mSponsorUserNameTv.setText(invitee.userName);
                    GlideEngine.loadImage(mSponsorAvatarImg, invitee.userAvatar);
                });

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

    }

    /**
     * Marks the call as active, hides the sponsor overlay and starts the call timer on mTimeTv.
     * Both panels are hidden, but the hang-up listener is rebound to hangup, so if the panel is
     * shown again its click ends the call instead of rejecting it.
     */
    @Override
    public void showCallingView() {
        super.showCallingView();
        mIsCalling = true;

        visibleSponsorGroup(false);
        //显示通话中界面
        mHangupLl.setVisibility(View.GONE);
        mDialingLl.setVisibility(View.GONE);
        mHangupLl.setOnClickListener(view ->
        {
            mTRTCCalling.hangup();
            finish();
        });

        showTimeCount(mTimeTv);
        mTvHangup.setText(R.string.trtccalling_text_hangup);

        // The field is cleared after the view is detached, so this removal happens at most once
        // across repeated calls.
        if (mTextInviteWait != null) {
            if (mTextInviteWait.getParent() != null) {
                ((ViewGroup) mTextInviteWait.getParent()).removeView(mTextInviteWait);
                mTextInviteWait = null;
            }
        }

    }


    /**
     * A null model is ignored. The fetched name and avatar are written into the same object that
     * onUserEnter stored in mCallUserModelMap, so the map entry sees them without being re-put.
     */
    private void loadUserInfo(final UserModel userModel) {
        if (userModel == null) {
            return;
        }

        CallingInfoManager.getInstance().getUserInfoByUserId(userModel.userId, new CallingInfoManager.UserCallback() {
            @Override
            public void onSuccess(UserModel model) {
                userModel.userName = model.userName;
                userModel.userAvatar = model.userAvatar;

                runOnUiThread(() -> {
                    if (isDestroyed()) {
                        return;
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

    }



    /**
     * Used after a successful switch to audio: it recolors the screen and drops the sponsor
     * overlay.
     */
    private void updateAudioCallView() {
        updateAudioCallViewColor();
        visibleSponsorGroup(false);
    }




    /**
     * Looks up each label by ID on every call instead of using cached fields, and recolors the
     * root and the time, mic, speaker, hang-up and answer labels from resources.
     */
    private void updateAudioCallViewColor() {
        mRootView.setBackgroundColor(getResources().getColor(R.color.trtccalling_color_audiocall_background));
        ((TextView) findViewById(R.id.tv_time)).setTextColor(getResources().getColor(R.color.trtccalling_color_main));
        ((TextView) findViewById(R.id.tv_mic)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
        ((TextView) findViewById(R.id.tv_speaker)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
        ((TextView) findViewById(R.id.tv_hangup)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
        ((TextView) findViewById(R.id.tv_answer)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
    }

    /**
     * The base finish runs first, then the camera is closed, so every exit that goes through
     * finish also releases the preview.
     */
    @Override
    protected void finish() {
        super.finish();
        mTRTCCalling.closeCamera();
    }

    /**
     * Sets a 100 by 180 dp box pinned to the root's top-right corner, with a 40 dp right margin
     * and an 80 dp top margin. The new params replace any existing constraints on linerTeacher,
     * whose parent must be a ConstraintLayout for them to apply.
     */
    public void changeTeacherViewSize() {
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(Utils.dp2px(mContext, 100), Utils.dp2px(mContext, 180));
        layoutParams.topToTop = mRootView.getId();
        layoutParams.rightToRight = mRootView.getId();
        layoutParams.rightMargin =Utils.dp2px(mContext, 40);
        layoutParams.topMargin = Utils.dp2px(mContext, 80);
        linerTeacher.setLayoutParams(layoutParams);

    }

    /**
     * Toggles on mIsCameraOpen. Reopening uses the current mIsFrontCamera, so a switchCamera made
     * while the camera is closed takes effect on reopen, and the local surface's visibility
     * follows the camera state.
     */
    public void openCloseCamer(){
        if(mIsCameraOpen){
            mTRTCCalling.closeCamera();   //关闭摄像头
            setVideoAvailable(false);
            mIsCameraOpen = false;
        }else {
            mTRTCCalling.openCamera(mIsFrontCamera, teachVideoShow);   //打开摄像头
            setVideoAvailable(true);
            mIsCameraOpen = true;
        }
    }

    /**
     * The flag is flipped before the call, so the engine gets the new facing; the switch goes
     * through the shared TRTCCalling instance.
     */
    public void switchCamera(){
        mIsFrontCamera = !mIsFrontCamera;
        TRTCCalling.sharedInstance(mContext).switchCamera(mIsFrontCamera);    //切换摄像头
    }

    /**
     * Shows or hides only the local preview surface; the remote surface is controlled separately
     * by onUserVideoAvailable.
     */
    public void setVideoAvailable(boolean available) {
        if(available){
            teachVideoShow.setVisibility(View.VISIBLE);
        }else{
            teachVideoShow.setVisibility(View.GONE);
        }
    }

}
