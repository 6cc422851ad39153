// Stand-in for TUICalling's BaseTUICallView (TUIKit not served here): base of a call screen view.
// It keeps the call's participants and flags, listens to TRTCCalling while attached, runs the call
// timer, and closes itself (finish) when the call fails, is cancelled, times out or ends.
package com.tencent.liteav.trtccalling.ui.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.model.impl.UserModel;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Call screen base whose participants are built in the constructor as one UserModel per userID,
 * kept in both a list and a map (a duplicate id leaves two list entries but one map entry). While
 * attached, it listens to its context's TRTCCalling. A leave, reject, no-answer or busy event
 * drops that user, and an error, cancel, timeout or end calls finish. finish only marks the view
 * destroyed, stops the timer and stops listening; it closes no Activity and removes no view. The
 * timer shows minutes past 59 unwrapped, so 3725 seconds shows as "62:05".
 */
public abstract class BaseTUICallView extends FrameLayout implements TRTCCallingDelegate {

    protected final Context mContext;
    protected final TRTCCalling mTRTCCalling;
    protected TUICalling.Role mRole;
    protected TUICalling.Type mCallType;
    protected final String mGroupID;
    protected final boolean mIsFromGroup;
    protected final UserModel mSponsorUserInfo = new UserModel();
    protected final List<UserModel> mCallUserInfoList = new ArrayList<>();
    protected final Map<String, UserModel> mCallUserModelMap = new HashMap<>();
    protected boolean mIsHandsFree = true;
    protected boolean mIsCalledClick;
    protected boolean mIsCalling;
    protected boolean mIsCameraOpen = true;
    protected boolean mIsFrontCamera = true;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mDestroyed;
    private TextView mTimeView;
    private int mTimeCount;
    private final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mTimeCount++;
            if (mTimeView != null) {
                mTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d", mTimeCount / 60, mTimeCount % 60));
            }
            mMainHandler.postDelayed(this, 1000);
        }
    };

    public BaseTUICallView(Context context, TUICalling.Role role, TUICalling.Type type, String[] userIDs,
                           String sponsorID, String groupID, boolean isFromGroup) {
        super(context);
        mContext = context;
        mRole = role;
        mCallType = type;
        mGroupID = groupID;
        mIsFromGroup = isFromGroup;
        mTRTCCalling = TRTCCalling.sharedInstance(context);
        mSponsorUserInfo.userId = sponsorID;
        if (userIDs != null) {
            for (String userId : userIDs) {
                UserModel model = new UserModel();
                model.userId = userId;
                mCallUserInfoList.add(model);
                mCallUserModelMap.put(userId, model);
            }
        }
        initView();
    }

    protected abstract void initView();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTRTCCalling.addDelegate(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        mTRTCCalling.removeDelegate(this);
        mMainHandler.removeCallbacks(mTimeRunnable);
        super.onDetachedFromWindow();
    }

    /** invites every callee; type 1 audio, 2 video */
    protected void startInviting(int type) {
        for (UserModel model : new ArrayList<>(mCallUserInfoList)) {
            mTRTCCalling.call(model.userId, type);
        }
    }

    public void showInvitingView() {
    }

    public void showWaitingResponseView() {
    }

    public void showCallingView() {
    }

    /** counts the call time into view as mm:ss */
    protected void showTimeCount(TextView view) {
        mTimeView = view;
        mMainHandler.removeCallbacks(mTimeRunnable);
        mTimeCount = 0;
        mMainHandler.postDelayed(mTimeRunnable, 1000);
    }

    public void stopTimeCount() {
        mMainHandler.removeCallbacks(mTimeRunnable);
    }

    /** the back arrow leaves the call screen (hangs up first) */
    protected void setImageBackView(ImageView view) {
        if (view != null) {
            view.setOnClickListener(v -> {
                mTRTCCalling.hangup();
                finish();
            });
        }
    }

    protected void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mMainHandler.post(task);
        }
    }

    protected boolean isDestroyed() {
        return mDestroyed;
    }

    protected void finish() {
        mDestroyed = true;
        mMainHandler.removeCallbacks(mTimeRunnable);
        mTRTCCalling.removeDelegate(this);
    }

    private void removeUser(String userId) {
        UserModel model = mCallUserModelMap.remove(userId);
        if (model != null) {
            mCallUserInfoList.remove(model);
        }
        if (mCallUserModelMap.isEmpty()) {
            finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        runOnUiThread(() -> {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    @Override
    public void onUserEnter(String userId) {
    }

    @Override
    public void onUserLeave(String userId) {
        runOnUiThread(() -> removeUser(userId));
    }

    @Override
    public void onReject(String userId) {
        runOnUiThread(() -> removeUser(userId));
    }

    @Override
    public void onNoResp(String userId) {
        runOnUiThread(() -> removeUser(userId));
    }

    @Override
    public void onLineBusy(String userId) {
        runOnUiThread(() -> removeUser(userId));
    }

    @Override
    public void onCallingCancel() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onCallingTimeout() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onCallEnd() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {
    }

    @Override
    public void onRoomMessage(String userId, byte[] message) {
    }
}
