/*
 * Runs a two-party video consultation screen. The two sides (teacher role or not, per
 * Global.isTeacher()) share live video through the TRTC SDK, while a WebSocket relays shared
 * state: a compass heading, camera choice, display mode, chat text and flags. The constructor
 * reads room and peer data, then initViews wires the controls, joins the room, opens the socket
 * and starts the countdown and chat timers. Once the socket connects, the non-teacher side pushes
 * its sensor heading on a timer and the teacher side polls for it. getMessage applies each reply
 * to shared fields such as nowDegree, deviation and showType, and turnCompass draws the result.
 * Outgoing setmemberdata records are comma-separated, and a field's position selects the parN key
 * read back; onExitRoom cancels all timers, closes socket and video and pops the page.
 */
package com.valtedor.fortune.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Adapter.TalkAdapter;
import com.valtedor.fortune.Data.MeetingUserData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Data.TalkData;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.Helper.CheckHelper;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Manager.SensorListenerManager;
import com.valtedor.fortune.Manager.SocketClient;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.VideoShowType;
import com.valtedor.fortune.databinding.VideoViewBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.net.URI;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class VideoView extends RelativeLayout implements View.OnClickListener, SensorListenerManager.OnSensorChange,
        SocketClient.OnMessageListener {
    // Tencent Cloud application ids
    private static final int SDK_APP_ID = 0;
    private static final int BIZ_ID = 0;

    private final String TAG = "VideoView";
    private VideoViewBinding videoViewBinding;
    private MainActivity activity;

    private TRTCCloudListenerImpl trtcListener;
    /**
     * Shared TRTC instance; set to null by closeVideo once the room has been left.
     */
    public TRTCCloud trtcCloud;
    private TRTCCloudDef.TRTCParams trtcParams;

    /**
     * Countdown timer driven by startTime; cancelled and nulled when the service end time passes
     * or the room is exited.
     */
    private Timer timer;
    /**
     * Whether the guide-line overlay is shown; toggled by the videoLine button and rendered by
     * setLineShow.
     */
    private boolean isLineShow = true;

    /**
     * Current overlay mode; it changes only when a relayed message reports a different mode, not
     * directly when the mode button is tapped.
     */
    private VideoShowType showType = VideoShowType.COMPASS;
    /**
     * Rotation last applied to the compass, stored as the negative of the displayed heading;
     * turnCompass animates from it and skips changes within half a degree of its magnitude.
     */
    private float oldAngle = 0;
    private int durationTime = 1000;
    /**
     * Heading captured from onEleChange during the startup window, and rebuilt as nowDegree -
     * deviation whenever a hand adjustment is folded in.
     */
    private float startDegree = 0;
    /**
     * Offset subtracted, as an int, from the heading before display; the compass shows nowDegree -
     * deviation.
     */
    private float deviation = 0;
    /**
     * Sensor drift recorded while isHand is true (sensor value minus the relayed heading), added
     * into deviation once when hand mode ends.
     */
    private float isHandDeviation = 0;
    /**
     * True for the first two seconds after initViews; during that window sensor callbacks only
     * calibrate startDegree and deviation, without drawing.
     */
    private boolean isStart = true;
    /**
     * Heading being displayed: from the local sensor on the non-teacher side, or from relayed par1
     * values while polling.
     */
    private float nowDegree = 0;

    /**
     * Hand mode: the teacher steers the heading, and the other side stops sending its own heading
     * and polls instead.
     */
    private boolean isHand = false;
    private boolean isTouch = false;

    /**
     * WebSocket client; replaced on every connectSocket call.
     */
    private SocketClient clinet;
    /**
     * Lets disconnect() reconnect; cleared in onExitRoom before the socket is closed.
     */
    private boolean isSocketUsed = false;
    /**
     * Remote user id last reported by TRTC callbacks. The teacher side uses it as the target id in
     * socket records, and most senders do nothing while it is empty.
     */
    private String customId = "";

    /**
     * Timers for pushing the heading (setmemberdata) and for polling it (getmemberdata); both are
     * started and cancelled on the UI thread.
     */
    private Timer degreeTimer, getTimer;

    /**
     * Camera flag as the strings "0" or "1", compared with relayed par6 values.
     */
    private String isFront = "0";
    /**
     * Previous par5 value seen by the teacher, used to detect the 1-to-0 change that marks the
     * other side finishing a one-shot calibration.
     */
    private String beforePar5 = "0";

    /**
     * Remaining service time in milliseconds once startTime has run, sent as par8 by
     * startSendTime; negative after the end time.
     */
    private long totalTime = 3600;

    private String beforePar1 = "";

    /**
     * Outgoing chat lines waiting for textTimer; guarded by this object's monitor, which both the
     * send-button block and pollSendMsg use.
     */
    private ArrayList<String> sendMsgList = new ArrayList<>();
    private TalkAdapter talkAdapter;

    /**
     * Whether the floating remote video is shown, as "1" or "0"; updated from relayed par15.
     */
    private String isShowTeach = "1";

    /**
     * Last chat text seen in par10 and par11. While either holds real text rather than the
     * no-message marker, startSendText holds back the next queued line, so one line is in flight
     * at a time.
     */
    private String nowMEmsg, nowOTmsg;

    private Timer textTimer;

    /**
     * Timer periods in milliseconds for heading push, heading poll and chat sending.
     */
    private int degreeTime = 700;
    private int getTime = 800;
    private int textTime = 1000;

    private ResListData.SysResponseDataBean dataBean;
    private MeetingUserData meetingUserData;
    private int roomId;
    /**
     * otherId is the peer's account number, chosen by role; serviceEndTime is parsed again on
     * every countdown tick.
     */
    private String otherId, serviceEndTime;

    /**
     * Stores the session data before initViews reads it; room_no must be a decimal integer, or
     * Integer.parseInt throws NumberFormatException and the view is never built.
     */
    public VideoView(Context context, ResListData.SysResponseDataBean dataBean, MeetingUserData meetingUserData) {
        super(context);
        this.dataBean = dataBean;
        this.meetingUserData = meetingUserData;
        roomId = Integer.parseInt(dataBean.getRoom_no());

        // In the teacher role the peer is the user account; otherwise the peer is the professional
        // account.
        if (Global.isTeacher()) {
            otherId = dataBean.getUser_account_no();
        }else{
            otherId = dataBean.getProfessional_account_no();
        }

        serviceEndTime = dataBean.getService_end_time();

        initViews(context);
    }

    /**
     * Builds the UI and starts the session in this order: bind views, set role visibility, show
     * the peer header, arm the heading editor and compass, create TRTC, open the calibration
     * window, register sensors for the non-teacher side, set up chat, then connect the socket,
     * enter the room and start the countdown and chat timers.
     */
    private void initViews(@NonNull Context context) {
        // Inflates the layout with attachToRoot true, so the binding's views become children of
        // this RelativeLayout.
        videoViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_view, this, true);
        setOnClickListener(this);

        // The context must be a MainActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (MainActivity) context;

        videoViewBinding.close.setOnClickListener(this);
        videoViewBinding.videoType.setOnClickListener(this);
        videoViewBinding.videoLine.setOnClickListener(this);
        videoViewBinding.videoShow.setOnClickListener(this);
        videoViewBinding.videoHand.setOnClickListener(this);
        videoViewBinding.videoOne.setOnClickListener(this);
        videoViewBinding.sendMsg.setOnClickListener(this);
        videoViewBinding.videoFile.setOnClickListener(this);
        videoViewBinding.teachVideoTurn.setOnClickListener(this);
        videoViewBinding.videoTurn.setOnClickListener(this);
        videoViewBinding.teachVideoShow.setOnTouchListener(teachViewListener);

        // The teacher side hides the floating remote view but shows its toggle; the other side
        // shows the floating teacher video and keeps the toggle's space with INVISIBLE.
        if (Global.isTeacher()) {
            videoViewBinding.teachVideoShow.setVisibility(GONE);
            videoViewBinding.teachVideoTurn.setVisibility(VISIBLE);
        }else{
            videoViewBinding.teachVideoShow.setVisibility(VISIBLE);
            videoViewBinding.teachVideoTurn.setVisibility(INVISIBLE);
        }

        // The header shows the peer: professional info by default, user info for the teacher role.
        String img = dataBean.getProfessional_account_info().getHead_image_url(),
                name = dataBean.getProfessional_account_info().getName();
        if (Global.isTeacher()) {
            img = dataBean.getUser_account_info().getHead_image_url();
            name = dataBean.getUser_account_info().getName();
        }

        Glide.with(activity).load(img).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot)).into(videoViewBinding.userInfoImg);
        videoViewBinding.userInfoName.setText(name);

        // Heading entry stays disabled until hand mode is switched on in onClick.
        videoViewBinding.handText.setEnabled(false);
        videoViewBinding.handText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Typing a number sets deviation so that the compass shows that number. With
                // nowDegree 200 and input 90, deviation becomes 110 and turnCompass displays 200 -
                // 110 = 90. Input is first clamped to 0..360: 400 becomes 360 and the field is
                // rewritten.
                String s = v.getText().toString();
                if (s.length() > 0) {
                    if (CheckHelper.isNumberic(s)) {
                        float value = Float.parseFloat(s);

                        if (value < 0) {
                            value = 0;
                            videoViewBinding.handText.setText(String.valueOf((int) value));
                        }else if (value > 360) {
                            value = 360;
                            videoViewBinding.handText.setText(String.valueOf((int) value));
                        }

                        deviation = nowDegree - value;

                        turnCompass(nowDegree);
                    }
                }

                // Returning false leaves the event unconsumed, so the editor's default action
                // still runs.
                return false;
            }
        });

        // Dragging the compass adjusts deviation, but only after hand mode enables it.
        videoViewBinding.videoCompress.setOnTouchListener(compressListener);
        videoViewBinding.videoCompress.setEnabled(false);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // Moves the compass container down by half the screen width through a negative bottom
        // margin; on a 1080-pixel-wide screen the margin is -540.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoViewBinding.compressView.getLayoutParams();
        layoutParams.bottomMargin = -(width / 2);
        videoViewBinding.compressView.setLayoutParams(layoutParams);

        /**
         * 실시간 화상통신용 변수 지정코드
         */
        trtcListener = new TRTCCloudListenerImpl(activity);
        // sharedInstance returns the process-wide TRTC object, which closeVideo releases again.
        trtcCloud = TRTCCloud.sharedInstance(activity);
        trtcCloud.setListener(trtcListener);

        /**
         * 소켓 사용 표시 및 처음 2초간 시작 각도 보정
         */
        isSocketUsed = true;
        isStart = true;
        // After 2000 ms, sensor callbacks stop calibrating and start drawing the compass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isStart = false;
            }
        }, 2000);

        // This view registers sensors, and hides the hand and one-shot buttons, only on the
        // non-teacher side; onExitRoom undoes the registration.
        if (!Global.isTeacher()) {
            videoViewBinding.videoHand.setVisibility(GONE);
            videoViewBinding.videoOne.setVisibility(GONE);

            activity.isUseSensor = true;
            activity.sensorListenerManager.registListener();
            activity.setSensorListenerManager(this);
        }

        talkAdapter = new TalkAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        videoViewBinding.talkList.setLayoutManager(layoutManager);
        videoViewBinding.talkList.setAdapter(talkAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(videoViewBinding.talkList.getItemAnimator())).setSupportsChangeAnimations(false);

        // The socket is opened before the room is entered; the heading exchange starts from
        // isConnect once the socket connects.
        connectSocket();

        enterRoom();
        startTime();

        startSendText();
    }

    /**
     * Appends one chat bubble on the UI thread, so socket and timer threads can call it. Own
     * messages carry an empty image; peer messages use the peer's avatar, chosen by role.
     */
    private void setMsg(boolean isMe, String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String img = "";
                if (!isMe) {
                    if (Global.isTeacher()) {
                        img = dataBean.getUser_account_info().getHead_image_url();

                    }else{
                        img = dataBean.getProfessional_account_info().getHead_image_url();
                    }
                }

                TalkData talkData = new TalkData();
                talkData.setMe(isMe);
                talkData.setContent(text);
                talkData.setImg(img);

                talkAdapter.addTalk(talkData);

                // Scrolls to the row just added at the end.
                videoViewBinding.talkList.scrollToPosition(talkAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Drags the floating remote video. ACTION_DOWN stores the touch point inside the view; on
     * move, the raw screen point minus that offset becomes the view's new top-left, clamped to the
     * screen. With a 1080-pixel screen and a 300-pixel view, x stays within 0..780.
     */
    private OnTouchListener teachViewListener = new OnTouchListener() {
        private float x;
        private float y;

        DisplayMetrics dm = new DisplayMetrics();

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Screen size is read on each event, so the clamp always uses the current display
            // metrics.
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    int disX = (int) (event.getRawX() - x);
                    int disY = (int) (event.getRawY() - y);

                    int viewWidth = videoViewBinding.teachVideoShow.getWidth();
                    int viewHeight = videoViewBinding.teachVideoShow.getHeight();

                    if (disX > screenWidth - viewWidth)	// RIGHT
                        disX = screenWidth - viewWidth;

                    if (disX < 0)	// LEFT
                        disX = 0;

                    if (disY > screenHeight - viewHeight)	// BOTTOM
                        disY = screenHeight - viewHeight;

                    if (disY < 0)	// TOP
                        disY = 0;

                    v.setX(disX);
                    v.setY(disY);

                    break;
                case MotionEvent.ACTION_UP:

                    break;
            }

            // Consuming ACTION_DOWN keeps the following move events coming to this listener.
            return true;
        }
    };

    /**
     * Turns a drag on the compass into a change of deviation, one degree per 6 pixels. Horizontal
     * motion counts when it dominates, with its sign flipped between the upper and lower half;
     * vertical motion likewise flips between the left and right half. Dragging 60 pixels right in
     * the upper half gives disX = -60 and deviation += 10.
     */
    private OnTouchListener compressListener = new OnTouchListener() {
        private float beforeX, beforeY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float width = videoViewBinding.videoCompress.getWidth();
            float height = videoViewBinding.videoCompress.getHeight();
            float centerX = width / 2;
            float centerY = height / 2;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouch = true;

                    beforeX = event.getX();
                    beforeY = event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();

                    float disX = beforeX - x;
                    float disY = beforeY - y;

                    if (Math.abs(disX) >= Math.abs(disY)) {
                        if (y < centerY) {
                            deviation -= disX / 6;
                        }else{
                            deviation += disX / 6;
                        }
                    }else{
                        if (x < centerX) {
                            deviation += disY / 6;
                        }else{
                            deviation -= disY / 6;
                        }
                    }

                    // Wraps deviation. Magnitudes above 360 keep their sign under %, so 370
                    // becomes 10 and -370 becomes -10; other negative values gain 360, so -30
                    // becomes 330.
                    if (Math.abs(deviation) > 360) {
                        deviation = deviation % 360;
                    }else{
                        if (deviation < 0) {
                            deviation += 360;
                        }
                    }

                    // Movement is measured per event, so the reference point advances with each
                    // move.
                    beforeX = x;
                    beforeY = y;

                    // Redraws at the current heading using the new deviation.
                    turnCompass(nowDegree);

                    break;
                case MotionEvent.ACTION_UP:
                    isTouch =false;
                    break;
            }

            return true;
        }
    };

    /**
     * Once a second, starting after one second, computes the time left until serviceEndTime and
     * shows it as minutes:seconds. Minutes are not capped at 59, so 4,000,000 ms shows 66:40. Any
     * earlier countdown timer is cancelled first, so only one runs.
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

                // serviceEndTime must match yyyy/MM/dd HH:mm:ss; a parse failure is caught below,
                // and the timer simply ticks again next second.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                Calendar calendar = Calendar.getInstance();
                try{
                    Date myDate = sdf.parse(serviceEndTime);
                    // The current time is rebuilt from Calendar fields without zero-padding and
                    // parsed with the same pattern, which drops milliseconds, so both sides of the
                    // subtraction have whole-second precision.
                    Date today = sdf.parse(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH)+1) + "/" + calendar.get(Calendar.DATE) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND));

                    long diff = myDate.getTime() - today.getTime();


                    // From here on totalTime holds milliseconds.
                    totalTime =  diff;

                    // Zero still counts as time left and shows 00:00; only a negative difference
                    // ends the session.
                    if (diff >= 0) {
                        long mins = diff / 1000 / 60;
                        long secs = diff / 1000 % 60;

                        DecimalFormat decimalFormat = new DecimalFormat("00");
                        String timeS = decimalFormat.format(mins) + ":" + decimalFormat.format(secs);

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoViewBinding.countTime.setText(timeS);
                            }
                        });
                    }else{
                        // Stops further ticks once the end time has passed.
                        cancel();

                        timer = null;

                        // The teacher side leaves at once; the other side sees a dialog and leaves
                        // when it is confirmed.
                        if (Global.isTeacher()) {
                            exitRoom();

                        }else{
                            activity.showBaseDialog(activity.getString(R.string.video_over), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    exitRoom();
                                }
                            }, false, null, null, false, null, null);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }, 1000, 1000);
    }

    /**
     * Shows a millisecond count as mm:ss on the UI thread; 125000 gives 02:05. A negative value
     * leaves the room instead.
     */
    private void setTime(long time) {
        DecimalFormat decimalFormat = new DecimalFormat("00");

        if (time >= 0) {
            time = time / 1000;

            long min = time / 60;
            long sec = time % 60;

            String str = decimalFormat.format(min) + ":" + decimalFormat.format(sec);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    videoViewBinding.countTime.setText(str);
                }
            });
        }else{
            exitRoom();
        }
    }

    /**
     * Applies showType to the controls on the UI thread. COMPASS shows the compass, heading field
     * and guide-line toggle, plus the hand and one-shot buttons for the teacher. TEXT shows only
     * the chat panel, and NORMAL hides all overlays.
     */
    public void setShowing() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (showType) {
                    case COMPASS:
                        Glide.with(activity).load(R.drawable.video_btn_video).into(videoViewBinding.videoType);

                        videoViewBinding.videoLine.setVisibility(VISIBLE);
                        setLineShow();

                        if (Global.isTeacher()) {
                            videoViewBinding.videoHand.setVisibility(VISIBLE);
                            videoViewBinding.videoOne.setVisibility(VISIBLE);
                            videoViewBinding.videoHand.setVisibility(VISIBLE);
                        }

                        videoViewBinding.handText.setVisibility(VISIBLE);
                        videoViewBinding.compressView.setVisibility(VISIBLE);
                        videoViewBinding.talkView.setVisibility(INVISIBLE);
                        break;
                    case TEXT:
                        Glide.with(activity).load(R.drawable.video_btn_message).into(videoViewBinding.videoType);

                        videoViewBinding.talkView.setVisibility(VISIBLE);
                        videoViewBinding.videoLine.setVisibility(INVISIBLE);
                        videoViewBinding.videoLineView.setVisibility(INVISIBLE);
                        videoViewBinding.videoHand.setVisibility(INVISIBLE);
                        videoViewBinding.videoOne.setVisibility(INVISIBLE);
                        videoViewBinding.handText.setVisibility(INVISIBLE);
                        videoViewBinding.compressView.setVisibility(INVISIBLE);
                        break;
                    case NORMAL:
                        Glide.with(activity).load(R.drawable.video_btn_compass).into(videoViewBinding.videoType);

                        videoViewBinding.videoLine.setVisibility(INVISIBLE);
                        videoViewBinding.videoLineView.setVisibility(INVISIBLE);
                        videoViewBinding.videoHand.setVisibility(INVISIBLE);
                        videoViewBinding.videoOne.setVisibility(INVISIBLE);
                        videoViewBinding.handText.setVisibility(INVISIBLE);
                        videoViewBinding.compressView.setVisibility(INVISIBLE);
                        videoViewBinding.talkView.setVisibility(INVISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Shows or hides the guide-line overlay according to isLineShow and swaps the toggle icon to
     * match; callers run it on the UI thread.
     */
    public void setLineShow() {
        if (isLineShow) {
            Glide.with(activity).load(R.drawable.video_btn_off).into(videoViewBinding.videoLine);
            videoViewBinding.videoLineView.setVisibility(VISIBLE);
        }else{
            Glide.with(activity).load(R.drawable.video_btn_on).into(videoViewBinding.videoLine);
            videoViewBinding.videoLineView.setVisibility(GONE);
        }
    }

    /**
     * 실시간 화상통신용 파라메터 세팅함수
     */
    private void setTRTCCloudParam() {
        // Encoder settings that enterRoom applies before the preview starts.
        int videoResolution = 112;
        int videoBitRate = 1500;

        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();

        encParam.videoResolution = videoResolution;

        encParam.videoFps = 15;
        encParam.videoBitrate = videoBitRate;
        encParam.videoResolutionMode = 1;

        trtcCloud.setVideoEncoderParam(encParam);
    }

    /**
     * Chooses a mixed-stream size and bitrate from the exact screen width in pixels and hands them
     * to TRTC transcoding. Only the listed widths change the defaults, so a 1080-pixel screen
     * keeps 480x640 at 800.
     */
    private void updateCloudMixtureParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        int videoWidth = 480;
        int videoHeight = 640;
        int videoBitRate = 800;

        if (width == 160) {
            videoWidth = 160;
            videoHeight = 160;
            videoBitRate = 200;
        }else if (width == 180) {
            videoWidth = 192;
            videoHeight = 336;
            videoBitRate = 400;
        }else if (width == 240) {
            videoWidth = 240;
            videoHeight = 320;
            videoBitRate = 400;
        }else if (width == 360) {
            videoWidth = 368;
            videoHeight = 640;
            videoBitRate = 800;
        }else if (width == 480) {
            videoWidth = 480;
            videoHeight = 640;
            videoBitRate = 800;
        }else if (width == 540) {
            videoWidth = 544;
            videoHeight = 960;
            videoBitRate = 1000;
        }else if (width == 720) {
            videoWidth = 720;
            videoHeight = 1280;
            videoBitRate = 1500;
        }

        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.appId = SDK_APP_ID;
        config.bizId = BIZ_ID;

        config.videoWidth = videoWidth;
        config.videoHeight = videoHeight;
        config.videoGOP = 3;
        config.videoFramerate = 15;
        config.videoBitrate = videoBitRate;
        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 1;

        trtcCloud.setMixTranscodingConfig(config);
    }

    /**
     * Detaches the listener and releases the shared TRTC instance, leaving trtcCloud null;
     * onExitRoom calls it after the room has been left.
     */
    public void closeVideo() {
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }

        trtcCloud = null;

        TRTCCloud.destroySharedInstance();
    }

    /**
     * Starts the local camera and microphone, then joins roomId with this user's number and token
     * from meetingUserData. The teacher previews the front camera in the small self view; the
     * other side previews the rear camera in the main view. Joining is asynchronous, and the
     * outcome arrives in onEnterRoom.
     */
    public void enterRoom() {
        setTRTCCloudParam();

        if (Global.isTeacher()) {
            startLocalPreview(true, videoViewBinding.selfVideoShow);

        }else{
            startLocalPreview(false, videoViewBinding.videoShow);
        }

        trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = SDK_APP_ID;
        trtcParams.userId = meetingUserData.getSys_response_data().getNo();
        trtcParams.userSig = meetingUserData.getSys_response_data().getToken_no();
        trtcParams.roomId = roomId;

        Log.e(TAG, "roomid : " + roomId);

        trtcCloud.enterRoom(trtcParams, 0);
    }

    /**
     * Handles TRTC room events and ties them to this view's state and cleanup.
     */
    class TRTCCloudListenerImpl extends TRTCCloudListener {

        public TRTCCloudListenerImpl(MainActivity mainActivity) {

        }

        /**
         * Any SDK error shows a toast and leaves the room, which leads to onExitRoom and full
         * cleanup.
         */
        @Override
        public void onError(int errCode, String errMSg, Bundle extraInfo) {
            Log.e(TAG, "sdk callback onError");

            if (activity != null) {
                Toast.makeText(activity, "onError: " + errMSg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                exitRoom();
            }
        }

        /**
         * A negative result means entry failed: only a toast is shown and the session stays open.
         * On success the sub-stream of the account in Global.allUserData goes to the role's video
         * view and a confirmation dialog appears.
         */
        @Override
        public void onEnterRoom(long result) {
            if (activity != null) {
                if (result < 0) {
                    Toast.makeText(activity, "onEnterRoom: [" + result + "]", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Global.isTeacher()) {
                    trtcCloud.startRemoteSubStreamView(Global.allUserData.getSys_response_data().getAccount_no(), videoViewBinding.selfVideoShow);
                }else{
                    trtcCloud.startRemoteSubStreamView(Global.allUserData.getSys_response_data().getAccount_no(), videoViewBinding.videoShow);

                }

                activity.showBaseDialog(getResources().getString(R.string.enter_room_success), true, getResources().getString(R.string.confirm), null, false, null, null, false, null, null);
            }
        }

        /**
         * Records the remote id and binds its video to a view on every call, whether or not video
         * became available. The teacher shows the peer in the main view; the other side uses the
         * floating view. The flag only switches the header between online (green, dark background)
         * and offline (red, light background).
         */
        @Override
        public void onUserVideoAvailable(final String userId, boolean available) {

            Log.e("checkUserVideoAva", userId + " | " + String.valueOf(available));

            customId = userId;

            if (Global.isTeacher()) {
                trtcCloud.setRemoteViewFillMode(customId, 0);

                trtcCloud.startRemoteView(customId, videoViewBinding.videoShow);

            }else{
                trtcCloud.setRemoteViewFillMode(customId, 1);

                trtcCloud.startRemoteView(customId, videoViewBinding.teachVideoShow);
            }


            if (available) {
                videoViewBinding.userInfoState.setText(activity.getString(R.string.online));
                videoViewBinding.userInfoState.setTextColor(Color.parseColor("#08C160"));

                videoViewBinding.videoPeopleInfo.setBackgroundResource(R.drawable.video_user_bk);
                videoViewBinding.userInfoName.setTextColor(Color.parseColor("#FFFFFF"));

            }else{
                videoViewBinding.userInfoState.setText(activity.getString(R.string.offline));
                videoViewBinding.userInfoState.setTextColor(Color.parseColor("#FF0000"));

                videoViewBinding.videoPeopleInfo.setBackgroundResource(R.drawable.video_user_bk_w);
                videoViewBinding.userInfoName.setTextColor(Color.parseColor("#000000"));
            }
        }

        @Override
        public void onUserEnter(String userId) {

            Log.e("videoview", "onuserenter : " + userId);

            // The peer id is recorded as soon as the peer joins, so socket senders can address it
            // before video arrives.
            customId = userId;
        }

        @Override
        public void onUserExit(String userId, int reason) {
            // Stops both remote views for the departing user; customId is left unchanged.
            trtcCloud.stopRemoteView(userId);
            trtcCloud.stopRemoteSubStreamView(userId);
        }

        /**
         * Runs once TRTC has left the room, whatever triggered the exit, and tears the session
         * down in order: timers, socket, sensors, video, then pages.
         */
        @Override
        public void onExitRoom(int reason) {
            Global.isTeacher();

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (degreeTimer != null) {
                degreeTimer.cancel();
                degreeTimer = null;
            }

            if (getTimer != null) {
                getTimer.cancel();
                getTimer = null;
            }

            if (textTimer != null) {
                textTimer.cancel();
                textTimer = null;
            }

            // Cleared before the close so that disconnect() does not reconnect.
            isSocketUsed = false;
            clinet.close();

            activity.isUseSensor = false;
            activity.sensorListenerManager.upnRegistListener();

            closeVideo();

            // Each check looks at the top page after any earlier pop, so auxiliary pages opened
            // above this view are closed first, in this order: transfer, file detail, photo
            // selection, file list.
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

            // Closes this view's page and asks the activity to refresh the order by its number.
            activity.changeViewManager.closePage();
            activity.goReflashRes(dataBean.getOrder_no(), true);
        }
    }

    /**
     * 방 나가기 코드
     */
    public void exitRoom() {
        // Only asks TRTC to leave; cleanup happens in onExitRoom when the SDK reports the exit.
        // Requires trtcCloud to be non-null, so it must run before closeVideo.
        trtcCloud.exitRoom();
    }

    /**
     * 이 함수는 카메라를 동작상태로 유지하도록 한다.
     * @param isFrontCamera 전면카메라인가 후면카메라인가를 설정.
     */
    void startLocalPreview(boolean isFrontCamera, TXCloudVideoView view) {
        // Sets the local fill mode before the preview starts; audio capture starts together with
        // the camera.
        trtcCloud.setLocalViewFillMode(1);

        trtcCloud.startLocalPreview(isFrontCamera, view);
        trtcCloud.startLocalAudio();
    }

    /**
     * Applies isShowTeach to the floating remote view and its toggle icon; it must run on the UI
     * thread, which getMessage arranges.
     */
    public void setTeachShow() {
        if (isShowTeach.equals("1")) {
            Glide.with(activity).load(R.drawable.video_btn_expert_on).into(videoViewBinding.teachVideoTurn);

            videoViewBinding.teachVideoShow.setVisibility(VISIBLE);

        }else{
            Glide.with(activity).load(R.drawable.video_btn_expert_off).into(videoViewBinding.teachVideoTurn);

            videoViewBinding.teachVideoShow.setVisibility(INVISIBLE);
        }
    }

    /**
     * Dispatches control taps. The mode, camera and floating-view buttons only send requests over
     * the socket; local state changes when the relayed value comes back in getMessage.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close :
                exitRoom();
                break;
            case R.id.videoType:
                // Cycles TEXT to COMPASS to NORMAL and back to TEXT.
                switch (showType) {
                    case TEXT:
                        startSendShowType(VideoShowType.COMPASS);
                        break;
                    case COMPASS:
                        startSendShowType(VideoShowType.NORMAL);
                        break;
                    case NORMAL:
                        startSendShowType(VideoShowType.TEXT);
                        break;
                }

                break;
            case R.id.videoTurn:
                startTurnCamera();
                break;
            case R.id.videoLine:
                isLineShow = !isLineShow;

                setLineShow();
                break;
            case R.id.videoShow:
                // Tapping the main video toggles the control overlay.
                if (videoViewBinding.widgetView.getVisibility() == VISIBLE) {
                    videoViewBinding.widgetView.setVisibility(GONE);
                }else{
                    videoViewBinding.widgetView.setVisibility(VISIBLE);
                }

                break;
            case R.id.videoHand:
                // Hand mode needs a known peer id, because its toggle messages are addressed to
                // that id.
                if (customId != null && customId.length() > 0) {
                    isHand = !isHand;

                    videoViewBinding.videoCompress.setEnabled(isHand);

                    // Entering hand mode makes this side push its heading and stop polling
                    // (startHandDegree); leaving it reverses that.
                    if (isHand) {
                        startHandDegree();

                        videoViewBinding.handText.setEnabled(true);

                        videoViewBinding.videoHand.setText(R.string.load_out_degree);
                        videoViewBinding.videoCompress.setEnabled(true);
                    }else{
                        closeHandDegree();

                        videoViewBinding.handText.setEnabled(false);

                        videoViewBinding.videoHand.setText(R.string.hand_degree);
                        videoViewBinding.videoCompress.setEnabled(false);

                        Toast.makeText(activity, activity.getString(R.string.finish_hand_degree), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.videoOne:
                // A one-shot calibration request is refused while hand mode is on.
                if (isHand) {
                    Toast.makeText(activity, activity.getString(R.string.not_finish), Toast.LENGTH_SHORT).show();
                }else{
                    startOneDegree();
                }
                break;
            case R.id.sendMsg:
                // Empty input is ignored.
                if (videoViewBinding.talkInput.getText().toString().length() <= 0) {
                    break;
                }

                // The line is shown locally at once and queued; startSendText sends it later.
                setMsg(true, videoViewBinding.talkInput.getText().toString());
                // Uses the same monitor as pollSendMsg, which drains the queue on the timer
                // thread.
                synchronized (this) {
                    if (sendMsgList == null) {
                        sendMsgList = new ArrayList<>();
                    }

                    sendMsgList.add(videoViewBinding.talkInput.getText().toString());
                }
                videoViewBinding.talkInput.setText("");

                break;
            case R.id.videoFile:
                // Opening the file list clears the shared-file badge.
                videoViewBinding.hintImg.setVisibility(View.INVISIBLE);

                activity.changeViewManager.changePage(new CustomFileView(activity, true, false, dataBean, true));
                break;
            case R.id.teachVideoTurn:
                // Requests the opposite of the current state; isShowTeach itself changes when
                // par15 comes back.
                if (isShowTeach.equals("1")) {
                    startSendShowTeach("0");
                }else{
                    startSendShowTeach("1");
                }
                break;
        }
    }

    /**
     * Draws heading val minus the integer part of deviation, with a 1000 ms rotation. Results
     * below 0 gain 360 and results above 360 wrap. With val 100 and deviation 130 the result is
     * 330, so the dial rotates to -330 and the field shows 330. A heading within 0.5 degrees of
     * the last one is skipped.
     */
    private void turnCompass(float val) {
        val = val - (int) deviation;

        if (val < 0) {
            val += 360;
        }else if (val > 360) {
            val %= 360;
        }

        // Compares against |oldAngle| because oldAngle is stored negated.
        double compareMinAngle = Math.abs(oldAngle) - 0.5;
        double compareMaxAngle = Math.abs(oldAngle) + 0.5;
        if (val >= compareMinAngle && val <= compareMaxAngle) {
            return;
        }

        float newAngle = -val;

        // Rotates about the view centre, starting from the previous angle so consecutive
        // animations join up; fillAfter keeps the final angle after the animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation((int) oldAngle, (int) newAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(durationTime);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        videoViewBinding.videoCompress.startAnimation(rotateAnimation);

        oldAngle = newAngle;

        videoViewBinding.handText.setText(String.valueOf((int) -newAngle));


    }

    /**
     * Only during the startup window, keeps the latest sensor value as the reference heading.
     */
    @Override
    public void onEleChange(float val) {
        if (isStart) {
            startDegree = val;
        }
    }

    /**
     * Handles each sensor reading on the non-teacher side. In hand mode the reading is not drawn;
     * only its offset from the relayed heading is kept. During startup, deviation tracks the
     * reading minus startDegree. Afterwards any pending hand offset is folded into deviation once
     * and startDegree is rebuilt; then the reading becomes nowDegree and is drawn.
     */
    @Override
    public void onGameChange(float val) {
        if (isHand) {
            isHandDeviation = val - nowDegree;

            return;
        }

        if (isStart) {
            deviation = val - startDegree;

        }else{
            if (isHandDeviation != 0) {
                deviation += isHandDeviation;
                isHandDeviation = 0;

                startDegree = nowDegree - deviation;
            }

            nowDegree = val;
            turnCompass(nowDegree);
        }
    }

    /**
     * Creates a new client and starts connecting without waiting; the listener is attached after
     * connect(), and isConnect then starts the heading exchange. URI or setup errors are only
     * logged.
     */
    public void connectSocket() {
        try {
            clinet = new SocketClient(new URI("wss://203.0.113.10:9003/WSService"));
            clinet.setConnectionLostTimeout(500);
            clinet.connect();
            clinet.setOnMessageListener(this);

        } catch(Exception e) {
            Log.e("WebSocket", "URI error : " + e.toString());
        }
    }

    /**
     * Sends only on an open socket; otherwise the message is dropped and a reconnect starts
     * instead.
     */
    public void sendSocketMsg(String msg) {
        if (clinet != null && clinet.isOpen()) {
            clinet.send(msg);
        }else{
            connectSocket();
        }
    }

    /**
     * Handles one relayed record on the socket's thread; text without braces is ignored. Each parN
     * is read with getString, which throws when a key is absent. A missing field therefore stops
     * processing at that point, with earlier fields already applied and the error logged.
     */
    @Override
    public void getMessage(String data) {
        if (data != null && data.contains("{") && data.contains("}")) {
            try {
                JSONObject jsonObject = new JSONObject(data);

                String type = jsonObject.getString("type");

                Log.e("WebScoket", "getMessage Type : " + type);

                switch (type) {
                    // setmemberdata records act only on the non-teacher side, where they carry the
                    // teacher's commands.
                    case "setmemberdata":
                        if (!Global.isTeacher()) {
                            String onlyMyData = jsonObject.getString("par4");

                            // par4 = 1 starts hand mode: stop pushing the local heading and poll
                            // the relayed one instead.
                            if (onlyMyData.equals("1")) {
                                isHand = true;
                                closeSendDegree();
                                startGetDegree();
                            }

                            String isOne = jsonObject.getString("par5");
                            Log.e("checkOneS", isOne);
                            // par5 = 1 requests a one-shot calibration. This side acknowledges by
                            // writing par5 back to 0 and resets deviation, so the displayed
                            // heading equals startDegree.
                            if (isOne.equals("1")) {

                                closeOneDegree();
                                deviation = nowDegree - startDegree;

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.finish_hand_degree), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            String cameraType = jsonObject.getString("par6");
                            // An empty camera field counts as "0"; a change switches the camera
                            // and records the new flag.
                            if (cameraType.length() == 0) {
                                cameraType = "0";
                            }

                            if (!Global.isTeacher() && !cameraType.equals(isFront)) {
                                trtcCloud.switchCamera();
                                isFront = cameraType;
                            }

                            jsonObject.getString("par8");

                            String showType = jsonObject.getString("par9");
                            // An empty par9 means COMPASS; the overlays are rebuilt only when the
                            // mode changes.
                            VideoShowType type1 = VideoShowType.COMPASS;
                            if (showType.length() > 0) {
                                type1 = VideoShowType.getType(Integer.parseInt(showType));
                            }

                            Log.e("checkType", this.showType.name() + " | " + type1.name());
                            if (this.showType != type1) {
                                this.showType = type1;
                                setShowing();
                            }

                            String text = jsonObject.getString("par10");

                            // par10 holds the teacher's pending chat line; real text is shown and
                            // then marked consumed by writing the no-message marker back.
                            nowMEmsg = text;
                            if (text.length() > 0 && !text.equals("comdigiflyfortunenomsg")) {
                                setMsg(false, text);

                                closeSendText();
                            }

                            // par12 = 1 means the teacher shared a file: show the badge and clear
                            // the flag.
                            String isHint = jsonObject.getString("par12");
                            if (isHint.equals("1")) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.already_share), Toast.LENGTH_SHORT).show();

                                        videoViewBinding.hintImg.setVisibility(View.VISIBLE);
                                    }
                                });

                                closeSendHint();
                            }

                            // par15 sets floating-view visibility when it is non-empty and differs
                            // from the current value.
                            String isShow = jsonObject.getString("par15");
                            if (isShow.length() > 0) {
                                if (!isShow.equals(isShowTeach)) {
                                    isShowTeach = isShow;

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setTeachShow();
                                        }
                                    });

                                }
                            }
                        }
                        break;
                    // getmemberdata replies to polling carry the current heading (par1) and
                    // deviation (par2), and both roles redraw from them.
                    case "getmemberdata":
                        String degree = jsonObject.getString("par1");
                        if (degree.length() > 0) {
                            nowDegree = Integer.parseInt(degree);
                        }

                        String devia = jsonObject.getString("par2");
                        if (devia.length() > 0) {
                            deviation = Integer.parseInt(devia);
                        }

                        // Wraps the heading, so 370 becomes 10 and -30 becomes 330.
                        if (nowDegree > 360) {
                            nowDegree = nowDegree % 360;
                        }else{
                            if (nowDegree < 0) {
                                nowDegree += 360;
                            }
                        }

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                turnCompass(nowDegree);
                            }
                        });

                        String onlyTeach = jsonObject.getString("par4");

                        // par4 = 0 on the non-teacher side ends hand mode. The drift sensed
                        // meanwhile is added to deviation, startDegree is rebuilt, and this side
                        // returns from polling to pushing. The break skips the remaining fields of
                        // this reply.
                        if (onlyTeach.equals("0") && !Global.isTeacher()) {
                            deviation += isHandDeviation;
                            if (Math.abs(deviation) > 360) {
                                deviation = deviation % 360;
                            }

                            startDegree = nowDegree - deviation;

                            if (isHand) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.finish_hand_degree), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            isHand = false;

                            closeGetDegree();
                            startSendDegree();
                            break;
                        }

                        String isOne2 = jsonObject.getString("par5");
                        // The teacher shows a toast once when par5 goes from 1 to 0, meaning the
                        // other side acknowledged the one-shot calibration.
                        if (Global.isTeacher() && beforePar5 != null && beforePar5.equals("1") && isOne2.equals("0")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity, activity.getString(R.string.finish_hand_degree), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        beforePar5 = isOne2;

                        String cameraType2 = jsonObject.getString("par6");
                        // The teacher records the camera flag so that startTurnCamera requests the
                        // opposite.
                        if (Global.isTeacher()) {
                            isFront = cameraType2;
                        }

                        String showType2 = jsonObject.getString("par9");
                        VideoShowType type2 = VideoShowType.COMPASS;
                        if (showType2.length() > 0) {
                            type2 = VideoShowType.getType(Integer.parseInt(showType2));
                        }

                        // The teacher adopts the relayed mode; the non-teacher side takes its mode
                        // from setmemberdata instead.
                        if (this.showType != type2 && Global.isTeacher()) {
                            this.showType = type2;
                            setShowing();
                        }

                        // par11 is the other side's pending chat line. Every role stores it in
                        // nowOTmsg to gate sending, but only the teacher shows it and marks it
                        // consumed.
                        String msg2 = jsonObject.getString("par11");

                        nowOTmsg = msg2;
                        if (msg2.length() > 0 && Global.isTeacher() && !msg2.equals("comdigiflyfortunenomsg")) {
                            setMsg(false, msg2);

                            closeSendText();
                        }

                        // par13 = 1 means the other side shared a file; the teacher sees the badge
                        // and clears the flag.
                        String isHint2 = jsonObject.getString("par13");
                        if (isHint2.equals("1") && Global.isTeacher()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity, activity.getString(R.string.already_share), Toast.LENGTH_SHORT).show();

                                    videoViewBinding.hintImg.setVisibility(View.VISIBLE);
                                }
                            });

                            closeSendHint();
                        }

                        String isShow2 = jsonObject.getString("par15");
                        if (isShow2.length() > 0) {
                            if (!isShow2.equals(isShowTeach)) {
                                isShowTeach = isShow2;

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setTeachShow();
                                    }
                                });
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e("WebSocket", "getMessage Error : " + e.toString());
            }
        }
    }

    /**
     * When the connection drops during the session, waits 500 ms on the calling thread and
     * reconnects; once onExitRoom has cleared isSocketUsed, nothing happens.
     */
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

    /**
     * Once connected, the teacher polls for the heading while the other side starts pushing its
     * own.
     */
    @Override
    public void isConnect() {
        if (Global.isTeacher()) {
            startGetDegree();
        }else{
            startSendDegree();
        }
    }

    /**
     * Replaces any running push timer with one that sends the heading as setmemberdata after 1 s,
     * then every degreeTime ms. The teacher addresses the peer (customId); the other side uses its
     * own id.
     */
    public void startSendDegree() {
        Log.e("WebSocket", "startSendDegree");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (degreeTimer != null) {
                    degreeTimer.cancel();
                }

                degreeTimer = new Timer();
                degreeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        Log.e("WebSocket", "hand : " + String.valueOf(isHand));
                        String userId = trtcParams.userId;

                        if (Global.isTeacher()) {
                            userId = customId;
                        }

                        if (clinet != null && clinet.isOpen()) {
                            // Sets par1 = heading and par2 = deviation, both as ints, and par3 =
                            // 0, followed by empty fields. A heading of 123.7 and deviation of
                            // -4.2 give 123,-4,0.
                            String param = (int) nowDegree + "," + (int) deviation;
                            String params = param + ",0";

                            params += ",,,,,,,,,,,,,,,,,";

                            String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                            sendSocketMsg(resultMsg);
                        }

                    }
                }, 1000, degreeTime);
            }
        });
    }

    public void closeSendDegree() {
        Log.e("WebSocket", "closeSendDegree");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancels pushing; the field keeps the cancelled timer until startSendDegree
                // replaces it.
                if (degreeTimer != null) {
                    degreeTimer.cancel();
                }
            }
        });
    }

    /**
     * Replaces any poll timer with one that asks for the stored record after 1 s, then every
     * getTime ms: the peer's record for the teacher, this user's own record for the other side.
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
                            String userId = customId;

                            if (!Global.isTeacher()) {
                                userId = trtcParams.userId;
                            }

                            // With no id yet, an empty string is sent.
                            String resultMsg = "";

                            if (userId != null && userId.length() > 0) {
                                resultMsg = "00" + "," + "getmemberdata" + "," + userId + "," + "99";
                            }

                            sendSocketMsg(resultMsg);
                        }

                    }
                }, 1000, getTime);
            }
        });
    }

    public void closeGetDegree() {
        Log.e("WebSocket", "closeGetDegree");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getTimer != null) {
                    getTimer.cancel();
                }
            }
        });
    }

    /**
     * Requests a camera switch by writing the opposite of isFront into par6; the non-teacher side
     * switches when it reads the change in setmemberdata.
     */
    public void startTurnCamera() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen()) {
                    String userId = trtcParams.userId;

                    if (Global.isTeacher()) {
                        userId = customId;
                    }

                    String params = ",,,,,";

                    params += isFront.equals("0") ? "1" : "0";
                    params += ",,,,,,,,,,,,,,";

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);
                }

            }
        });
    }

    /**
     * On the teacher side, starts pushing its own heading, stops polling and sets par4 to 1 for
     * the peer; while the socket is closed none of this happens, including the timer change.
     */
    public void startHandDegree() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (clinet != null && clinet.isOpen()) {
                    startSendDegree();
                    closeGetDegree();

                    String userId = customId;

                    String params = ",,,1,,,,,,,,,,,,,,,,";

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Reverses startHandDegree: stops pushing, resumes polling and writes par4 = 0, which the
     * other side reads as the end of hand mode.
     */
    public void closeHandDegree() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (clinet != null && clinet.isOpen()) {
                    closeSendDegree();
                    startGetDegree();

                    String userId = customId;

                    String params = ",,,0,,,,,,,,,,,,,,,,";

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Asks the peer for a one-shot calibration by setting par5 to 1.
     */
    public void startOneDegree() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (clinet != null && clinet.isOpen()) {

                    String userId = customId;

                    String params = ",,,,1,,,,,,,,,,,,,,,";

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Acknowledges a one-shot calibration by writing par5 = 0 under this user's own id.
     */
    public void closeOneDegree() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (clinet != null && clinet.isOpen()) {

                    String userId = trtcParams.userId;

                    String params = ",,,,0,,,,,,,,,,,,,,,";

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Sends the remaining milliseconds as par8 to the peer, but only while a peer id is known.
     */
    public void startSendTime() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (clinet != null && clinet.isOpen() && customId != null && customId.length() > 0) {

                    String userId = customId;

                    String params = ",,,,,,," + totalTime + ",,,,,,,,,,,,";

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Requests a display mode through par9; the mode changes locally when the echo comes back.
     */
    public void startSendShowType(VideoShowType showType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (clinet != null && clinet.isOpen() && customId != null && customId.length() > 0) {

                    String userId = trtcParams.userId;

                    if (Global.isTeacher()) {
                        userId = customId;
                    }

                    String params = ",,,,,,,," + VideoShowType.getValue(showType) + ",,,,,,,,,,,";

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Replaces any chat timer with one that sends at most one queued line every textTime ms, and
     * waits while either direction still holds an unconsumed line. Commas become full-width commas
     * because the record is comma-delimited. The teacher writes par10 under the peer's id; the
     * other side writes par11 under its own.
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
                        if (clinet != null && clinet.isOpen() && customId != null && customId.length() > 0) {

                            if (nowOTmsg != null && nowOTmsg.length() > 0 && !nowOTmsg.equals("comdigiflyfortunenomsg")) {
                                return;
                            }

                            if (nowMEmsg != null && nowMEmsg.length() > 0 && !nowMEmsg.equals("comdigiflyfortunenomsg")) {
                                return;
                            }

                            String msg = pollSendMsg();
                            if (msg != null) {
                                msg = msg.replace(",", "，");

                                String userId = trtcParams.userId;
                                String params;
                                if (Global.isTeacher()) {
                                    userId = customId;
                                    params = ",,,,,,,,," + msg + ",,,,,,,,,,";
                                }else{
                                    params = ",,,,,,,,,," + msg + ",,,,,,,,,";
                                }

                                String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                                sendSocketMsg(resultMsg);
                            }

                        }
                    }
                }, textTime, textTime);
            }
        });
    }

    /**
     * Removes and returns the oldest queued line, or null when the queue is empty or null.
     */
    private synchronized String pollSendMsg() {
        if (sendMsgList != null && sendMsgList.size() > 0) {
            return sendMsgList.remove(0);
        }
        return null;
    }

    /**
     * Marks a received line as consumed by writing the no-message marker into the field this side
     * reads: par11 for the teacher, par10 for the other side.
     */
    public void closeSendText() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen() && customId != null && customId.length() > 0) {

                    String userId = trtcParams.userId;
                    String params = "";

                    if (Global.isTeacher()) {
                        userId = customId;
                        params = ",,,,,,,,,,comdigiflyfortunenomsg,,,,,,,,,";
                    }else{
                        params = ",,,,,,,,,comdigiflyfortunenomsg,,,,,,,,,,";
                    }

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Raises the shared-file flag in the field the peer reads: par12 from the teacher, par13 from
     * the other side.
     */
    public void startSendHint() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen() && customId != null && customId.length() > 0) {

                    String userId = trtcParams.userId;
                    String params = "";

                    if (Global.isTeacher()) {
                        userId = customId;
                        params = ",,,,,,,,,,,1,,,,,,,,";
                    }else{
                        params = ",,,,,,,,,,,,1,,,,,,,";
                    }

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Clears the flag this side has just read: par13 for the teacher, par12 for the other side.
     */
    public void closeSendHint() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (clinet != null && clinet.isOpen() && customId != null && customId.length() > 0) {

                    String userId = trtcParams.userId;
                    String params = "";

                    if (Global.isTeacher()) {
                        userId = customId;
                        params = ",,,,,,,,,,,,0,,,,,,,";
                    }else{
                        params = ",,,,,,,,,,,0,,,,,,,,";
                    }

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }

    /**
     * Requests floating-view visibility "1" or "0" in par15; each side applies the change when it
     * reads the value back.
     */
    public void startSendShowTeach(String type) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (clinet != null && clinet.isOpen() && customId != null && customId.length() > 0) {

                    String userId = trtcParams.userId;

                    String params = ",,,,,,,,,,,,,," + type + ",,,,,";

                    if (Global.isTeacher()) {
                        userId = customId;
                    }

                    String resultMsg = "00" + "," + "setmemberdata" + "," + userId + "," + params + "," + "99";

                    sendSocketMsg(resultMsg);

                }

            }
        });
    }
}
