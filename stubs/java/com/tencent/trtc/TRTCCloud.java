// Stand-in for the TRTC SDK's TRTCCloud (the SDK's native code can't load on the JVM). There is no
// camera, microphone or TRTC service here: entering a room fails through onError, leaving reports
// onExitRoom, device and view calls do nothing and a snapshot is a black frame (a stream with no picture).
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static final String TAG = "TRTCCloud";
    /** the SDK's code for a failed room entry */
    public static final int ERR_ROOM_ENTER_FAIL = -3301;

    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.listener = null;
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        Log.w(TAG, "no TRTC service: cannot enter room " + (params == null ? "" : params.roomId));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(ERR_ROOM_ENTER_FAIL, "no TRTC service here", new Bundle());
            }
        });
    }

    public void exitRoom() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        Log.w(TAG, "no camera: local preview not started");
    }

    public void startLocalAudio() {
        Log.w(TAG, "no microphone: local audio not started");
    }

    public void switchCamera() {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteSubStreamView(String userId) {
    }

    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener) {
        if (listener != null) {
            mainHandler.post(() -> {
                android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888);
                frame.eraseColor(android.graphics.Color.BLACK);
                listener.onSnapshotComplete(frame);
            });
        }
    }
}
