// Stand-in for TUICalling's TRTCCalling (TUIKit not served here). No calling service or TRTC room can be had,
// so a one-to-one call is put through in-process, between the parties' own TRTCCalling objects: each call screen
// (the Activity given to sharedInstance) stands for one party's device, any other context for the device that
// waits for calls (TUICallingImpl listens there). call() rings the other party (its delegates get onInvited),
// accept() joins both (onUserEnter on each side), reject() / hangup() tell the other side (onReject,
// onCallingCancel, onCallEnd), and sendSEIMessage hands the message to the other party's onRoomMessage. Events
// reach the other side on the main thread after the sender's call has returned, as over a network. Camera,
// microphone and room media have no device behind them: no picture or sound.
// getTRTCCloud hands out the TRTCCloud stand-in.
package com.tencent.liteav.trtccalling.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

public class TRTCCalling {
    private static final String TAG = "TRTCCalling";
    public static final int ERR_NO_SERVICE = -1;

    /** every party's object: one per call screen, one for the rest of the app */
    private static final Map<Context, TRTCCalling> PARTIES = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** the call on the line (one at a time), or null */
    private static Call line;

    private final Context context;
    private final List<TRTCCallingDelegate> delegates = new ArrayList<>();

    /** a one-to-one call: who rang whom, and the callee's side once it has answered */
    private static final class Call {
        final TRTCCalling caller;
        final String callerId;
        final String calleeId;
        TRTCCalling callee;

        Call(TRTCCalling caller, String callerId, String calleeId) {
            this.caller = caller;
            this.callerId = callerId;
            this.calleeId = calleeId;
        }
    }

    private TRTCCalling(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TRTCCalling sharedInstance(Context context) {
        Context key = context instanceof Activity ? context : context.getApplicationContext();
        TRTCCalling instance = PARTIES.get(key);
        if (instance == null) {
            instance = new TRTCCalling(context);
            PARTIES.put(key, instance);
        }
        return instance;
    }

    /** signing out ends any call and forgets every party */
    public static synchronized void destroySharedInstance() {
        for (TRTCCalling instance : PARTIES.values()) {
            instance.delegates.clear();
        }
        PARTIES.clear();
        line = null;
    }

    public void addDelegate(TRTCCallingDelegate delegate) {
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** invite userId; type 1 audio, 2 video: every other party's delegates are told (onInvited) */
    public void call(String userId, int type) {
        synchronized (TRTCCalling.class) {
            if (line != null) {
                tell(this, d -> d.onLineBusy(userId));
                return;
            }
            String me = V2TIMManager.getInstance().getLoginUser();
            line = new Call(this, me == null ? "" : me, userId);
            String sponsor = line.callerId;
            for (TRTCCalling other : others(this)) {
                tell(other, d -> d.onInvited(sponsor, Collections.singletonList(userId), false, type));
            }
        }
    }

    /** true while a call rings that this party did not place */
    public boolean isValidInvite() {
        synchronized (TRTCCalling.class) {
            return line != null && line.callee == null && line.caller != this;
        }
    }

    public void accept() {
        synchronized (TRTCCalling.class) {
            if (!isValidInvite()) {
                tell(this, d -> d.onError(ERR_NO_SERVICE, "the call has ended"));
                return;
            }
            Call call = line;
            call.callee = this;
            tell(call.caller, d -> d.onUserEnter(call.calleeId));
            tell(this, d -> d.onUserEnter(call.callerId));
        }
    }

    public void reject() {
        synchronized (TRTCCalling.class) {
            if (isValidInvite()) {
                Call call = line;
                line = null;
                tell(call.caller, d -> d.onReject(call.calleeId));
            }
        }
    }

    /** the caller cancels a call still ringing; either side ends a call in progress */
    public void hangup() {
        synchronized (TRTCCalling.class) {
            Call call = line;
            if (call == null || call.caller != this && call.callee != this) {
                return;
            }
            line = null;
            if (call.callee == null) {
                for (TRTCCalling other : others(this)) {
                    tell(other, TRTCCallingDelegate::onCallingCancel);
                }
            } else {
                TRTCCalling other = call.caller == this ? call.callee : call.caller;
                String me = call.caller == this ? call.callerId : call.calleeId;
                tell(other, d -> d.onUserLeave(me));
                tell(other, TRTCCallingDelegate::onCallEnd);
            }
        }
    }

    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
        Log.w(TAG, "no camera: no picture");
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
        tell(this, d -> d.onSwitchToAudio(false, "no call media here"));
    }

    /** SEI message to the other side of the call in progress */
    public void sendSEIMessage(String message) {
        synchronized (TRTCCalling.class) {
            Call call = line;
            if (call == null || call.callee == null || call.caller != this && call.callee != this) {
                Log.w(TAG, "no call in progress: SEI message dropped");
                return;
            }
            TRTCCalling other = call.caller == this ? call.callee : call.caller;
            String me = call.caller == this ? call.callerId : call.calleeId;
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            tell(other, d -> d.onRoomMessage(me, data));
        }
    }

    public TRTCCloud getTRTCCloud() {
        return TRTCCloud.sharedInstance(context);
    }

    private static List<TRTCCalling> others(TRTCCalling me) {
        List<TRTCCalling> list = new ArrayList<>();
        for (TRTCCalling instance : PARTIES.values()) {
            if (instance != me) list.add(instance);
        }
        return list;
    }

    /** hands an event to that party's delegates on the main thread, after the sender's call returns */
    private static void tell(TRTCCalling party, Consumer<TRTCCallingDelegate> event) {
        MAIN.post(() -> {
            for (TRTCCallingDelegate delegate : new ArrayList<>(party.delegates)) {
                event.accept(delegate);
            }
        });
    }
}
