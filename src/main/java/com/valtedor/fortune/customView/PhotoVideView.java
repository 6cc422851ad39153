/*
 * Runs a one-to-one video session screen. It joins a TRTC room, shows the remote party in the main
 * video view and the local camera in a small preview, and keeps a WebSocket open to exchange a
 * shared 20-slot record with the peer. The startSend and closeSend methods each write one slot as
 * a "setmemberdata" message. Once the socket connects, a polling timer asks for the record with
 * "getmemberdata", and getMessage applies the reply to the show mode, shared image, chat text and
 * share hint. Global.isTeacher() decides which slots a side writes and reads, and which id keys
 * its messages. Three timers run the countdown, the outgoing chat queue and the polling, and
 * onExitRoom cancels all of them before closing the socket, the TRTC instance and the page.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alexvasilkov.gestures.Settings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Adapter.TalkAdapter;
import com.valtedor.fortune.Data.MeetingUserData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Data.TalkData;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Manager.SocketClient;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.VideoShowType;
import com.valtedor.fortune.databinding.PhotoVideoViewBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class PhotoVideView extends RelativeLayout implements View.OnClickListener, SocketClient.OnMessageListener {

    // Tencent Cloud TRTC SDKAppID and live bizId
    private static final int TRTC_APP_ID = 0;
    private static final int TRTC_BIZ_ID = 0;

    /**
     * Only the listener's onError logs with this tag; every other log call here passes its own
     * literal tag.
     */
    private final String TAG = "VideoView";
    private MainActivity activity;
    private PhotoVideoViewBinding viewBinding;
    /**
     * Supplies this side's TRTC user id and signature in enterRoom, and that user id also keys
     * non-teacher socket messages.
     */
    private MeetingUserData meetingUserData;
    /**
     * Source of the room number, service end time, both parties' profile info and the order number
     * used when the page closes.
     */
    private ResListData.SysResponseDataBean dataBean;
    //trtc
    public TRTCCloud trtcCloud;
    /**
     * Built in enterRoom, which initViews runs right after starting the socket; non-teacher send
     * paths read trtcParams.userId, so they depend on enterRoom having run.
     */
    private TRTCCloudDef.TRTCParams trtcParams;
    private TRTCCloudListenerImpl trtcListener;
    /**
     * Countdown timer; startTime replaces it, and it is cleared when the session time runs out or
     * the room is left.
     */
    private Timer timer;
    /**
     * Starts at 3600, but after the first countdown tick it holds the remaining time in
     * milliseconds; startSendTime sends whatever value it holds as par8.
     */
    private long totalTime = 60 * 60L;
    //socket
    private SocketClient clinet;
    /**
     * Set before the first connect so that disconnect reconnects; onExitRoom clears it before
     * closing the socket so the close does not trigger a reconnect.
     */
    private boolean isSocketUsed = false;
    //showMsg
    private TalkAdapter talkAdapter;

    /**
     * Changed only when a polled record carries a different par9; clicking the mode button just
     * sends a request and waits for it to come back.
     */
    private VideoShowType showType = VideoShowType.IMAGE;
    private Timer textTimer;
    /**
     * FIFO queue of chat texts. onClick fills it on the UI thread and the textTimer thread drains
     * it through pollSendMsg; both sides lock on this view.
     */
    private ArrayList<String> sendMsgList = new ArrayList<>();
    /**
     * Remote user id taken from the TRTC onUserEnter and onUserVideoAvailable callbacks. Every
     * send method needs it non-empty, and teachers also key their messages with it.
     */
    private String customId;
    /**
     * URL of the shared image last received in par14; setShowing reloads it whenever the IMAGE
     * mode is shown.
     */
    private String showImg;
    /**
     * Only setTeachShow reads this; nothing in this class assigns it after initialisation.
     */
    private String isShowTeach = "1" ;//0 hide 1 show
    /**
     * Starts true to match the front camera opened by startLocalPreview in enterRoom, then flips
     * with each camera switch.
     */
    private boolean isFront = true;
    private Timer getTimer;
    /**
     * Last par11 seen by a teacher (nowOTmsg) and last par10 seen by the other side (nowMEmsg).
     * Each role assigns only its own field, so the other stays null and always passes the send
     * gate in startSendText.
     */
    private String nowOTmsg;
    private String nowMEmsg;
    /**
     * Period of the chat send timer (textTime) and of the polling timer (getTime), in
     * milliseconds.
     */
    private int textTime = 1000;
    private int getTime = 800;

    /**
     * All setup happens during construction, including joining the room, opening the socket and
     * starting the timers; the context must be a MainActivity.
     */
    public PhotoVideView(Context context, ResListData.SysResponseDataBean dataBean, MeetingUserData meetingUserData) {
        super(context);
        this.meetingUserData = meetingUserData;
        this.dataBean = dataBean;
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates the layout and attaches it to this view, so the binding's children are this
        // view's children.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.photo_video_view, this, true);
        // The cast throws ClassCastException if the view is built with any context other than
        // MainActivity.
        activity = (MainActivity) context;
        this.setOnClickListener(this);
        viewBinding.close.setOnClickListener(this);
        viewBinding.videoFile.setOnClickListener(this);
        viewBinding.videoShow.setOnClickListener(this);
        viewBinding.imgShow.setOnClickListener(this);
        viewBinding.videoType.setOnClickListener(this);
        viewBinding.sendMsg.setOnClickListener(this);
        viewBinding.videoAdd.setOnClickListener(this);
        viewBinding.closeSelf.setOnClickListener(this);
        viewBinding.videoTurn.setOnClickListener(this);

        // The incoming shared image goes to teachImgShow (see getMessage), so imgShow and the
        // teacher video start hidden.
        viewBinding.imgShow.setVisibility(GONE);
        viewBinding.teachVideoShow.setVisibility(GONE);
        initImgBgPhoto();

        // By default the header shows the professional's avatar and name; a teacher sees the
        // user's instead.
        String headImgUrl = dataBean.getProfessional_account_info().getHead_image_url();
        String teacherName = dataBean.getProfessional_account_info().getName() ;
        if(Global.isTeacher()){
            headImgUrl = dataBean.getUser_account_info().getHead_image_url() ;
            teacherName = dataBean.getUser_account_info().getName() ;
        }
        Glide.with(activity).load(
                headImgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot)).into(viewBinding.userInfoImg);
        viewBinding.userInfoName.setText(
                teacherName);

        //trtc init
        trtcListener = new TRTCCloudListenerImpl(activity);
        // TRTCCloud is a process-wide shared instance; closeVideo destroys it, so a new view gets
        // a fresh one.
        trtcCloud = TRTCCloud.sharedInstance(activity);
        trtcCloud.setListener(trtcListener);
        //talk init
        talkAdapter = new TalkAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        viewBinding.talkList.setLayoutManager(linearLayoutManager);
        viewBinding.talkList.setAdapter(talkAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(viewBinding.talkList.getItemAnimator())).setSupportsChangeAnimations(false);
        isSocketUsed = true;
        connectSocket();

        // enterRoom must come before startSendText, because that timer reads trtcParams.userId for
        // non-teacher messages.
        enterRoom();
        startTime();
        startSendText();
        setShowing();
    }

    /**
     * Configures the zoomable shared-image view: zoom limited to 1–50x, fitted inside and filling
     * the viewport, with no overscroll, rotation, fling or double-tap.
     */
    private void initImgBgPhoto() {
        Settings settings = viewBinding.teachImgShow.getController().getSettings();
        settings.setMinZoom(1);
        settings.setMaxZoom(50);
        settings.setDoubleTapEnabled(false);
        settings.setOverscrollDistance(0, 0);
        settings.setRotationEnabled(false);
        settings.setOverzoomFactor(1);
        settings.setFillViewport(true);
        settings.setFitMethod(Settings.Fit.INSIDE);
        settings.setFlingEnabled(false);
    }

    /**
     * Posts to the UI thread because getMessage calls it from the socket thread. Own messages
     * carry an empty avatar and remote ones get the other party's avatar; the list then scrolls to
     * the newly added last item.
     */
    private void setMsg(final boolean isMe, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String userHeadImg = isMe ? "" :
                        Global.isTeacher() ? dataBean.getUser_account_info().getHead_image_url() :
                                dataBean.getProfessional_account_info().getHead_image_url();
                TalkData talkData = new TalkData();
                talkData.setMe(isMe);
                talkData.setContent(msg);
                talkData.setImg(userHeadImg);
                talkAdapter.addTalk(talkData);
                viewBinding.talkList.scrollToPosition(talkAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Maps showType to the mode button icon and to which panels show. NORMAL hides chat, the add
     * button and imgShow. TEXT shows chat and brings it to the front. IMAGE hides chat and reloads
     * showImg into the role's image view without changing that view's visibility.
     */
    public void setShowing() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (showType) {
                    case NORMAL:
                        Glide.with(activity).load(R.drawable.video_btn_video).into(viewBinding.videoType);
                        viewBinding.talkView.setVisibility(GONE);
                        viewBinding.videoAdd.setVisibility(INVISIBLE);
                        viewBinding.imgShow.setVisibility(GONE);
                        break;
                    case IMAGE:
                        Glide.with(activity).load(R.drawable.video_btn_picture).into(viewBinding.videoType);
                        viewBinding.talkView.setVisibility(GONE);
                        viewBinding.videoAdd.setVisibility(VISIBLE);
                        if (showImg != null) {
                            if (Global.isTeacher()) {
                                viewBinding.teachImgShow.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                Glide.with(activity).load(showImg).into(viewBinding.teachImgShow);
                            } else {
                                viewBinding.imgShow.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                Glide.with(activity).load(showImg).into(viewBinding.imgShow);
                            }
                        }
                        break;
                    case TEXT:
                        Glide.with(activity).load(R.drawable.video_btn_message).into(viewBinding.videoType);
                        viewBinding.talkView.setVisibility(VISIBLE);
                        viewBinding.talkView.bringToFront();
                        viewBinding.videoAdd.setVisibility(INVISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Cancels any earlier countdown, then every second after a one-second delay computes the time
     * left until the service end and shows it as minutes:seconds. When the time left turns
     * negative, it stops and shows a dialog whose confirm button leaves the room.
     */
    private void startTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                final Calendar c = Calendar.getInstance();
                try {
                    Date endDate = sdf.parse(dataBean.getService_end_time());
                    // Rebuilds the current time through the same pattern so it is truncated to
                    // whole seconds; MONTH gets +1 because Calendar months are zero-based, and the
                    // unpadded fields still parse.
                    Date d1 = sdf.parse(c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DATE) + " " + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND));
                    long diff = endDate.getTime() - d1.getTime();
                    totalTime = diff;
                    if (diff >= 0) {
                        // Minutes do not wrap at 60, so a diff of 5,400,000 ms shows "90:00", and
                        // 125,000 ms gives min 2 and s 5, shown as "02:05".
                        long min = diff / 1000 / 60;
                        long s = (diff / 1000) % 60;
                        String timeS = new DecimalFormat("00").format(min) + ":" + new DecimalFormat("00").format(s);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewBinding.countTime.setText(timeS);
                            }
                        });
                    } else {
                        // This cancel() is TimerTask.cancel, which stops further runs of this
                        // task; the field is cleared so a later startTime starts fresh.
                        cancel();
                        timer = null;
                        activity.showBaseDialog(activity.getString(R.string.video_over), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exitRoom();
                            }
                        }, false, null, null, false, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000L, 1000L);
    }

    /**
     * Formats a millisecond count the same way as the countdown and posts it to countTime; for
     * example 61,000 ms shows "01:01".
     */
    private void setTime(long timeL) {
        long min = (timeL / 1000) / 60;
        long s = (timeL / 1000) % 60;
        String timeS = new DecimalFormat("00").format(min) + ":" + new DecimalFormat("00").format(s);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewBinding.countTime.setText(timeS);
            }
        });
    }

    /**
     * Called first in enterRoom so the encoder is configured before the preview and the room
     * start; resolution and resolution mode are set as raw SDK constant values.
     */
    private void setTRTCCloudParam() {
        /**
         * 视频相关参数，决定了远端用户看到的画面质量
         */
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 112;
        encParam.videoFps = 15;                                                 // fps 設置15
        encParam.videoBitrate = 1500;                                            // 码率 設置 1500
        encParam.videoResolutionMode = 1;
        trtcCloud.setVideoEncoderParam(encParam);
    }

    /**
     * Picks the mixed output size and bitrate by an exact match on the screen width in pixels. For
     * example, a width of 720 gives 720x1280 at 1500 kbps, while 1080 matches nothing and falls
     * back to 480x640 at 800 kbps. Audio is fixed at 48 kHz mono, 64 kbps.
     */
    private void updateCloudMixtureParams() {
        int bitrate, width, height;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int ww = dm.widthPixels;
        if (ww == 160) {
            width = 160;
            height = 160;
            bitrate = 200;
        } else if (ww == 180) {
            width = 192;
            height = 336;
            bitrate = 400;
        } else if (ww == 240) {
            width = 240;
            height = 320;
            bitrate = 400;
        } else if (ww == 360) {
            width = 368;
            height = 640;
            bitrate = 800;
        } else if (ww == 480) {
            width = 480;
            height = 640;
            bitrate = 800;
        } else if (ww == 540) {
            width = 544;
            height = 960;
            bitrate = 1000;
        } else if (ww == 720) {
            width = 720;
            height = 1280;
            bitrate = 1500;
        } else {
            width = 480;
            height = 640;
            bitrate = 800;
        }

        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.appId = TRTC_APP_ID;//腾讯云TRTC用户的 appId。
        config.bizId = TRTC_BIZ_ID;//腾讯云直播用户的 bizId。
        config.videoWidth = width;
        config.videoHeight = height;
        config.videoGOP = 3;
        config.videoFramerate = 15;
        config.videoBitrate = bitrate;
        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 1;
        trtcCloud.setMixTranscodingConfig(config);
    }

    /**
     * Detaches the listener before destroying the shared instance so no further callbacks reach
     * this view; afterwards trtcCloud is null, so no other TRTC call in this class may run.
     */
    public void closeVideo() {
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }
        trtcCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Applies encoder settings, starts the camera preview and microphone, then enters the room.
     * The meeting user number is the TRTC user id, the token is the user signature, and the room
     * number must parse as an int or Integer.parseInt throws.
     */
    public void enterRoom() {
        setTRTCCloudParam();
        startLocalPreview(isFront, viewBinding.selfVideoShow);
        trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = TRTC_APP_ID;
        trtcParams.userId = meetingUserData.getSys_response_data().getNo();
        trtcParams.userSig = meetingUserData.getSys_response_data().getToken_no();
        trtcParams.roomId = Integer.parseInt(dataBean.getRoom_no());
        Log.e("VideoView", "roomid : " + Integer.parseInt(dataBean.getRoom_no()));
        // The result arrives through onEnterRoom on the listener.
        trtcCloud.enterRoom(trtcParams, 0);
    }

    /**
     * Fill mode 0 is passed to the SDK for the local view; the microphone starts together with the
     * camera preview.
     */
    void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        trtcCloud.setLocalViewFillMode(0);
        trtcCloud.startLocalPreview(frontCamera, view);
        trtcCloud.startLocalAudio();
    }

    /**
     * Only asks the SDK to leave; timers, socket, TRTC instance and page are torn down when the
     * SDK calls onExitRoom.
     */
    public void exitRoom() {
        trtcCloud.exitRoom();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeSelf:
                viewBinding.selfView.setVisibility(INVISIBLE);
                break;
            case R.id.videoShow:
            case R.id.teachView:
            case R.id.imgShow:
                // Tapping the video or image area toggles the overlay controls.
                if (viewBinding.widgetView.getVisibility() == VISIBLE) {
                    viewBinding.widgetView.setVisibility(GONE);
                } else {
                    viewBinding.widgetView.setVisibility(VISIBLE);
                }
                break;
            case R.id.videoTurn:
                // Flips the flag first so the icon chosen below matches the camera switched to.
                isFront = !isFront;
                trtcCloud.switchCamera();
                if (isFront) {
                    Glide.with(activity).load(R.drawable.video_btn_lens_front).into(viewBinding.videoTurn);
                } else {
                    Glide.with(activity).load(R.drawable.video_btn_lens_rear).into(viewBinding.videoTurn);
                }
                break;
            case R.id.close:
                exitRoom();
                break;
            case R.id.videoFile:
                // Opening the file page hides the hint dot that an incoming share notification
                // shows.
                viewBinding.hintImg.setVisibility(INVISIBLE);
                activity.changeViewManager.changePage(new CustomFileView(activity, true, false, dataBean, true));
                break;
            case R.id.videoType:
                // Asks the peer record for the next mode rather than changing showType here: IMAGE
                // goes to TEXT, and TEXT or NORMAL goes to IMAGE. The screen changes only when
                // polling returns the new par9.
                switch (showType) {
                    case IMAGE:
                        startSendShowType(VideoShowType.TEXT);
                        break;
                    case TEXT:
                        startSendShowType(VideoShowType.IMAGE);
                        break;
                    case NORMAL:
                        startSendShowType(VideoShowType.IMAGE);
                        break;
                }
                break;
            case R.id.sendMsg:
                // Empty input is ignored; text is not trimmed, so spaces alone are still sent.
                if (viewBinding.talkInput.getText().toString().length() == 0) {
                    return;
                }
                // The message shows locally at once and is queued for startSendText's timer to
                // send later.
                setMsg(true, viewBinding.talkInput.getText().toString());
                // Locks the same monitor as the synchronized pollSendMsg, which runs on the timer
                // thread.
                synchronized (this) {
                    if (sendMsgList == null) {
                        sendMsgList = new ArrayList<String>();
                    }
                    sendMsgList.add(viewBinding.talkInput.getText().toString());
                }
                viewBinding.talkInput.setText("");
                break;
            case R.id.videoAdd:
                activity.changeViewManager.changePage(new CustomFileView(activity, true, true , dataBean,true));
                break;
        }
    }

    /**
     * Shows the teacher video when isShowTeach is "1"; any other value hides it but keeps its
     * space (INVISIBLE).
     */
    public void setTeachShow(){
        if(isShowTeach.equals("1")){
            viewBinding.teachVideoShow.setVisibility(VISIBLE);
        }else{
            viewBinding.teachVideoShow.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void getMessage(String msg) {
        if (msg != null) {
            if (msg.contains("{") && msg.contains("}")) {
                try {
                    final JSONObject jsonObject = new JSONObject(msg);
                    String type = jsonObject.getString("type");
                    Log.e("WebScoket", "getMessage Type : " + type);
                    switch (type) {
                        case "getmemberdata":
                            // getString throws for any absent key, so a reply must carry par8
                            // through par14 even when the role uses only some of them.
                            String par8 = jsonObject.getString("par8");
                            String par9 = jsonObject.getString("par9");
                            String par10 = jsonObject.getString("par10");
                            String par11 = jsonObject.getString("par11");
                            String par12 = jsonObject.getString("par12");
                            String par13 = jsonObject.getString("par13");
                            // Decoded because startSendImg URL-encodes the URL. An empty value or
                            // the image already shown leaves the view untouched, which avoids
                            // reloading on every 800 ms poll.
                            final String par14 = URLDecoder.decode(jsonObject.getString("par14"), "UTF-8");
                            if (par14.length() > 0) {
                                if (!par14.equals(showImg)) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Assigned on the UI thread; the image goes into
                                                // teachImgShow for both roles.
                                                showImg = par14;
                                                viewBinding.teachImgShow.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                                Glide.with(activity).load(showImg).into(viewBinding.teachImgShow);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }
                            // An empty par9 means IMAGE, and a 0 is looked up as 3; the screen is
                            // redrawn only when the resulting mode differs from the current one.
                            VideoShowType type_par9 = VideoShowType.IMAGE;
                            if (par9.length() > 0) {
                                int par9t = Integer.parseInt(par9);
                                if (par9t == 0) {
                                    par9t = 3;
                                }
                                type_par9 = VideoShowType.getType(par9t);
                            }
                            if (showType != type_par9) {
                                showType = type_par9;
                                setShowing();
                            }
                            // Slots cross between roles: a teacher reads par11 and par13, which
                            // the other side writes in startSendText and startSendHint, while the
                            // other side reads the par10 and par12 that a teacher writes.
                            if(Global.isTeacher()) {
                                // Stored before the checks, so an empty or sentinel value reopens
                                // the send gate in startSendText.
                                nowOTmsg = par11;
                                if (par11.length() > 0) {
                                    // The sentinel string marks an empty chat slot. A real message
                                    // is shown as the peer's, and closeSendText then writes the
                                    // sentinel back so the next poll does not show it again.
                                    if (!par11.equals("comdigiflyfortunenomsg")) {
                                        setMsg(false, par11);
                                        closeSendText();
                                    }
                                }
                                // A share flag of "1" shows a toast and the hint dot, and
                                // closeSendHint resets the flag to "0" so it fires once.
                                if (par13.equals("1")) {
                                    if (Global.isTeacher()) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(activity, activity.getString(R.string.already_share), Toast.LENGTH_SHORT).show();
                                                viewBinding.hintImg.setVisibility(VISIBLE);
                                            }
                                        });
                                        closeSendHint();
                                    }
                                }
                            }else{
                                String userId = par8;
                                if (userId.length() > 0) {

                                }
                                nowMEmsg = par10;
                                if (par10.length() > 0) {
                                    if (!par10.equals("comdigiflyfortunenomsg")) {
                                        setMsg(false, par10);
                                        closeSendText();
                                    }
                                }
                                // Same one-shot handling as the teacher branch, using par12.
                                if (par12.equals("1")) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(activity, activity.getString(R.string.already_share), Toast.LENGTH_SHORT).show();
                                            viewBinding.hintImg.setVisibility(VISIBLE);
                                        }
                                    });
                                    closeSendHint();
                                }
                            }
                            break;
                        case "setmemberdata":
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the image URL in par14 as "00,setmemberdata,<id>," plus 20 comma-joined slots plus
     * ",99". URL encoding also turns commas into %2C, so the URL cannot split the record. The
     * image is dropped without notice while the socket is closed or no remote user is known.
     */
    public void startSendImg(String imgURL) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    if (customId != null && customId.length() > 0) {
                        // Teachers key the record by the remote user's id and the other side by
                        // its own TRTC user id; every setmemberdata sender uses this choice except
                        // startSendTime.
                        String id = Global.isTeacher() ? customId : trtcParams.userId;
                        try {
                            String userId = id;
                            String par1 = "";
                            String par2 = "";
                            String par3 = "";
                            String par4 = "";
                            String par5 = "";
                            String par6 = "";
                            String par7 = "";
                            String par8 = "";
                            String par9 = "";
                            String par10 = "";
                            String par11 = "";
                            String par12 = "";
                            String par13 = "";
                            String par14 = URLEncoder.encode(imgURL, "UTF-8");
                            String par15 = "";
                            String par16 = "";
                            String par17 = "";
                            String par18 = "";
                            String par19 = "";
                            String par20 = "";
                            String allPar = par1 + "," + par2 + "," + par3 + "," + par4 + "," + par5 + "," + par6 + "," + par7 + "," + par8 + "," + par9 + "," + par10 + "," + par11 + "," + par12 + "," + par13 + "," + par14 + "," + par15 + "," + par16 + "," + par17 + "," + par18 + "," + par19 + "," + par20;
                            String msg = "00," + "setmemberdata," + userId + "," + allPar + "," + "99";
                            sendSocketMsg(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces any running chat timer and then every textTime ms takes at most one queued message.
     * It sends only while the socket is open, a remote user is known and the last polled incoming
     * chat slot is empty or the sentinel, so the queue is not drained while sending is blocked.
     */
    public void startSendText() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (textTimer != null) {
                    textTimer.cancel();
                }
                textTimer = new Timer();
                textTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (clinet != null && clinet.isOpen()) {
                            if (customId != null && customId.length() > 0) {
                                if(nowOTmsg==null||nowOTmsg.length()==0||nowOTmsg.equals("comdigiflyfortunenomsg")){
                                    if(nowMEmsg==null||nowMEmsg.length()==0||nowMEmsg.equals("comdigiflyfortunenomsg")){
                                        String sendMsg = pollSendMsg();
                                        if (sendMsg != null) {
                                            String id;
                                            String par1 = "";
                                            String par2 = "";
                                            String par3 = "";
                                            String par4 = "";
                                            String par5 = "";
                                            String par6 = "";
                                            String par7 = "";
                                            String par8 = "";
                                            String par9 = "";
                                            String par10 = "";
                                            String par11 = "";
                                            String par12 = "";
                                            String par13 = "";
                                            String par14 = "";
                                            String par15 = "";
                                            String par16 = "";
                                            String par17 = "";
                                            String par18 = "";
                                            String par19 = "";
                                            String par20 = "";
                                            if(Global.isTeacher()){
                                                id = customId;
                                                // Commas are replaced with a full-width comma so the
                                                // text stays one slot, for example "hi, there"
                                                // becomes "hi， there". Teachers write par10 and the
                                                // other side writes par11.
                                                par10 = sendMsg.replace(",", "，");
                                            }else{
                                                id = trtcParams.userId;
                                                par11 = sendMsg.replace(",", "，");
                                            }
                                            String allPar = par1 + "," + par2 + "," + par3 + "," + par4 + "," + par5 + "," + par6 + "," + par7 + "," + par8 + "," + par9 + "," + par10 + "," + par11 + "," + par12 + "," + par13 + "," + par14 + "," + par15 + "," + par16 + "," + par17 + "," + par18 + "," + par19 + "," + par20;
                                            String msg = "00," + "setmemberdata," + id + "," + allPar + "," + "99";
                                            sendSocketMsg(msg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, textTime, textTime);
            }
        });
    }

    /**
     * Removes and returns the oldest queued text, or null when the queue is empty.
     */
    private synchronized String pollSendMsg() {
        if (sendMsgList != null && sendMsgList.size() > 0) {
            return sendMsgList.remove(0);
        }
        return null;
    }

    /**
     * Writes the sentinel into the slot this side reads, which is par11 for a teacher and par10
     * otherwise, with every other slot left empty.
     */
    public void closeSendText() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    if (customId != null && customId.length() > 0) {
                        String msg = "";
                        String id = customId;
                        if(Global.isTeacher()){
                            id = customId ;
                            // Ten commas before the sentinel make it the 11th slot (par11), and
                            // the nine after make 20 slots in total.
                            String allPar = ",,,,,,,,,," + "comdigiflyfortunenomsg" + ",,,,,,,,,";
                            msg = "00," + "setmemberdata," + id + "," + allPar + "," + "99";
                        }else{
                            id = trtcParams.userId ;
                            // Nine commas before make the sentinel par10, and ten after keep the
                            // count at 20.
                            String allPar = ",,,,,,,,," + "comdigiflyfortunenomsg" + ",,,,,,,,,,";
                            msg = "00," + "setmemberdata," +  id + "," + allPar + "," + "99";
                        }
                        sendSocketMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * Sends totalTime as par8, keyed by customId for both roles.
     */
    public void startSendTime() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    if (customId != null && customId.length() > 0) {
                        String par1 = "";
                        String par2 = "";
                        String par3 = "";
                        String par4 = "";
                        String par5 = "";
                        String par6 = "";
                        String par7 = "";
                        String par8 = totalTime + "";
                        String par9 = "";
                        String par10 = "";
                        String par11 = "";
                        String par12 = "";
                        String par13 = "";
                        String par14 = "";
                        String par15 = "";
                        String par16 = "";
                        String par17 = "";
                        String par18 = "";
                        String par19 = "";
                        String par20 = "";
                        String allPar = par1 + "," + par2 + "," + par3 + "," + par4 + "," + par5 + "," + par6 + "," + par7 + "," + par8 + "," + par9 + "," + par10 + "," + par11 + "," + par12 + "," + par13 + "," + par14 + "," + par15 + "," + par16 + "," + par17 + "," + par18 + "," + par19 + "," + par20;
                        String msg = "00," + "setmemberdata," + customId + "," + allPar + "," + "99";
                        sendSocketMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * Called on every (re)connection through isConnect. It replaces the polling timer, then after
     * 1 s and every getTime ms requests the record with "00,getmemberdata,<id>,99". If no id is
     * known yet, the message is an empty string and is still passed to sendSocketMsg.
     */
    public void startGetDegree() {
        Log.e("WebSocket", "startGetDegree");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getTimer != null) {
                    getTimer.cancel();
                }
                getTimer = new Timer();
                getTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (clinet != null && clinet.isOpen()) {
                            String customUId = customId;
                            if (!Global.isTeacher()) {
                                customUId = trtcParams.userId;
                            }
                            String msg = "";
                            if (customUId != null && customUId.length() > 0) {
                                msg = "00," + "getmemberdata," + customUId + "," + "99";
                            }
                            sendSocketMsg(msg);
                        }
                    }
                }, 1000L, getTime);
            }
        });
    }

    /**
     * Raises this side's share flag: par12 for a teacher and par13 otherwise, which are the slots
     * the peer checks in getMessage.
     */
    public void startSendHint() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    if (customId != null && customId.length() > 0) {
                        String par1 = "";
                        String par2 = "";
                        String par3 = "";
                        String par4 = "";
                        String par5 = "";
                        String par6 = "";
                        String par7 = "";
                        String par8 = "";
                        String par9 = "";
                        String par10 = "";
                        String par11 = "";
                        String par12 = "";
                        String par13 = "";
                        String par14 = "";
                        String par15 = "";
                        String par16 = "";
                        String par17 = "";
                        String par18 = "";
                        String par19 = "";
                        String par20 = "";
                        String id;
                        if(Global.isTeacher()){
                            id = customId;
                            par12 = "1";
                        }else{
                            id = trtcParams.userId;
                            par13 = "1";
                        }
                        String allPar = par1 + "," + par2 + "," + par3 + "," + par4 + "," + par5 + "," + par6 + "," + par7 + "," + par8 + "," + par9 + "," + par10 + "," + par11 + "," + par12 + "," + par13 + "," + par14 + "," + par15 + "," + par16 + "," + par17 + "," + par18 + "," + par19 + "," + par20;
                        String msg = "00," + "setmemberdata," + id + "," + allPar + "," + "99";
                        sendSocketMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * Resets to "0" the flag this side reads, which is par13 for a teacher and par12 otherwise,
     * after getMessage has shown the hint.
     */
    public void closeSendHint() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    if (customId != null && customId.length() > 0) {
                        String par1 = "";
                        String par2 = "";
                        String par3 = "";
                        String par4 = "";
                        String par5 = "";
                        String par6 = "";
                        String par7 = "";
                        String par8 = "";
                        String par9 = "";
                        String par10 = "";
                        String par11 = "";
                        String par12 = "";
                        String par13 = "";
                        String par14 = "";
                        String par15 = "";
                        String par16 = "";
                        String par17 = "";
                        String par18 = "";
                        String par19 = "";
                        String par20 = "";
                        String id;
                        if(Global.isTeacher()){
                            id = customId;
                            par13 = "0";
                        }else{
                            id = trtcParams.userId;
                            par12 = "0";
                        }
                        String allPar = par1 + "," + par2 + "," + par3 + "," + par4 + "," + par5 + "," + par6 + "," + par7 + "," + par8 + "," + par9 + "," + par10 + "," + par11 + "," + par12 + "," + par13 + "," + par14 + "," + par15 + "," + par16 + "," + par17 + "," + par18 + "," + par19 + "," + par20;
                        String msg = "00," + "setmemberdata," + id + "," + allPar + "," + "99";
                        sendSocketMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * Both roles write the mode to par9 and both read it back from the poll, so each side's screen
     * switches when the polled par9 changes.
     */
    public void startSendShowType(final VideoShowType videoShowType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    if (customId != null && customId.length() > 0) {
                        String par1 = "";
                        String par2 = "";
                        String par3 = "";
                        String par4 = "";
                        String par5 = "";
                        String par6 = "";
                        String par7 = "";
                        String par8 = "";
                        String par9 = VideoShowType.getValue(videoShowType)+"";
                        String par10 = "";
                        String par11 = "";
                        String par12 = "";
                        String par13 = "";
                        String par14 = "";
                        String par15 = "";
                        String par16 = "";
                        String par17 = "";
                        String par18 = "";
                        String par19 = "";
                        String par20 = "";
                        String allPar = par1 + "," + par2 + "," + par3 + "," + par4 + "," + par5 + "," + par6 + "," + par7 + "," + par8 + "," + par9 + "," + par10 + "," + par11 + "," + par12 + "," + par13 + "," + par14 + "," + par15 + "," + par16 + "," + par17 + "," + par18 + "," + par19 + "," + par20;
                        String msg = "";
                        String userId = trtcParams.userId ;
                        if(Global.isTeacher()){
                            userId = customId ;
                        }
                        msg =  "00,"+"setmemberdata,"+userId + "," + allPar + "," + "99";
                        sendSocketMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * Writes the given string into par15; getMessage in this class does not read par15.
     */
    public void startSendShowTeach(final String Teach) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    if (customId != null && customId.length() > 0) {
                        String par1 = "";
                        String par2 = "";
                        String par3 = "";
                        String par4 = "";
                        String par5 = "";
                        String par6 = "";
                        String par7 = "";
                        String par8 = "";
                        String par9 = "";
                        String par10 = "";
                        String par11 = "";
                        String par12 = "";
                        String par13 = "";
                        String par14 = "";
                        String par15 = Teach + "";
                        String par16 = "";
                        String par17 = "";
                        String par18 = "";
                        String par19 = "";
                        String par20 = "";
                        String allPar = par1 + "," + par2 + "," + par3 + "," + par4 + "," + par5 + "," + par6 + "," + par7 + "," + par8 + "," + par9 + "," + par10 + "," + par11 + "," + par12 + "," + par13 + "," + par14 + "," + par15 + "," + par16 + "," + par17 + "," + par18 + "," + par19 + "," + par20;
                        String msg = "";
                        String userId = trtcParams.userId ;
                        if(Global.isTeacher()){
                            userId = customId ;
                        }
                        msg =  "00,"+"setmemberdata,"+userId + "," + allPar + "," + "99";
                        sendSocketMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * An inner class, so its callbacks read and change the enclosing view's fields such as
     * customId, the timers and the binding.
     */
    class TRTCCloudListenerImpl extends TRTCCloudListener {

        public TRTCCloudListenerImpl(MainActivity activity) {

        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.e(TAG, "sdk callback onError");
            if (activity != null) {
                Toast.makeText(activity, "onError: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                exitRoom();
            }
        }

        @Override
        public void onEnterRoom(long elapsed) {
            if (activity != null) {
                if (elapsed < 0) {
                    Toast.makeText(activity, "onEnterRoom: [" + elapsed + "]", Toast.LENGTH_SHORT).show();
                    return;
                }
                trtcCloud.startRemoteSubStreamView(Global.userData.getAccount_no(), viewBinding.selfVideoShow);
                activity.showBaseDialog(getResources().getString(R.string.enter_room_success), true, getResources().getString(R.string.confirm), null, false, null, null, false, null, null);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.e("checkUserVideoAva", userId + " | " + String.valueOf(available));
            customId = userId;
            trtcCloud.setRemoteViewFillMode(customId, 0);
            trtcCloud.startRemoteView(customId, viewBinding.videoShow);
            if (available) {
                viewBinding.userInfoState.setText(activity.getString(R.string.online));
                viewBinding.userInfoState.setTextColor(Color.parseColor("#08C160"));
                viewBinding.videoPeopleInfo.setBackgroundResource(R.drawable.video_user_bk);
                viewBinding.userInfoName.setTextColor(Color.parseColor("#FFFFFF"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sizes the self preview to the main view divided by 2.5, so a 1080x1920
                        // main view gives a 432x768 preview.
                        float videoWidth = viewBinding.videoShow.getWidth() / 2.5f;
                        float videoHeight = viewBinding.videoShow.getHeight() / 2.5f;
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) videoWidth, (int) videoHeight);
                        viewBinding.selfVideoShow.setLayoutParams(layoutParams);
                    }
                });
            } else {
                viewBinding.userInfoState.setText(activity.getString(R.string.offline));
                viewBinding.userInfoState.setTextColor(Color.parseColor("#FF0000"));
                viewBinding.videoPeopleInfo.setBackgroundResource(R.drawable.video_user_bk_w);
                viewBinding.userInfoName.setTextColor(Color.parseColor("#000000"));
            }
        }

        @Override
        public void onUserEnter(String userId) {
            Log.e("videoview", "onuserenter : " + userId);
            customId = userId;
        }

        @Override
        public void onUserExit(String userId, int reason) {
            trtcCloud.stopRemoteView(userId);
            trtcCloud.stopRemoteSubStreamView(userId);
        }

        @Override
        public void onExitRoom(int reason) {
            if (Global.isTeacher()) {
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (getTimer != null) {
                getTimer.cancel();
                getTimer = null;
            }
            if (textTimer != null) {
                textTimer.cancel();
                textTimer = null;
            }
            isSocketUsed = false;
            clinet.close();
            closeVideo();
            // The checks run in sequence against the page on top after each pop. With a file
            // detail page above a file list, both are closed, then the final closePage closes the
            // current page.
            if (activity.changeViewManager.getNowView() instanceof TransView) {
                activity.changeViewManager.closePage();
            }
            if (activity.changeViewManager.getNowView() instanceof FileDetailView) {
                activity.changeViewManager.closePage();
            }
            if (activity.changeViewManager.getNowView() instanceof CaremaPhotoSelectView) {
                activity.changeViewManager.closePage();
            }
            if (activity.changeViewManager.getNowView() instanceof CustomFileView) {
                activity.changeViewManager.closePage();
            }
            activity.changeViewManager.closePage();
            activity.goReflashRes(dataBean.getOrder_no() , true);
        }
    }

    @Override
    public void disconnect() {
        if (isSocketUsed) {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectSocket();
        }
    }

    @Override
    public void isConnect() {
        startGetDegree();
    }

    /**
     * Always creates a new client and replaces the old reference. If creating or connecting
     * throws, the error is logged and clinet keeps its earlier value.
     */
    public void connectSocket() {
        try {
            clinet = new SocketClient(new URI("wss://203.0.113.10:9003/WSService"));
            clinet.setConnectionLostTimeout(500);
            clinet.connect();
            clinet.setOnMessageListener(this);
        } catch (Exception e) {
            Log.e("WebSocket", "URI error : " + e.toString());
        }
    }

    /**
     * A message is sent only over an open socket; otherwise it starts a new connection and this
     * message is dropped, not queued.
     */
    public void sendSocketMsg(String msg) {
        if (clinet != null) {
            if (clinet.isOpen()) {
                clinet.send(msg);
            } else {
                connectSocket();
            }
        } else {
            connectSocket();
        }
    }
}
