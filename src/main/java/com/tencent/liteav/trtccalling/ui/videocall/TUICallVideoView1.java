/*
 * Runs a two-party video call screen on top of BaseTUICallView, with two video surfaces whose
 * roles depend on the isTeacher flag. When attached, a called party asks for microphone and then
 * camera permission before being shown the accept/reject screen. A caller sees the inviting
 * screen, gets the same permissions, opens the front camera into teachVideoShow and starts
 * inviting. When a remote user enters, the calling screen replaces the others and the remote
 * stream is bound to whichever surface the local preview is not using. User-enter and room-message
 * events are also passed to an optional delegate, and finish closes the camera.
 */
package com.tencent.liteav.trtccalling.ui.videocall;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public class TUICallVideoView1 extends BaseTUICallView {
    private static final String TAG = "tian";

    /**
     * Which surface holds the local preview and which holds the remote video depends on role and
     * isTeacher: a caller previews in teachVideoShow, a called teacher previews in teachVideoShow
     * and shows remote video in selfVideoShow, and a called non-teacher does the reverse.
     */
    private TXCloudVideoView selfVideoShow, teachVideoShow;
    private View              mRootView, mShadeSponsor;
    private LinearLayout      mHangupLl, mDialingLl,linerTeacher;
    private TextView          mTimeTv, mSponsorUserVideoTag, mSponsorUserNameTv, mTvHangup;
    private RoundCornerImageView mSponsorAvatarImg;
    private TextView             mTextInviteWait;
    /**
     * Set only by the constructor; it chooses the surface layout and, for called video calls, the
     * front-camera flag.
     */
    private boolean isTeacher=false;
    /**
     * Optional listener; every use is null-checked, and it receives only onUserEnter and
     * onRoomMessage.
     */
    private TRTCCallingDelegate trtcCallingDelegate;

    public TUICallVideoView1(Context context, TUICalling.Role role, TUICalling.Type type, String[] userIDs, String sponsorID, String groupID, boolean isFromGroupCall,boolean isTeacher) {
        super(context, role, type, userIDs, sponsorID, groupID, isFromGroupCall);
        this.isTeacher=isTeacher;
    }

    /**
     * Events that arrive before this is called are not forwarded, because nothing is queued.
     */
    public void setTRTCCallingDelegate(TRTCCallingDelegate trtcCallingDelegate) {
        this.trtcCallingDelegate=trtcCallingDelegate;
    }

    @Override
    protected void initView() {
        // Inflating into this view must come first, since every later findViewById and field use
        // relies on the inflated layout.
        LayoutInflater.from(mContext).inflate(R.layout.activity_call_view, this);
        selfVideoShow= findViewById(R.id.selfVideoShow);
        teachVideoShow = findViewById(R.id.teachVideoShow);
        linerTeacher = findViewById(R.id.linerTeacher);
        mRootView = findViewById(R.id.cl_root);
        mHangupLl = findViewById(R.id.ll_hangup);
        mDialingLl = findViewById(R.id.ll_dialing);
        mTimeTv = findViewById(R.id.tv_time);
        mSponsorAvatarImg = findViewById(R.id.iv_sponsor_avatar);
        mSponsorUserNameTv = findViewById(R.id.tv_sponsor_user_name);
        mSponsorUserVideoTag = findViewById(R.id.tv_sponsor_video_tag);
        mTvHangup = findViewById(R.id.tv_hangup);
        mShadeSponsor = findViewById(R.id.shade_sponsor);
        // Passes the back button image to the base class, which owns its handling.
        setImageBackView((ImageView) findViewById(R.id.img_video_back));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A called party whose invitation is no longer valid is cancelled at once; the rest of
        // this method is skipped after the cancel.
        if (TUICalling.Role.CALLED == mRole && !mTRTCCalling.isValidInvite()) {
            TRTCLogger.w(TAG, "this invitation is invalid");
            onCallingCancel();
            return;
        }
        initListener();

        //显示界面
        if (TUICalling.Role.CALLED == mRole) {

            // The camera request is nested inside the microphone grant, so it is asked only after
            // the microphone is allowed. Denying either one rejects the invitation, shows a toast
            // and finishes.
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
                                    })
                                    .request();
                        }

                        @Override
                        public void onDenied() {
                            mTRTCCalling.reject();
                            ToastUtils.showShort(R.string.trtccalling_tips_start_camera_audio);
                            finish();
                        }
                    }).request();

        } else {
            // The inviting screen is shown before the permission prompts, so its hangup button
            // already works while they are open.
            showInvitingView();
            PermissionRequester.permission("android.permission-group.MICROPHONE")
                    .callback(new PermissionRequester.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionRequester.permission("android.permission-group.CAMERA")
                                    .callback(new PermissionRequester.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            // The local preview uses the front camera. Inviting
                                            // starts only after both permissions are granted and
                                            // the camera is open.
                                            mTRTCCalling.openCamera(true, teachVideoShow);
                                            startInviting(2);
                                        }

                                        @Override
                                        public void onDenied() {
                                            // Unlike the called branch, a denial here makes no
                                            // reject call; it only shows the toast and finishes.
                                            ToastUtils.showShort(R.string.trtccalling_tips_start_camera_audio);
                                            finish();
                                        }
                                    })
                                    .request();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort(R.string.trtccalling_tips_start_camera_audio);
                            finish();
                        }
                    }).request();
        }
    }

    /**
     * Setting mIsCalledClick lets onSwitchToAudio accept the call automatically when this side is
     * the called party.
     */
    public void switchToAudioCall() {
        mTRTCCalling.switchToAudioCall();
        mIsCalledClick = true;
    }

    @Override
    public void onUserEnter(String userId) {
        super.onUserEnter(userId);
        Log.i(TAG, "用户进入的id///"+userId);
        if(trtcCallingDelegate!=null)trtcCallingDelegate.onUserEnter(userId);
        runOnUiThread(() -> {
            showCallingView();
            UserModel model = new UserModel();
            model.userId = userId;
            // The map is keyed by userId, so a repeated enter for the same user replaces the
            // earlier model.
            mCallUserModelMap.put(userId, model);
            loadUserInfo(model);
            // A teacher binds the remote stream to selfVideoShow. Otherwise the remote stream goes
            // to teachVideoShow, and its container, which showWaitingResponseView hides, is made
            // visible again.
            if(isTeacher){
                mTRTCCalling.startRemoteView(userId, selfVideoShow);
            }else{
                linerTeacher.setVisibility(VISIBLE);
                mTRTCCalling.startRemoteView(userId, teachVideoShow);
            }
            // showCallingView above already applies this size, so the second call only reapplies
            // the same layout params.
            changeTeacherViewSize();
        });
    }

    @Override
    public void onUserLeave(String userId) {
        super.onUserLeave(userId);
    }

    @Override
    public void onReject(String userId) {
        super.onReject(userId);
    }

    @Override
    public void onNoResp(String userId) {
        super.onNoResp(userId);

    }

    @Override
    public void onLineBusy(String userId) {
        super.onLineBusy(userId);
    }

    @Override
    public void onUserVideoAvailable(final String userId, boolean isVideoAvailable) {
        Log.i(TAG, userId+"isVideoAvailable////"+isVideoAvailable);

        // The userId is only logged; any user's availability change shows or hides teachVideoShow.
        if(isVideoAvailable){
            teachVideoShow.setVisibility(VISIBLE);
        }else{
            teachVideoShow.setVisibility(GONE);
        }
    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {
        // On success the view is restyled and the type becomes AUDIO. The call is accepted only if
        // this is the called party and it asked for the switch itself. The speaker is then turned
        // on.
        if (success) {
            updateAudioCallView();
            mCallType = TUICalling.Type.AUDIO;
            if (mIsCalledClick && mRole == TUICalling.Role.CALLED) {
                mTRTCCalling.accept();
            }
            enableHandsFree(true);
        } else {
            // On failure the call type and view stay as they were, and only the message is shown.
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    @Override
    public void onRoomMessage(String userId, byte[] message) {
        if(trtcCallingDelegate!=null)trtcCallingDelegate.onRoomMessage(userId,message);
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {

    }

    /**
     * Keeps the mIsHandsFree field and the engine's hands-free state in step.
     */
    private void enableHandsFree(boolean enable) {
        mIsHandsFree = enable;
        mTRTCCalling.setHandsFree(mIsHandsFree);
    }

    @Override
    public void showWaitingResponseView() {
        super.showWaitingResponseView();
        linerTeacher.setVisibility(GONE);
        // The first openCamera argument is the front-camera flag. For video calls it follows
        // isTeacher; audio calls always use the front camera. The preview goes to the view that
        // onUserEnter does not give to the remote video.
        if(mCallType.equals(TUICalling.Type.VIDEO)){
            mTRTCCalling.openCamera(isTeacher,isTeacher ? teachVideoShow : selfVideoShow);
        }else{
            mTRTCCalling.openCamera(true,isTeacher ? teachVideoShow : selfVideoShow);
        }
        visibleSponsorGroup(true);
        // The sponsor's profile is fetched asynchronously. The UI update is posted to the main
        // thread and dropped if the view is already destroyed. On failure the fields keep their
        // previous values.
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
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.VISIBLE);
        // While waiting, the left button rejects the invitation rather than hanging up.
        mHangupLl.setOnClickListener(view -> {
            mTRTCCalling.reject();
            finish();
        });
        // Accepting switches to the calling screen at once, before the remote user's enter event
        // arrives.
        mDialingLl.setOnClickListener(view -> {
            mTRTCCalling.accept();
            showCallingView();
        });
        mTvHangup.setText(R.string.trtccalling_text_reject);
    }

    /**
     * The tag, name, avatar and shade are always shown or hidden together.
     */
    private void visibleSponsorGroup(boolean isVisbility) {
        if (isVisbility) {
            mSponsorUserVideoTag.setVisibility(View.VISIBLE);
            mSponsorUserNameTv.setVisibility(View.VISIBLE);
            mSponsorAvatarImg.setVisibility(View.VISIBLE);
            mShadeSponsor.setVisibility(View.VISIBLE);
        } else {
            mSponsorUserVideoTag.setVisibility(View.GONE);
            mSponsorUserNameTv.setVisibility(View.GONE);
            mSponsorAvatarImg.setVisibility(View.GONE);
            mShadeSponsor.setVisibility(View.GONE);
        }
    }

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
        // Precondition: mCallUserInfoList must hold at least one invitee, because only the first
        // entry is displayed.
        UserModel invitee = mCallUserInfoList.get(0);
        mSponsorUserVideoTag.setText(mContext.getString(R.string.trtccalling_waiting_be_accepted));
        mTvHangup.setText(R.string.trtccalling_text_hangup);
        // The invitee's name and avatar are filled in place after the fetch, and shown only if the
        // view still exists.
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

    @Override
    public void showCallingView() {
        super.showCallingView();
        mIsCalling = true;
        visibleSponsorGroup(false);
        changeTeacherViewSize();
        // Both buttons are hidden, but the hangup listener is rebound to hangup so it ends the
        // call if the button is shown again.
        mHangupLl.setVisibility(View.GONE);
        mDialingLl.setVisibility(View.GONE);
        mHangupLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTRTCCalling.hangup();
                finish();
            }
        });
        showTimeCount(mTimeTv);
        mTvHangup.setText(R.string.trtccalling_text_hangup);
        // The null and parent checks make this a no-op when the wait text was never attached.
        if (mTextInviteWait != null && mTextInviteWait.getParent() != null) {
            ((ViewGroup) mTextInviteWait.getParent()).removeView(mTextInviteWait);
            mTextInviteWait = null;
        }
    }


    /**
     * Fills the given model's name and avatar in place once the lookup succeeds. A null model
     * returns at once, and a failed lookup leaves the model unchanged.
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
     * Used after a successful switch to audio: the screen is recolored and the sponsor group is
     * hidden.
     */
    private void updateAudioCallView() {
        updateAudioCallViewColor();
        visibleSponsorGroup(false);
    }

    private void updateAudioCallViewColor() {
        // The ids are looked up again here instead of using the cached fields, because tv_mic,
        // tv_speaker and tv_answer are not cached.
        mRootView.setBackgroundColor(getResources().getColor(R.color.trtccalling_color_audiocall_background));
        ((TextView) findViewById(R.id.tv_time)).setTextColor(getResources().getColor(R.color.trtccalling_color_main));
        ((TextView) findViewById(R.id.tv_mic)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
        ((TextView) findViewById(R.id.tv_speaker)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
        ((TextView) findViewById(R.id.tv_hangup)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
        ((TextView) findViewById(R.id.tv_answer)).setTextColor(getResources().getColor(R.color.trtccalling_color_second));
    }

    @Override
    protected void finish() {
        super.finish();
        mTRTCCalling.closeCamera();
    }

    /**
     * Pins linerTeacher as a 100×180 dp box at the top-right of mRootView, 40 dp from the right
     * and 80 dp from the top. At a density of 2 that is 200×360 px with margins of 80 px and 160
     * px. Each call replaces any earlier layout params.
     */
    public void changeTeacherViewSize() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                Utils.dp2px(mContext, 100),
                Utils.dp2px(mContext, 180));
        layoutParams.topToTop = mRootView.getId();
        layoutParams.rightToRight = mRootView.getId();
        layoutParams.rightMargin = Utils.dp2px(mContext, 40);
        layoutParams.topMargin = Utils.dp2px(mContext, 80);
        linerTeacher.setLayoutParams(layoutParams);
    }

    private void initListener() {

    }

    /**
     * Toggles the local camera according to mIsCameraOpen. Reopening uses the current
     * mIsFrontCamera value and previews into teachVideoShow, and the visibility of teachVideoShow
     * follows the camera state.
     */
    public void openCloseCamer() {
        if (mIsCameraOpen) {
            mTRTCCalling.closeCamera();
            setVideoAvailable(false);
            mIsCameraOpen = false;
        } else {
            mTRTCCalling.openCamera(mIsFrontCamera, teachVideoShow);
            setVideoAvailable(true);
            mIsCameraOpen = true;
        }
    }

    /**
     * The flag is flipped first, so the engine receives the new facing. The switch goes through
     * TRTCCalling.sharedInstance instead of mTRTCCalling.
     */
    public void switchCamera() {
        mIsFrontCamera = !mIsFrontCamera;
        TRTCCalling.sharedInstance(mContext).switchCamera(mIsFrontCamera);
    }

    /**
     * Only teachVideoShow is affected. onUserVideoAvailable and openCloseCamer both toggle this
     * same surface.
     */
    public void setVideoAvailable(boolean available) {
        if (available) {
            teachVideoShow.setVisibility(VISIBLE);
        } else {
            teachVideoShow.setVisibility(GONE);
        }
    }
}
