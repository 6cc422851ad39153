// Stand-in for TUICalling's TRTCCalling (TUIKit not served here). The call signalling service is
// not rebuilt: an invitation cannot be sent (the delegates get onError "no calling service"), there
// is never a valid incoming invitation, and camera / room operations have no device behind them.
// getTRTCCloud hands out the served TRTC SDK's instance.
package com.tencent.liteav.trtccalling.model;

import android.content.Context;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.List;

public class TRTCCalling {
    private static final String TAG = "TRTCCalling";
    public static final int ERR_NO_SERVICE = -1;

    private static TRTCCalling instance;
    private final Context context;
    private final List<TRTCCallingDelegate> delegates = new ArrayList<>();

    private TRTCCalling(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCalling(context);
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.delegates.clear();
            instance = null;
        }
    }

    public void addDelegate(TRTCCallingDelegate delegate) {
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** invite userId; type 1 audio, 2 video */
    public void call(String userId, int type) {
        Log.w(TAG, "no calling service: cannot invite " + userId);
        for (TRTCCallingDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onError(ERR_NO_SERVICE, "no calling service");
        }
    }

    public boolean isValidInvite() {
        return false;
    }

    public void accept() {
    }

    public void reject() {
    }

    public void hangup() {
    }

    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
        Log.w(TAG, "no camera session");
    }

    public void closeCamera() {
    }

    public void switchCamera(boolean isFrontCamera) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void setHandsFree(boolean isHandsFree) {
    }

    public void switchToAudioCall() {
        for (TRTCCallingDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onSwitchToAudio(false, "no call in progress");
        }
    }

    /** SEI message to the other side of the call; there is no room to send it to */
    public void sendSEIMessage(String message) {
        Log.w(TAG, "no call room: SEI message dropped");
    }

    public TRTCCloud getTRTCCloud() {
        return TRTCCloud.sharedInstance(context);
    }
}
