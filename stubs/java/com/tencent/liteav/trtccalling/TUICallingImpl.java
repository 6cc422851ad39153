// Stand-in for TUICalling's TUICallingImpl (TUIKit not served here). call opens the call screen as the caller
// (the screen then rings the callees); addDelegate registers the calling listener that opens the call screen as
// the called party when an invitation arrives (see TRTCCalling: calls are put through in-process). The app's copy
// of TUICalling opens its own call screen, VideoCallingActivity, with the extras type, role, userIDs, sponsorID,
// groupId and isFromGroup.
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICallingImpl {
    /** the app's call screen */
    static final String CALL_SCREEN = "com.valtedor.fortune.fragment.luopan.VideoCallingActivity";

    private static TUICallingImpl instance;
    private Context context;
    private final Incoming incoming = new Incoming();

    private TUICallingImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingImpl(context);
        }
        instance.context = context.getApplicationContext(); // the application of this run
        return instance;
    }

    public void addDelegate() {
        TRTCCalling.sharedInstance(context).addDelegate(incoming);
    }

    /** places a one-to-one call from this device: the call screen opens as the caller */
    public void call(String[] userIDs, TUICalling.Type type) {
        open(type, TUICalling.Role.CALL, userIDs, V2TIMManager.getInstance().getLoginUser(), false);
    }

    private void open(TUICalling.Type type, TUICalling.Role role, String[] userIDs, String sponsor, boolean isFromGroup) {
        Intent intent = new Intent().setClassName(context, CALL_SCREEN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", type)
                .putExtra("role", role)
                .putExtra("userIDs", userIDs)
                .putExtra("sponsorID", sponsor)
                .putExtra("groupId", "")
                .putExtra("isFromGroup", isFromGroup);
        context.startActivity(intent);
    }

    /** opens the call screen for an invitation; the screen answers, rejects or sees it cancelled */
    private final class Incoming implements TRTCCallingDelegate {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            open(callType == 1 ? TUICalling.Type.AUDIO : TUICalling.Type.VIDEO, TUICalling.Role.CALLED,
                    userIdList.toArray(new String[0]), sponsor, isFromGroup);
        }

        @Override
        public void onError(int code, String msg) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
        }

        @Override
        public void onUserLeave(String userId) {
        }

        @Override
        public void onReject(String userId) {
        }

        @Override
        public void onNoResp(String userId) {
        }

        @Override
        public void onLineBusy(String userId) {
        }

        @Override
        public void onCallingCancel() {
        }

        @Override
        public void onCallingTimeout() {
        }

        @Override
        public void onCallEnd() {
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
}
